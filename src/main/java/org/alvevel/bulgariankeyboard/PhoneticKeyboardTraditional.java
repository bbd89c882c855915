/*
 * Maps hardware letter key codes to Bulgarian Cyrillic letters for the traditional phonetic
 * layout, whose on-screen keys come from the bg_phonetic XML resource. Unlike the standard layout
 * it gives 'ь' its own key, so it adds no composition rule and leaves getComposed to the base
 * class.
 */
package org.alvevel.bulgariankeyboard;

import android.content.Context;
import android.view.KeyEvent;

/**
 * A traditional phonetic input bulgarian keyboard.
 *
 */
public class PhoneticKeyboardTraditional extends BulgarianKeyboardBase {

	public PhoneticKeyboardTraditional(Context context, int keyboardMode) {
		super(context, R.xml.bg_phonetic, keyboardMode);
	}

	/** {@inheritDoc} */
	@Override
	public char getMappedKeyCode(int curKeyCode) {
		// This stays 0 for any key code the switch does not list, which marks the key as unmapped.
		char currChar = 0;
		switch (curKeyCode) {
			case KeyEvent.KEYCODE_A: currChar = 'а'; break;
			case KeyEvent.KEYCODE_B: currChar = 'б'; break;
			case KeyEvent.KEYCODE_C: currChar = 'ц'; break;
			case KeyEvent.KEYCODE_D: currChar = 'д'; break;
			case KeyEvent.KEYCODE_E: currChar = 'е'; break;
			case KeyEvent.KEYCODE_F: currChar = 'ф'; break;
			case KeyEvent.KEYCODE_G: currChar = 'г'; break;
			case KeyEvent.KEYCODE_H: currChar = 'х'; break;
			case KeyEvent.KEYCODE_I: currChar = 'и'; break;
			case KeyEvent.KEYCODE_J: currChar = 'й'; break;
			case KeyEvent.KEYCODE_K: currChar = 'к'; break;
			case KeyEvent.KEYCODE_L: currChar = 'л'; break;
			case KeyEvent.KEYCODE_M: currChar = 'м'; break;
			case KeyEvent.KEYCODE_N: currChar = 'н'; break;
			case KeyEvent.KEYCODE_O: currChar = 'о'; break;
			case KeyEvent.KEYCODE_P: currChar = 'п'; break;
			// In this layout 'q' types 'я' and 'v' types 'ж', unlike the standard layout, where
			// 'я' is on '@' and 'ж' on 'x'.
			case KeyEvent.KEYCODE_Q: currChar = 'я'; break;
			case KeyEvent.KEYCODE_R: currChar = 'р'; break;
			case KeyEvent.KEYCODE_S: currChar = 'с'; break;
			case KeyEvent.KEYCODE_T: currChar = 'т'; break;
			case KeyEvent.KEYCODE_U: currChar = 'у'; break;
			case KeyEvent.KEYCODE_V: currChar = 'ж'; break;
			case KeyEvent.KEYCODE_W: currChar = 'в'; break;
			// 'ь' has a direct key here, so no double press of 'ъ' is needed to type it.
			case KeyEvent.KEYCODE_X: currChar = 'ь'; break;
			case KeyEvent.KEYCODE_Y: currChar = 'ъ'; break;
			case KeyEvent.KEYCODE_Z: currChar = 'з'; break;
			// The '@' key types 'ч', which leaves 'q' free for 'я'.
			case KeyEvent.KEYCODE_AT: currChar = 'ч'; break;
		}
		return currChar;
	}
	
	@Override
	String getSubName() {
		// This label tells this layout apart from the standard phonetic one.
		return "Phonetic (Traditional)";
	}
	
}
