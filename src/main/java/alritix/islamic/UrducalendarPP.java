/*
 * Shows a static layout with no behaviour of its own, opened by MainActivity_urducalendarr's Pp
 * handler.
 */
package alritix.islamic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class UrducalendarPP extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urducalendar_pp);
    }
}
