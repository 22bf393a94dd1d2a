/*
 * Shows a star-rating dialog when the home screen's back is pressed before any rating. The rating
 * bar's listener swaps in a matching image, animates it and records the value in userRate. The
 * rate button reads userRate, saves a marker preference and sends low ratings to email and high
 * ones to the store page. The later button sets the home screen's static flag instead.
 */
package alritix.islamic;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

public class RateUsDilog extends Dialog {
    /**
     * Stays 0 until the bar reports a change, so rate-now refuses to submit while no star is
     * chosen.
     */
    private float userRate =0;

    public RateUsDilog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_us_dilog_layout);
        AppCompatButton rateNowBtn=findViewById(R.id.rateNowBtn);
        AppCompatButton laterBtn=findViewById(R.id.laterBtn);
        RatingBar rateingBar=findViewById(R.id.rateingBar);
        ImageView ratingImage=findViewById(R.id.ratingImage);
        rateNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userRate==0)
                {
                    Toast.makeText(getContext(),"please give star",Toast.LENGTH_LONG).show();
                }
                else {
                    // The "ok" key in file "a" is what MainActivity_urducalendarr.onBackPressed
                    // looks for. It is saved for every submitted rating, low or high.
                    SharedPreferences.Editor editor=getContext().getSharedPreferences("a",Context.MODE_PRIVATE).edit();
                    editor.putString("ok","oke");
                    editor.commit();
                    editor.apply();
                    // The threshold is inclusive. A rating of 3.0 goes to email, while 3.5 or 4.0
                    // opens the store page at MainActivity_urducalendarr.url.
                    if(userRate<=3)
                    {
                        sendEmail();
                        dismiss();
                    }else {
                        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity_urducalendarr.url)));
                        dismiss();

                    }
                }
            }
        });
        laterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No preference is written, so the rating dialog is suppressed only until the
                // process ends.
                MainActivity_urducalendarr.maybelater=1;
                dismiss();
            }
        });
        rateingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Ranges are upper-inclusive. For example, 2.5 fails <=2.0 and matches <=3.0, so
                // it shows threestar, and 0 falls into the first branch.
                if (rating <=1.0)
                {
                    ratingImage.setImageResource(R.drawable.onestar);
                }else if (rating<=2.0)
                {
                    ratingImage.setImageResource(R.drawable.twostart);
                }else if (rating<=3.0)
                {
                    ratingImage.setImageResource(R.drawable.threestar);
                }else if (rating<=4.0)
                {
                    ratingImage.setImageResource(R.drawable.four_star);
                }else if (rating<=5.0)
                {
                    ratingImage.setImageResource(R.drawable.fivestart);
                }
                animateImage(ratingImage);
                // Recorded for every change, including changes not made by the user (fromUser is
                // ignored).
                userRate=rating;
            }
        });
    }

    private void sendEmail() {
        String emailAddress = "feedback@mail.example";

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Urdu Calendar recovery store feedback");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");

        // With no app that handles mailto:, nothing opens, and the caller still dismisses the
        // dialog.
        if (emailIntent.resolveActivity(getContext().getPackageManager()) != null) {
            getContext().startActivity(emailIntent);
        }
    }


    private void animateImage(ImageView imageView)
    {
        // Grows from zero to full size around the image centre. setFillAfter keeps the final
        // full-size state after the 200 ms animation.
        ScaleAnimation scaleAnimation=new ScaleAnimation(0f,1f,0f,1f, Animation.RELATIVE_TO_SELF,.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(200);
        imageView.startAnimation(scaleAnimation);
    }
}
