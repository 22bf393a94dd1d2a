/*
 * Checks the content screens reached from home buttons: two HTML pages shown by one activity
 * chosen through the "h" extra, a zoomed image of important dates, and the privacy policy text.
 * Each test clicks the real home button, so a renamed label or a wrong target activity fails here.
 */
package alritix.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Checks the extra sent, the asset URL the WebView was asked to load, and that the asset file
     * itself holds the heading, since the text is read from the file rather than from the WebView.
     */
    private static void assertPage(String button, String h, String asset, String heading) throws Exception {
        HtmyActivity page = Ui.openFromHome(button, HtmyActivity.class);
        assertEquals(h, page.getIntent().getStringExtra("h"));
        WebView web = page.findViewById(R.id.webvieww);
        assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(asset)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(heading));
        }
    }

    @Test
    public void ramadanButtonLoadsTheRamadanPage() throws Exception {
        assertPage("Ramadan", "r", "ramdan.html", "Ramadan 1445");
    }

    @Test
    public void holidaysButtonLoadsTheHolidaysPage() throws Exception {
        assertPage("Holidays 2024", "c", "holiday2024.html", "public holidays of 2024");
    }

    @Test
    public void importantDatesOpenZoomedAtTheTopCentre() {
        ImportandatActivity dates = Ui.openFromHome("Important dates", ImportandatActivity.class);
        // Idling runs layout; the zoom only takes effect once the view has a nonzero size.
        ShadowLooper.idleMainLooper();
        ImageView image = dates.findViewById(R.id.importentdat);
        assertEquals(R.drawable.improtandate, shadowOf(image.getDrawable()).getCreatedFromResId());
        float width = image.getDrawable().getIntrinsicWidth();
        float height = image.getDrawable().getIntrinsicHeight();
        // Expected scale is 2.8 times the fit scale. For a 1000×2000 image in a 500×800 view, fit
        // is min(0.5, 0.4) = 0.4, so scale 1.12 and width 1120; centred, x = 250 − 560 = −310, and
        // a focus at the top clamps y to 0.
        float scale = 2.8f * Math.min(image.getWidth() / width, image.getHeight() / height);
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        assertEquals(scale, values[Matrix.MSCALE_X], 1e-3);
        assertEquals(scale, values[Matrix.MSCALE_Y], 1e-3);
        assertEquals(image.getWidth() / 2f - width * scale / 2, values[Matrix.MTRANS_X], 1e-3);
        assertEquals(0, values[Matrix.MTRANS_Y], 1e-3);
    }

    @Test
    public void privacyButtonShowsThePolicy() {
        UrducalendarPP policy = Ui.openFromHome("Privacy policy", UrducalendarPP.class);
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view must contain the sentence, matched as a substring of its text.
        policy.getWindow().getDecorView().findViewsWithText(found,
                "keeps only the fact that you rated it", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
