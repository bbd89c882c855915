/*
 * Walks the StartMeUp activity through its pages: the master flipper moves from the settings page
 * to the picker page to the last page as the user comes back from the input method settings and
 * from the picker. The image flipper only runs while the activity is resumed, and the page reached
 * survives recreation.
 */
package org.alvevel.bulgariankeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.ViewFlipper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class StartMeUpTest {

    /**
     * Index of the page the master flipper shows.
     */
    private static int page(StartMeUp activity) {
        return ((ViewFlipper) activity.findViewById(R.id.masterFlipper)).getDisplayedChild();
    }

    @Test
    public void wizardGoesThroughSettingsAndPickerToCredits() {
        ActivityController<StartMeUp> controller = Robolectric.buildActivity(StartMeUp.class).setup();
        StartMeUp activity = controller.get();
        ViewFlipper images = activity.findViewById(R.id.imageFlipper);
        assertTrue(images.isFlipping());

        activity.findViewById(R.id.btnGoToSettings).performClick();
        // The button opens the system input method settings by intent action; the page stays the
        // same until the activity resumes.
        assertEquals("android.settings.INPUT_METHOD_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(0, page(activity));
        controller.pause();
        assertFalse(images.isFlipping());
        // Coming back through restart and resume moves to the picker page and restarts the images.
        controller.stop().restart().start().resume();
        assertTrue(images.isFlipping());
        assertEquals(1, page(activity));

        activity.findViewById(R.id.btnInputMethod).performClick();
        // After the picker button, regaining window focus moves to the last page.
        activity.onWindowFocusChanged(true);
        assertEquals(2, page(activity));
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.versionInfo)).getText().toString());

        // Recreation must keep the page that was reached.
        controller.recreate();
        assertEquals(2, page(controller.get()));
    }

    @Test
    public void withoutSettingsScreenAToastTellsTheWay() {
        // Starting an activity now fails when no activity handles the intent, so the button takes
        // the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        StartMeUp activity = Robolectric.setupActivity(StartMeUp.class);
        activity.findViewById(R.id.btnGoToSettings).performClick();
        assertEquals(activity.getString(R.string.input_method_nointent), ShadowToast.getTextOfLatestToast());
    }
}
