package alritix.islamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Month picker. Each handler opens Show_urducalendar with its own month key and the year received
 * from the caller.
 */
public class urducalendar extends AppCompatActivity {
    private LinearLayout bannerAd;
    private String year;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urducalendar);
        getSupportActionBar().hide();
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL);
        String newDate = dateFormat.format(calendar.getTime());
        TextView editText=findViewById(R.id.datec);
        editText.setText(newDate);
        // The year comes from MainActivity_urducalendarr ("2023") and is passed unchanged to every
        // month screen.
        year=getIntent().getStringExtra("year");

    }
    /**
     * The key sent must match one tested in Show_urducalendar.showcalendar, such as "jan" or
     * "sep"; a key that doesn't match shows no image.
     */
    public void jan(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","jan");
        x.putExtra("year",year);
        startActivity(x);
    }
    public void feb(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","feb");
        x.putExtra("year",year);
        startActivity(x);
    }
    public void mar(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","mar");
        x.putExtra("year",year);
        startActivity(x);

    }
    public void apr(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","apr");
        x.putExtra("year",year);
        startActivity(x);
    }
    public void may(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","may");
        x.putExtra("year",year);
        startActivity(x);
    }
    public void jun(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","jun");
        x.putExtra("year",year);
        startActivity(x);
    }
    public void jul(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","jul");
        x.putExtra("year",year);
        startActivity(x);
    }
    public void aug(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","aug");
        x.putExtra("year",year);
        startActivity(x);
    }
    public void sep(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","sep");
        x.putExtra("year",year);
        startActivity(x);
    }
    public void oct(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","oct");
        x.putExtra("year",year);
        startActivity(x);
    }
    public void nov(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","nov");
        x.putExtra("year",year);
        startActivity(x);
    }
    public void dec(View view) {
        Intent x=new Intent(this,Show_urducalendar.class);
        x.putExtra("mant","dec");
        x.putExtra("year",year);
        startActivity(x);
    }

    /**
     * Back starts MainActivity_urducalendarr instead of closing this screen.
     */
    @Override
    public void onBackPressed() {
        Intent x=new Intent(this,MainActivity_urducalendarr.class);
        startActivity(x);
    }
}
