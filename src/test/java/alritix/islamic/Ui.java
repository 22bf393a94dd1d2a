package alritix.islamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/** What the tests do as a user: click a layout's own button, follow the screen it starts. */
final class Ui {
    private Ui() {
    }

    /** Clicks the one button whose text holds the given one. */
    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !(view instanceof Button));
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    /** Checks that the next started activity is of the given type and starts it with its intent. */
    static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the manifest's launcher activity, as Android does, and lets the main looper run. */
    static Activity launch() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Clicks a button of the home screen and starts the activity it asks for. */
    static <T extends Activity> T openFromHome(String button, Class<T> type) {
        click(Robolectric.setupActivity(MainActivity_urducalendarr.class), button);
        return startNext(type);
    }

    static String today() {
        return DateFormat.getDateInstance(DateFormat.FULL).format(new Date());
    }
}
