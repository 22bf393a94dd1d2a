/*
 * Covers what back on the home screen does. With no "ok" entry in preferences "a" and the static
 * maybelater flag at 0, a rating dialog appears; otherwise an exit confirmation does. Rating now
 * saves "ok", closes the dialog, and sends low ratings to a mail draft and higher ones to the
 * store URL. Because maybelater is static and outlives any one activity, helpers reset it and the
 * preferences before each dialog is opened.
 */
package alritix.islamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    /**
     * Builds home fully, then presses back; callers fetch whatever dialog that opened from
     * ShadowDialog.getLatestDialog.
     */
    private static MainActivity_urducalendarr backOnHome() {
        MainActivity_urducalendarr home = Robolectric.setupActivity(MainActivity_urducalendarr.class);
        home.onBackPressed();
        return home;
    }

    /** Back on home with neither a rating saved nor "later" chosen. */
    private static RateUsDilog openRating() {
        MainActivity_urducalendarr.maybelater = 0;
        // commit writes at once, so the home built next reads empty preferences.
        prefs().edit().clear().commit();
        backOnHome();
        return (RateUsDilog) ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the stars first, because the button acts on the bar's current rating.
     */
    private static void rateNow(RateUsDilog dialog, float stars) {
        ((RatingBar) dialog.findViewById(R.id.rateingBar)).setRating(stars);
        dialog.findViewById(R.id.rateNowBtn).performClick();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("a", Context.MODE_PRIVATE);
    }

    /**
     * Each call consumes the next started intent, so calling it once before an action drains older
     * ones and a later null means the action started nothing.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void backBeforeRatingShowsTheRatingDialog() {
        RateUsDilog dialog = openRating();
        assertTrue(dialog.isShowing());
        // The dialog can't be cancelled by back or an outside touch, and its window background is
        // transparent so only the layout shows.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(Color.TRANSPARENT,
                ((ColorDrawable) dialog.getWindow().getDecorView().getBackground()).getColor());
    }

    @Test
    public void backAfterRatingOrLaterAsksToExit() {
        MainActivity_urducalendarr.maybelater = 0;
        // A saved "ok" entry, here holding "oke", is enough for back to ask to exit instead of
        // rating.
        prefs().edit().putString("ok", "oke").commit();
        MainActivity_urducalendarr home = backOnHome();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you wants to exit?",
                ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        // The negative button only closes the dialog; home must stay open.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        RateUsDilog rating = openRating();
        // "Later" sets maybelater to 1, and that alone makes the next back ask to exit even though
        // openRating just cleared the preferences.
        rating.findViewById(R.id.laterBtn).performClick();
        assertFalse(rating.isShowing());
        assertEquals(1, MainActivity_urducalendarr.maybelater);
        home = backOnHome();
        exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void starsShowTheirBandsImage() {
        RateUsDilog dialog = openRating();
        RatingBar bar = dialog.findViewById(R.id.rateingBar);
        ImageView image = dialog.findViewById(R.id.ratingImage);
        // Bands as expected: 1 one star, 1.5 and 2 two, 3 three, 3.5 and 4 four, 4.5 and 5 five; 3
        // and 3.5 fall in different bands.
        float[] stars = {1, 1.5f, 2, 3, 3.5f, 4, 4.5f, 5};
        int[] images = {R.drawable.onestar, R.drawable.twostart, R.drawable.twostart, R.drawable.threestar,
                R.drawable.four_star, R.drawable.four_star, R.drawable.fivestart, R.drawable.fivestart};
        int[] shown = new int[stars.length];
        for (int i = 0; i < stars.length; i++) {
            bar.setRating(stars[i]);
            shown[i] = shadowOf(image.getDrawable()).getCreatedFromResId();
        }
        assertArrayEquals(images, shown);
    }

    @Test
    public void rateNowWithoutAStarAsksForOne() {
        RateUsDilog dialog = openRating();
        // With rating 0 a toast asks for a star, the dialog stays and nothing is saved.
        dialog.findViewById(R.id.rateNowBtn).performClick();
        assertEquals("please give star", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(prefs().contains("ok"));
    }

    @Test
    public void lowRatingSavesAndOpensAMailDraftOnlyWhenSomeAppHandlesIt() throws Exception {
        RateUsDilog dialog = openRating();
        nextStarted();
        // Three stars counts as low: it saves and closes, but starts nothing while no installed
        // activity handles a mailto SENDTO.
        rateNow(dialog, 3);
        assertTrue(prefs().contains("ok"));
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        // Registers an activity with a SENDTO, DEFAULT, "mailto" filter so the draft intent now
        // resolves and is started.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(mail, filter);
        rateNow(openRating(), 1);
        Intent draft = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, draft.getAction());
        assertEquals("mailto:", draft.getDataString());
        assertArrayEquals(new String[] {"feedback@mail.example"}, draft.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void highRatingSavesAndOpensTheStorePage() {
        RateUsDilog dialog = openRating();
        nextStarted();
        // 3.5 stars counts as high and starts ACTION_VIEW on the app's store URL.
        rateNow(dialog, 3.5f);
        assertTrue(prefs().contains("ok"));
        assertFalse(dialog.isShowing());
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MainActivity_urducalendarr.url, store.getDataString());
    }
}
