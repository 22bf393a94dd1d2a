/*
 * Runs the home screen: it shows today's date, opens the calendar, the HTML pages, the dates image
 * and the UrducalendarPP screen, and loads a banner ad. Back is routed through two gates shared
 * with RateUsDilog: a saved "ok" key in preferences "a" and the static maybelater flag. If either
 * is set, an exit confirmation appears. Otherwise the rating dialog appears, and that dialog sets
 * one of the two gates. The handler methods take a single View, the signature used for click
 * handlers named in a layout.
 */
package alritix.islamic;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.text.DateFormat;
import java.util.Calendar;

public class MainActivity_urducalendarr extends AppCompatActivity {
private AdView bannerAdview;

    /**
     * Play Store page built from the package id, which resolves to "alritix.islamic". RateUsDilog
     * opens it for ratings above 3.
     */
    public static final String url = "https://play.google.com/store/apps/details?id="+ BuildConfig.APPLICATION_ID;
    /**
     * Static, so it is shared with RateUsDilog and lasts only as long as the process. It is never
     * saved, so the rating dialog can return after a restart.
     */
    public static int maybelater=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_urducalendarr);
        getSupportActionBar().hide();
        // DateFormat.FULL gives the current date with weekday, month name, day and year in the
        // device's locale style.
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL);
        String newDate = dateFormat.format(calendar.getTime());
        TextView dateText=findViewById(R.id.date);
        dateText.setText(newDate);
        loadAds();

    }

    /**
     * Always sends year "2023", the only year Show_urducalendar.showCalendar has images for.
     * urducalendar passes it on to each month.
     */
    public void cale(View view) {
        Intent intent = new Intent(this, urducalendar.class);
        intent.putExtra("year","2023");
        startActivity(intent);
    }

    /**
     * "r" makes HtmyActivity load ramdan.html.
     */
    public void r(View view) {
        Intent intent = new Intent(this, HtmyActivity.class);
        intent.putExtra("h","r");
        startActivity(intent);
    }

    /**
     * "c" makes HtmyActivity load holiday2024.html.
     */
    public void cutridin(View view) {
        Intent intent = new Intent(this, HtmyActivity.class);
        intent.putExtra("h","c");
        startActivity(intent);
    }

    public void gurutf(View view) {
        Intent intent = new Intent(this, ImportandatActivity.class);
        startActivity(intent);
    }

    public void Pp(View view) {
        Intent intent=new Intent(this,UrducalendarPP.class);
        startActivity(intent);
    }

    /**
     * Until the ad loads, the banner_placement layout stays visible and the container holding the
     * AdView stays in its layout state. onAdLoaded swaps them. On error nothing changes, so the
     * placeholder remains.
     */
    private void loadAds() {
        bannerAdview =new AdView(this,getString(R.string.bannerads), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerplacement=findViewById(R.id.banner_placement);
        LinearLayout adContainer=findViewById(R.id.banner_container);
        adContainer.addView(bannerAdview);
        AdListener adListener=new AdListener() {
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

    @Override
    protected void onDestroy() {
        // bannerAdview is always assigned in onCreate through loadAds, so it is non-null here.
        bannerAdview.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Only the presence of "ok" is tested, not its value. RateUsDilog writes it once any star
        // rating is submitted, so rated users skip straight to the exit prompt from then on.
        if (getSharedPreferences("a",MODE_PRIVATE).contains("ok"))
        {
            showExitDialog();
        }
        else if (maybelater==1)
        {
            showExitDialog();
        }
        else {
            // The user has neither rated nor chosen later in this process.
            showRateUsDialog();
        }
    }
    private void showRateUsDialog() {
        RateUsDilog dial = new RateUsDilog(this);
        // The transparent window background lets the dialog layout's own shape and colours show
        // without the default dialog frame.
        dial.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // Back and outside taps can't close the dialog, so only its rate or later buttons end it.
        dial.setCancelable(false);
        dial.show();

    }
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you wants to exit?").setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        // Calls the inherited back behaviour directly, skipping this class's
                        // override, so the dialog doesn't open again.
                        MainActivity_urducalendarr.super.onBackPressed();
                        // Also finishes the other activities in the task. urducalendar's back
                        // handler stacks new home screens, so several may be open.
                        finishAffinity();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closes only the prompt, and the app stays open.
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
}
