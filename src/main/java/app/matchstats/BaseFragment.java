package app.matchstats;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.api.ApiService;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Shared helpers for network access, progress dialogs, refresh indicators and toasts in the match
 * screens.
 */
public class BaseFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public Context context;
    public ProgressDialog progressDialog;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ApiService createApi(String url) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connect and read each wait up to 180 seconds, and failed connections are retried.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        j5.r_2 platform = j5.r_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        HttpUrl baseUrl = HttpUrl.get(url);
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        s3.h_2 gson = new s3.h_2();
        converterFactories.add(new k5.a_2(gson));
        OkHttpClient client = httpClient.build();
        Objects.requireNonNull(client, "client == null");
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        j5.g_2 defaultCallAdapterFactory = new j5.g_2(callbackExecutor);
        // Any supplied call adapter factories come first, then the platform defaults, so supplied
        // ones take precedence.
        adapterFactories.addAll(platform.a
                ? Arrays.asList(new j5.c_2.a_2[]{j5.e_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // The capacity fits exactly: the built-in converter, the factory made above, and one more
        // when platform.a is set.
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        converters.add(new j5.a_2());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(j5.n_2.a) : Collections.emptyList());
        j5.y_2 retrofit = new j5.y_2(client, baseUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapterFactories), callbackExecutor, false);

        // the service must be a non-generic interface, and so must all its super-interfaces
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // A breadth-first walk over ApiService and all its super-interfaces. The first one with
        // type parameters causes a rejection.
        ArrayDeque<Class<?>> interfaces = new ArrayDeque<>(1);
        interfaces.add(ApiService.class);
        while (!interfaces.isEmpty()) {
            Class<?> candidate = interfaces.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != ApiService.class) {
                    message.append(" which is an interface of ");
                    message.append(ApiService.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(interfaces, candidate.getInterfaces());
        }
        // load every service method up front when eager validation is enabled
        if (retrofit.g) {
            j5.r_2 currentPlatform = j5.r_2.c;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                // Static methods are skipped, and so are default methods when platform.a is set.
                if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }

        // create an instance of the ApiService
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new j5.x_2(retrofit, ApiService.class));
    }

    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
    public boolean isNetworkAvailable() {
        // With no attached activity there is nothing to query, so this reports offline.
        if (getActivity() != null) {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        return false;
    }
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

    }
    public void openUrl(String url) {
        try {
            // Errors during the call are printed and swallowed, for example a null activity or no
            // app to handle the URL.
            if (!TextUtils.isEmpty(url)) {
                if (url.length() > 0) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    getActivity().startActivity(i);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void showProgress(String message) {
        // Uses the context captured in onCreate. Each call overwrites progressDialog, so
        // dismissProgress reaches only the latest dialog.
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void startRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }

    }

    /**
     * Shown only while attached, but with the passed context rather than the activity.
     */
    public void showToast(Context context, String message) {
        if (getActivity() != null) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getContext() is null before attach, so showProgress needs onCreate to have run.
        context = getContext();
    }
}
