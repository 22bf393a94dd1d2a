/*
 * Drives the calendar screens through Robolectric. The home screen's "Calendar 2023" button opens
 * the month picker, each month button starts the month screen with a month key and a year as
 * extras, and the month screen chooses its image from those two extras. Helpers reach a screen
 * either by clicking as a user would or by building it straight from a hand-made intent, so extras
 * the picker never sends can be tried too. Tests touching ads idle the main looper, because ad
 * loads and the interstitial's dismissal are posted to it rather than called back at once.
 */
package alritix.islamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * Goes through the home button so the picker gets the intent home really sends, including its
     * "year" extra.
     */
    private static urducalendar openPicker() {
        return Ui.openFromHome("Calendar 2023", urducalendar.class);
    }

    /**
     * Skips the picker and builds the month screen from raw "mant" and "year" extras, so invalid
     * pairs can be shown.
     */
    private static Show_urducalendar openMonth(String key, String year) {
        Intent intent = new Intent().putExtra("mant", key).putExtra("year", year);
        return Robolectric.buildActivity(Show_urducalendar.class, intent).setup().get();
    }

    /**
     * Reads the resource id the shown drawable was created from; 0 stands for no image at all,
     * which the year and key tests rely on.
     */
    private static int shownImage(Show_urducalendar screen) {
        ImageView image = screen.findViewById(R.id.calendarview);
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeOpensThePickerFor2023WithToday() {
        urducalendar picker = openPicker();
        assertEquals("2023", picker.getIntent().getStringExtra("year"));
        assertEquals(Ui.today(), ((TextView) picker.findViewById(R.id.datec)).getText().toString());
    }

    @Test
    public void eachMonthButtonShowsItsImageSecurelyWithABanner() {
        urducalendar picker = openPicker();
        // Each button label is paired with the key the picker must send; the drawable names below
        // don't all follow the keys (march, june, july, sept), so they are matched by index
        // instead.
        String[][] months = {{"January", "jan"}, {"February", "feb"}, {"March", "mar"}, {"April", "apr"},
                {"May", "may"}, {"June", "jun"}, {"July", "jul"}, {"August", "aug"},
                {"September", "sep"}, {"October", "oct"}, {"November", "nov"}, {"December", "dec"}};
        int[] images = {R.drawable.jan, R.drawable.feb, R.drawable.march, R.drawable.apr, R.drawable.may,
                R.drawable.june, R.drawable.july, R.drawable.aug, R.drawable.sept, R.drawable.oct,
                R.drawable.nov, R.drawable.dec};
        for (int i = 0; i < months.length; i++) {
            Ui.click(picker, months[i][0]);
            Show_urducalendar screen = Ui.startNext(Show_urducalendar.class);
            assertEquals(months[i][1], screen.getIntent().getStringExtra("mant"));
            assertEquals("2023", screen.getIntent().getStringExtra("year"));
            // The month label is the failure message, so a broken month is named in the report.
            assertEquals(months[i][0], images[i], shownImage(screen));
            assertNotEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
            // The checks after this need work posted to the main looper to have run, such as
            // layout giving the image a height and the banner's load callback.
            ShadowLooper.idleMainLooper();
            assertTrue(screen.findViewById(R.id.calendarview).getHeight() > 0);
            assertEquals(View.GONE, screen.findViewById(R.id.banner_placement).getVisibility());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.banner_container).getVisibility());
        }
    }

    @Test
    public void onlyYear2023ShowsAMonthImage() {
        // Neither a year other than "2023" nor the full month name gives an image: the screen only
        // matches the short key with that year.
        assertEquals(0, shownImage(openMonth("jan", "2024")));
        assertEquals(0, shownImage(openMonth("january", "2023")));
    }

    @Test
    public void leavingAMonthWaitsForTheAdThenShowsTheInterstitialThenFinishes() {
        Show_urducalendar screen = openMonth("jan", "2023");
        // Idling first delivers the interstitial's posted load before back is pressed.
        ShadowLooper.idleMainLooper();
        screen.onBackPressed();
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Ads Loading...", shadowOf(loading).getMessage().toString());

        // After 1499 ms the loading dialog is still up and the screen still open; the very next
        // queued task closes the dialog, placing that step just past this point.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertTrue(loading.isShowing());
        assertFalse(screen.isFinishing());
        shadowOf(getMainLooper()).runOneTask();
        assertFalse(loading.isShowing());
        // Showing the interstitial reports it displayed at once but posts its dismissal, so the
        // screen only finishes after the next idle runs that callback.
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("tag").stream()
                .anyMatch(log -> log.msg.equals("Interstitial ad displayed.")));
    }

    @Test
    public void backFromThePickerGoesHome() {
        // Back from the picker must start the home activity; startNext fails if the next started
        // intent names any other class.
        openPicker().onBackPressed();
        Ui.startNext(MainActivity_urducalendarr.class);
    }
}
