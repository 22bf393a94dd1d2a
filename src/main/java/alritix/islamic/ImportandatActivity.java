package alritix.islamic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ortiz.touchview.TouchImageView;

public class ImportandatActivity extends AppCompatActivity {
private TouchImageView impoartentd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_importandat);
        impoartentd = findViewById(R.id.importentdat);
        impoartentd.setImageResource(R.drawable.improtandate);
        // Opens already zoomed to 2.8x, centred horizontally (0.5) and anchored at the top edge
        // (0.0) of the image.
        impoartentd.setZoom(2.80f, 0.5f, 0.0f);
    }
}
