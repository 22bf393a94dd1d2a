/*
 * Displays one month's calendar image, chosen from the "mant" and "year" extras that urducalendar
 * sends, in a zoomable view. Screenshots are blocked, and a banner ad loads. Back is turned into
 * an ad step: the progress dialog shows, after a delay an interstitial loads, and the screen
 * finishes only from the interstitial's dismiss or error callbacks.
 */
package alritix.islamic;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ortiz.touchview.TouchImageView;

public class Show_urducalendar extends AppCompatActivity {
    private AdView bannerAdview;
    private InterstitialAd interstitialAd;
    private TouchImageView calendar;
    /**
     * Created before anything else in onCreate, so onBackPressed can show it at any time.
     */
    private ProgressDial progressDial;
    /**
     * Read from the intent in onCreate before showCalendar, which compares them.
     */
    private String month, year;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_urducalendar);
        progressDial = new ProgressDial(this);
        calendar = findViewById(R.id.calendarview);
        month = getIntent().getStringExtra("mant");
        year = getIntent().getStringExtra("year");
        // FLAG_SECURE stops screenshots and screen recording of this window and hides it in the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getSupportActionBar().hide();
        // Runs after both extras are read, since showCalendar depends on them.
        showCalendar();
        loadAds();

    }

    /**
     * Uses the same placeholder-to-banner swap as the home screen. On error, the placeholder
     * stays.
     */
    private void loadAds() {
        bannerAdview = new AdView(this, getString(R.string.bannerads), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerplacement = findViewById(R.id.banner_placement);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAdview);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                bannerplacement.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        bannerAdview.loadAd(bannerAdview.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Shows the interstitial as soon as it loads and leaves this screen once it is closed. If
     * loading fails, a log line is written, nothing is shown and the screen is left.
     */
    private void loadInterstitialAd() {
        // Created only when back is pressed, so it stays null if the user never presses back.
        interstitialAd = new InterstitialAd(this, getString(R.string.instualads));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

            @Override
            public void onInterstitialDisplayed(Ad ad) {

                Log.e("tag", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Calls the inherited back behaviour, skipping this class's override, so the
                // screen finishes rather than restarting the dialog-and-ad sequence.
                Show_urducalendar.super.onBackPressed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
                Log.e("tag", "Interstitial ad failed to load: " + adError.getErrorMessage());
                // Leaving here means a failed load still lets the user exit.
                Show_urducalendar.super.onBackPressed();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("tag", "Interstitial ad is loaded and ready to be displayed!");
                // Shown right away, so the delay the user sees is the 1500 ms wait plus the
                // network load.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("tag", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("tag", "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    @Override
    public void onBackPressed() {
        // Back shows "Ads Loading..." for 1500 ms, then starts the interstitial load. The screen
        // is left once the ad is closed or fails to load.
        progressDial.showDialog();
        // Handler() binds to the looper of the current thread, the UI thread in onBackPressed, so
        // the runnable can touch the dialog.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDial.dismissDialog();
                loadInterstitialAd();
            }
        }, 1500);

    }

    @Override
    protected void onDestroy() {
        bannerAdview.destroy();
        // The null check covers screens closed without back being pressed, where
        // loadInterstitialAd never ran.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    private void showCalendar() {
        // Only year "2023" has images. Any other year leaves the TouchImageView empty.
        if (year.equals("2023")) {
            if (month.equals("jan")) {
                calendar.setImageResource(R.drawable.jan);
            } else if (month.equals("feb")) {
                calendar.setImageResource(R.drawable.feb);
            } else if (month.equals("mar")) {
                calendar.setImageResource(R.drawable.march);
            } else if (month.equals("apr")) {
                calendar.setImageResource(R.drawable.apr);
            } else if (month.equals("may")) {
                calendar.setImageResource(R.drawable.may);
            } else if (month.equals("jun")) {
                calendar.setImageResource(R.drawable.june);
            } else if (month.equals("jul")) {
                calendar.setImageResource(R.drawable.july);
            } else if (month.equals("aug")) {
                calendar.setImageResource(R.drawable.aug);
            } else if (month.equals("sep")) {
                // The key "sep" maps to the drawable named sept, and mar, jun and jul also use
                // longer drawable names.
                calendar.setImageResource(R.drawable.sept);
            } else if (month.equals("oct")) {
                calendar.setImageResource(R.drawable.oct);
            } else if (month.equals("nov")) {
                calendar.setImageResource(R.drawable.nov);
            } else if (month.equals("dec")) {
                calendar.setImageResource(R.drawable.dec);
            }
        }

    }

}
