/*
 * Checks the home screen and holds two static helpers the other screen tests share. open clicks a
 * home control, takes the Intent Robolectric recorded, builds the target activity from it and
 * drains the main looper. assertBackGoesHome checks that the banner is gone and that the back
 * control starts the home screen.
 */
package norbevex.convertnumberstodigits;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Opens a tool the way the home screen does: by tapping its control. */
    static <T extends Activity> T open(int control, Class<T> tool) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(control).performClick();
        // Robolectric records started intents instead of launching them, so the tool is built by
        // hand from the recorded Intent, keeping whatever the click put in it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        T activity = Robolectric.buildActivity(tool, intent).setup().get();
        // Idling runs posted tasks, such as the failure callback that AdView.loadAd posts, so the
        // banner is already hidden when a test checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Checks that the screen hid its failed banner, and that its back control starts the home screen. */
    static void assertBackGoesHome(Activity activity) {
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        activity.findViewById(R.id.back).performClick();
        // If nothing was started, getNextStartedActivity gives null and the test fails with a
        // NullPointerException rather than an assertion message.
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hidesFailedBannerAndOpensEachTool() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());

        // The two arrays pair up by index, so a new tool needs entries at the same position in
        // both.
        int[] controls = {R.id.numberToWords, R.id.notationCalculator, R.id.depositSlip};
        Class<?>[] tools = {numbertowords.class, notationCalculator.class, deposit_slip.class};
        for (int i = 0; i < controls.length; i++) {
            // Each click must start exactly one activity; getNextStartedActivity consumes it, so
            // the next pass sees only its own.
            activity.findViewById(controls[i]).performClick();
            assertEquals(tools[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
