/*
 * Settings screen that shows the installed version name and hands each option view to a listener
 * object built with this activity. VersionCheckTask, an inner AsyncTask, fetches the app's store
 * page off the main thread and pulls a version string from it. Back on the main thread, it either
 * opens the store, reports a weak connection, or reports the app up to date. Because the task is
 * an inner class, it uses the activity's package name, updateAnimation and startActivity directly,
 * so onCreate must have bound the views before any task finishes.
 */
package com.quadenia.livescroeboard.Splesh;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.quadenia.livescroeboard.R;

import java.io.IOException;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import app.handlers.OpenPlayStoreListener;
import app.handlers.RateAppClickListener;
import app.handlers.SettingsPrivacyListener;
import handlers.ShareAppClickListener;
import app.handlers.VersionCheckClickListener;

public class SettingActivity extends AppCompatActivity {
    /**
     * Passed as the flags argument of getPackageInfo, where zero asks for no extra package
     * details.
     */
    public static final int UNSET = 0;
    public RelativeLayout rateLayout, privacyLayout, shareLayout, updateLayout;
    public ImageView moreImage;
    public TextView versionText;
    public LottieAnimationView updateAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The back view delegates to onBackPressed, giving the same result as the system back
        // button.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rateLayout = findViewById(R.id.rate_app);
        privacyLayout = findViewById(R.id.priv_app);
        shareLayout = findViewById(R.id.share_app);
        moreImage = findViewById(R.id.more);
        updateLayout = findViewById(R.id.update_app);
        updateAnimation = findViewById(R.id.update_show_img);

        versionText = findViewById(R.id.get_app_version_code);
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), UNSET);
            versionText.setText("Version : " + pInfo.versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Each listener receives this activity as its context, so it can act on the screen without
        // holding its own reference.
        updateLayout.setOnClickListener(new VersionCheckClickListener(this));

        moreImage.setOnClickListener(new OpenPlayStoreListener(this));

        shareLayout.setOnClickListener(new ShareAppClickListener(this));

        privacyLayout.setOnClickListener(new SettingsPrivacyListener(this));

        rateLayout.setOnClickListener(new RateAppClickListener(this));


    }

    /**
     * latestVersion is written in doInBackground and read in onPostExecute, which the framework
     * runs after it on the main thread.
     */
    public class VersionCheckTask extends AsyncTask<String, String, JSONObject> {
        public String latestVersion;
        public String currentVersion;
        public Context context;

        /**
         * currentVersion is compared case-insensitively against the scraped value, and context is
         * used only for the toasts.
         */
        public VersionCheckTask(String currentVersion, Context context) {
            this.currentVersion = currentVersion;
            this.context = context;
        }

        @Override
        public JSONObject doInBackground(String... strings) {
            try {
                // This is a blocking fetch with a 30,000 ms timeout; a timeout or HTTP failure
                // surfaces as an IOException, and the method then returns null.
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/bg5.0 (Windows; U; WindowsNT bg5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    // Every element whose own text contains the label is scanned, and each of its
                    // siblings overwrites latestVersion, so the last sibling of the last match
                    // wins: siblings A then B leave B.
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements sibElement = ele.siblingElements();
                            for (Element ele2 : sibElement) {
                                latestVersion = ele2.text();
                            }

                        }

                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }


            // The empty object only marks success; onPostExecute checks it for null and never
            // reads its contents.
            return new JSONObject();
        }

        @Override
        public void onPostExecute(JSONObject jsonObject) {
            // A failed fetch says so. A null latestVersion, from a page with no matching text,
            // goes to the up-to-date branch.
            if (jsonObject == null) {
                updateAnimation.setVisibility(View.GONE);
                Toast.makeText(context, R.string.inter_conn_weak, Toast.LENGTH_SHORT).show();
            } else if (latestVersion != null) {
                // If the versions differ, the store app's details page opens and the update
                // animation is shown. If they are equal, no toast appears and the animation keeps
                // its current visibility.
                if (!currentVersion.equalsIgnoreCase(latestVersion)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    updateAnimation.setVisibility(View.VISIBLE);

                }


            } else {
                updateAnimation.setVisibility(View.GONE);

                Toast.makeText(context, "Your App is Upto Date!", Toast.LENGTH_SHORT).show();

            }

            super.onPostExecute(jsonObject);
        }
    }
}
