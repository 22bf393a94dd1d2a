package alritix.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void launchShowsTodayAndLoadsTheBanner() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("alritix.islamic");
        assertEquals(MainActivity_urducalendarr.class.getName(), launch.getComponent().getClassName());
        MainActivity_urducalendarr home =
                Robolectric.buildActivity(MainActivity_urducalendarr.class, launch).setup().get();
        ShadowLooper.idleMainLooper();

        assertEquals(Ui.today(), ((TextView) home.findViewById(R.id.date)).getText().toString());
        LinearLayout container = home.findViewById(R.id.banner_container);
        assertEquals(View.GONE, home.findViewById(R.id.banner_placement).getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(AdView.class, container.getChildAt(0).getClass());
    }
}
