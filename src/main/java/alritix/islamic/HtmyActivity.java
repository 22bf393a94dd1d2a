/*
 * Shows one of two bundled HTML pages from the app's assets in a WebView, chosen by the "h" string
 * extra. JavaScript is turned on before any page loads, and MainActivity_urducalendarr's r and
 * cutridin handlers start this screen with "r" or "c".
 */
package alritix.islamic;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class HtmyActivity extends AppCompatActivity {

    private WebView webView;
    private String selectedType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htmy);

        webView = findViewById(R.id.webvieww);

        webView.getSettings().setJavaScriptEnabled(true);

        // The caller must set "h". A value other than "r" or "c" loads nothing and leaves the
        // WebView blank.
        selectedType = getIntent().getStringExtra("h");
        // Set the URL based on the type
        if (selectedType.equals("r"))
        {
            webView.loadUrl("file:///android_asset/ramdan.html");
        } else if (selectedType.equals("c"))
        {
            webView.loadUrl("file:///android_asset/holiday2024.html");
        }


    }
}
