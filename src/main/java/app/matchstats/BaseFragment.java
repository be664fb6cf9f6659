/*
 * Shared helpers for the app's fragments: building the Retrofit ApiService, checking connectivity,
 * driving swipe-refresh indicators, showing and dismissing a progress dialog, opening URLs and
 * showing toasts. context is captured in onCreate, so showProgress depends on onCreate having run.
 * The network, URL and toast helpers read getActivity(), so they act only while the fragment is
 * attached.
 */
package app.matchstats;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import app.api.ApiService;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;
    public Context context;
    public ProgressDialog progressDialog;

    /**
     * Builds a fresh OkHttp client and Retrofit instance on every call, with 180-second connect
     * and read timeouts and retry on connection failure. url must be a valid Retrofit base URL,
     * which has to end in a slash.
     */
    public ApiService createApi(String url) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient.build())
                // Answers are handed to the callbacks on the main thread.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * This and startRefreshing do nothing for a null layout or when the indicator is already in
     * the wanted state.
     */
    public void stopRefreshing(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
    /**
     * Returns false when the fragment is detached or there is no active network; an active network
     * that is not connected also gives false.
     */
    public boolean isNetworkAvailable() {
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
    /**
     * Null or empty URLs are ignored. Any exception from parsing or starting the view intent is
     * only printed, including a detached fragment or no app able to handle the URL.
     */
    public void openUrl(String url) {
        try {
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
        // Each call replaces the field with a new dialog, so dismissProgress reaches only the
        // latest one; context is null if onCreate has not run.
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
     * The toast uses the passed context, but it is shown only while the fragment has an activity.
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

        context = getContext();
    }
}
