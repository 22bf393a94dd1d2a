/*
 * Opens a pinch-zoomable image of important dates, already zoomed in when the screen appears.
 */
package alritix.islamic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ortiz.touchview.TouchImageView;

public class ImportandatActivity extends AppCompatActivity {
private TouchImageView importantDatesImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_importandat);
        importantDatesImage = findViewById(R.id.importentdat);
        importantDatesImage.setImageResource(R.drawable.improtandate);
        // Starts at 2.8x zoom, centred across the image (0.5) and anchored at its top edge (0.0).
        importantDatesImage.setZoom(2.80f, 0.5f, 0.0f);
    }
}
