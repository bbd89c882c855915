/*
 * Walks the user through enabling and then selecting this keyboard, showing one page of
 * masterFlipper at a time. Each button first records the next page in mScreen and then leaves for
 * a system screen. The page changes only when the user comes back: in onRestart after the settings
 * screen, or in onWindowFocusChanged after the input method picker. mScreen is saved and restored
 * across recreation, and imageFlipper animates only while the activity is resumed.
 */
package org.alvevel.bulgariankeyboard;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

public class StartMeUp extends Activity {

	private ViewFlipper imageFlipper;
	private ViewFlipper masterFlipper;
	private int mScreen;
	/**
	 * These values double as child indices of masterFlipper, so the order of its pages in the
	 * layout must match them.
	 */
	private final int SCREEN_GO_TO_SETTINGS = 0;
	private final int SCREEN_CHOOSE_INPUT_METHOD = 1;
	private final int SCREEN_CREDITS = 2;
	private static final String screenState = "SCREEN_STATE";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		masterFlipper = findViewById(R.id.masterFlipper);
		imageFlipper = findViewById(R.id.imageFlipper);
		// With no saved state the flipper keeps its default first child, index 0, which is
		// SCREEN_GO_TO_SETTINGS.
		if (savedInstanceState == null) {
			mScreen = SCREEN_GO_TO_SETTINGS;
		} else {
			mScreen = savedInstanceState.getInt(screenState);
			masterFlipper.setDisplayedChild(mScreen);
		}
		System.out.println(mScreen);
		Button goToSettingsButton = findViewById(R.id.btnGoToSettings);
		goToSettingsButton.requestFocus();
		goToSettingsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This is set before leaving so that onRestart, which runs when the user returns
				// from the settings screen, moves to the next page. It is set even when no
				// settings activity is found.
				mScreen = SCREEN_CHOOSE_INPUT_METHOD;
				Intent goToSettings = new Intent();
				goToSettings.setAction("android.settings.INPUT_METHOD_SETTINGS");
				try {
					startActivity(goToSettings);
				} catch(ActivityNotFoundException e) {
					Toast.makeText(
							StartMeUp.this, 
							R.string.input_method_nointent,
							Toast.LENGTH_LONG)
							.show();
				}
			}
		});
		Button inputMethodButton = findViewById(R.id.btnInputMethod);
		inputMethodButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mScreen = SCREEN_CREDITS;	
				InputMethodManager mgr = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
				mgr.showInputMethodPicker();
			}
		});
		TextView versionInfoView = findViewById(R.id.versionInfo);
		try {
			String version = 
				getPackageManager().getPackageInfo(getPackageName(),0).versionName;
			// The version name fills the placeholder in the version string; if the package cannot
			// be found, the line is hidden instead.
			versionInfoView.setText(getString(R.string.version, version));
		} catch (PackageManager.NameNotFoundException e) {
			versionInfoView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onRestart() {
		System.out.println("restart " + mScreen);
		if (mScreen == SCREEN_CHOOSE_INPUT_METHOD) {
			masterFlipper.setDisplayedChild(SCREEN_CHOOSE_INPUT_METHOD);
		}
		super.onRestart();
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			//the input method picker does not stop the activity, so regaining
			//focus is what tells us the user went through it
			if (mScreen == SCREEN_CREDITS) {
				masterFlipper.setDisplayedChild(SCREEN_CREDITS);
			}
		}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(screenState, mScreen);
	}

	@Override
	protected void onResume() {
		super.onResume();
		imageFlipper.startFlipping();
	}

	@Override
	protected void onPause() {
		imageFlipper.stopFlipping();
		super.onPause();
	}

}
