/*
 * Lists the twelve months and shows today's date. Each month handler starts Show_urducalendar with
 * a fixed month key in "mant" and passes on the "year" extra this screen received from the home
 * screen. Back starts a fresh home screen instead of returning to an earlier one.
 */
package alritix.islamic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.util.Calendar;

public class urducalendar extends AppCompatActivity {
    /**
     * Set from the intent in onCreate. Every month handler forwards it unchanged, so it must be
     * assigned before any button is tapped.
     */
    private String year;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urducalendar);
        getSupportActionBar().hide();
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL);
        String newDate = dateFormat.format(calendar.getTime());
        TextView dateText=findViewById(R.id.datec);
        dateText.setText(newDate);
        // The home screen's cale handler always sends "2023".
        year=getIntent().getStringExtra("year");

    }
    /**
     * The key sent must match one tested in Show_urducalendar.showCalendar, such as "jan" or
     * "sep"; a key that doesn't match shows no image.
     */
    public void jan(View view) {
        // Forwards the year received in onCreate. If that extra was absent, year is null, and
        // Show_urducalendar's year comparison has no string to match.
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","jan");
        intent.putExtra("year",year);
        startActivity(intent);
    }
    public void feb(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","feb");
        intent.putExtra("year",year);
        startActivity(intent);
    }
    public void mar(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","mar");
        intent.putExtra("year",year);
        startActivity(intent);

    }
    public void apr(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","apr");
        intent.putExtra("year",year);
        startActivity(intent);
    }
    public void may(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","may");
        intent.putExtra("year",year);
        startActivity(intent);
    }
    public void jun(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","jun");
        intent.putExtra("year",year);
        startActivity(intent);
    }
    public void jul(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","jul");
        intent.putExtra("year",year);
        startActivity(intent);
    }
    public void aug(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","aug");
        intent.putExtra("year",year);
        startActivity(intent);
    }
    public void sep(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","sep");
        intent.putExtra("year",year);
        startActivity(intent);
    }
    public void oct(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","oct");
        intent.putExtra("year",year);
        startActivity(intent);
    }
    public void nov(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","nov");
        intent.putExtra("year",year);
        startActivity(intent);
    }
    public void dec(View view) {
        Intent intent=new Intent(this,Show_urducalendar.class);
        intent.putExtra("mant","dec");
        intent.putExtra("year",year);
        startActivity(intent);
    }

    /**
     * This doesn't call super, so this screen stays on the back stack beneath a new home screen.
     * Repeated trips stack activities, which the home screen's exit clears with finishAffinity.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this,MainActivity_urducalendarr.class);
        startActivity(intent);
    }
}
