/*
 * Checks that the settings screen's list preferences show the chosen entry as their summary, and
 * that the summary follows a new value at once.
 */
package org.alvevel.bulgariankeyboard;

import static org.junit.Assert.assertEquals;

import android.preference.ListPreference;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BulgarianIMESettingsTest {

    @Test
    public void summariesShowTheChosenEntriesAndFollowChanges() {
        // An unknown keyboard type is stored first, so the summary must fall back, as the
        // assertions show, to the traditional phonetic entry.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("keyboard_type", "no such type").putString("vibration_type", "long").commit();
        BulgarianIMESettings activity = Robolectric.setupActivity(BulgarianIMESettings.class);
        ListPreference type = (ListPreference) activity.findPreference(activity.getString(R.string.prefs_kbd_type));
        ListPreference vibration = (ListPreference) activity.findPreference(activity.getString(R.string.prefs_vibration_type));
        assertEquals("Phonetic (traditional)", type.getSummary());
        assertEquals("Long", vibration.getSummary());

        // Values are changed through the preferences themselves, without reopening the activity.
        type.setValue("phonetic_standard");
        vibration.setValue("off");
        assertEquals("Phonetic (standard)", type.getSummary());
        assertEquals("Off", vibration.getSummary());
    }
}
