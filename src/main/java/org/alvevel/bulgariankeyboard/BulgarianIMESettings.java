/*
 * Shows the preference screen from the prefs XML and keeps the summaries of the keyboard-type and
 * vibration list preferences showing the display text of their stored value. onCreate sets both
 * summaries once and registers this activity as a shared-preference listener.
 * onSharedPreferenceChanged refreshes the matching summary when either key changes, and onDestroy
 * removes the listener.
 */
package org.alvevel.bulgariankeyboard;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class BulgarianIMESettings extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener{
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.prefs);
        
        setSummary(getString(R.string.prefs_kbd_type), R.array.keyboard_type_values, R.array.keyboard_type_display_values);
        setSummary(getString(R.string.prefs_vibration_type), R.array.vibration_values, R.array.vibration_display_values);  

        // Registered here and removed in onDestroy, so summaries refresh only while this activity
        // exists.
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }
    
    /**
     * The stored-values array and the display-text array must have the same length and order.
     */
    private void setSummary(String prefKey, int valuesResourceID, int displayValuesResourceID) {
        Resources res = getResources();
        ListPreference prefs = (ListPreference) findPreference(prefKey);
        
        String[] values = res.getStringArray(valuesResourceID);
        String[] summaries = res.getStringArray(displayValuesResourceID);
        
        // The first stored value is the default both for the preference and for reading it when
        // nothing is stored yet.
        String defValue = values[0];
        
        prefs.setDefaultValue(defValue);
        
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
      	String pref = sharedPrefs.getString(prefKey, defValue);
      	// Stays 0 if the stored value is not in the array, so an unknown value shows the first
      	// display text. For example, a stored value equal to values[2] shows summaries[2].
      	int valueId = 0;
      	for (int i = 0; i < values.length; i++) {
			if (values[i].equals(pref)) {
				valueId = i;
				break;				
			}
		}
        
        prefs.setSummary(summaries[valueId]);
    }

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The key strings come from the same resources used in onCreate, and any other changed key
		// is ignored.
		if (key.equals(getString(R.string.prefs_kbd_type))) {
            setSummary(key, R.array.keyboard_type_values, R.array.keyboard_type_display_values);
        } else if (key.equals(getString(R.string.prefs_vibration_type))) {
            setSummary(key, R.array.vibration_values, R.array.vibration_display_values);
        }
	}
}
