/*
 * Launches the app from its manifest launcher intent and checks that the home activity opens with
 * today's date in full format and a banner. Ui.launch idles the main looper, so the banner's
 * posted load has been delivered before visibilities are checked.
 */
package alritix.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void launchShowsTodayAndLoadsTheBanner() throws Exception {
        Activity home = Ui.launch();
        assertSame(MainActivity_urducalendarr.class, home.getClass());

        assertEquals(Ui.today(), ((TextView) home.findViewById(R.id.date)).getText().toString());
        LinearLayout container = home.findViewById(R.id.banner_container);
        assertEquals(View.GONE, home.findViewById(R.id.banner_placement).getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());
        // The banner is added in code as the container's first child, not declared in the layout.
        assertSame(AdView.class, container.getChildAt(0).getClass());
    }
}
