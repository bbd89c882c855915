/*
 * Maps hardware letter key codes to Bulgarian Cyrillic letters for the standard phonetic layout,
 * whose on-screen keys come from the bg_phonetic_standard XML resource. getMappedKeyCode turns
 * each key press into a letter, and getComposed can replace a letter based on the one typed just
 * before it, so a second 'ъ' yields the soft sign while every other pair is passed to the base
 * class.
 */
package org.alvevel.bulgariankeyboard;

import android.content.Context;
import android.view.KeyEvent;

/**
 * A standard phonetic input bulgarian keyboard.
 * 
 * Two presses of 'ъ' in a row are composed into 'ь'.
 *
 */
public class  PhoneticKeyboardStandard extends BulgarianKeyboardBase {

	public PhoneticKeyboardStandard(Context context, int keyboardMode) {
		super(context, R.xml.bg_phonetic_standard, keyboardMode);
	}
	
	/** {@inheritDoc} */
	@Override
	public char getMappedKeyCode(int curKeyCode) {
		// This stays 0 for any key code the switch does not list, so callers can tell an unmapped
		// key from a letter.
		char currChar = 0;
		switch (curKeyCode) {
		case KeyEvent.KEYCODE_A: currChar = 'а'; break;
		case KeyEvent.KEYCODE_B: currChar = 'б'; break;
		case KeyEvent.KEYCODE_V: currChar = 'в'; break;
		case KeyEvent.KEYCODE_G: currChar = 'г'; break;
		case KeyEvent.KEYCODE_D: currChar = 'д'; break;
		case KeyEvent.KEYCODE_E: currChar = 'е'; break;
		case KeyEvent.KEYCODE_X: currChar = 'ж'; break;
		case KeyEvent.KEYCODE_Z: currChar = 'з'; break;
		case KeyEvent.KEYCODE_I: currChar = 'и'; break;
		case KeyEvent.KEYCODE_J: currChar = 'й'; break;
		case KeyEvent.KEYCODE_K: currChar = 'к'; break;
		case KeyEvent.KEYCODE_L: currChar = 'л'; break;
		case KeyEvent.KEYCODE_M: currChar = 'м'; break;
		case KeyEvent.KEYCODE_N: currChar = 'н'; break;
		case KeyEvent.KEYCODE_O: currChar = 'о'; break;
		case KeyEvent.KEYCODE_P: currChar = 'п'; break;
		case KeyEvent.KEYCODE_R: currChar = 'р'; break;
		case KeyEvent.KEYCODE_S: currChar = 'с'; break;
		case KeyEvent.KEYCODE_T: currChar = 'т'; break;
		case KeyEvent.KEYCODE_U: currChar = 'у'; break;
		case KeyEvent.KEYCODE_F: currChar = 'ф'; break;
		case KeyEvent.KEYCODE_H: currChar = 'х'; break;
		case KeyEvent.KEYCODE_C: currChar = 'ц'; break;
		case KeyEvent.KEYCODE_Q: currChar = 'ч'; break;
		case KeyEvent.KEYCODE_W: currChar = 'ш'; break;
		// This layout has no key of its own for 'ь'; pressing this key twice reaches it through
		// getComposed.
		case KeyEvent.KEYCODE_Y: currChar = 'ъ'; break;
		case KeyEvent.KEYCODE_AT: currChar = 'я'; break;		
		}
		return currChar;
	}
	
	/** {@inheritDoc} */
	@Override
	public char getComposed(char lastChar, char nowChar) {
		char result;
		if (nowChar == 'ъ' && lastChar == 'ъ') {
			// ъ & ъ => ь
			result = cyr_soft_sign;
		} else {
			// Any pair that is not two 'ъ' in a row, such as 'а' then 'ъ', gets the base class's
			// rule.
			result = super.getComposed(lastChar, nowChar);
		}
		return result;
	}

	@Override
	String getSubName() {
		return "Phonetic (Standard)";
	}
	
}
