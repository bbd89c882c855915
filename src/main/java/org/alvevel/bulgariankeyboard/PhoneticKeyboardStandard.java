package org.alvevel.bulgariankeyboard;

import android.content.Context;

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
		// 0 is returned for any key code without a case, so callers must treat 0 as "no mapping".
		char currChar = 0;
		switch (curKeyCode) {
		case 29: /* a */ currChar = 'а'; break;
		case 30: /* b */ currChar = 'б'; break;
		case 50: /* v */ currChar = 'в'; break;
		case 35: /* g */ currChar = 'г'; break;
		case 32: /* d */ currChar = 'д'; break;
		case 33: /* e */ currChar = 'е'; break;
		case 52: /* zh */ currChar = 'ж'; break;
		case 54: /* z */ currChar = 'з'; break;
		case 37: /* i */ currChar = 'и'; break;
		case 38: /* y */ currChar = 'й'; break;
		case 39: /* k */ currChar = 'к'; break;
		case 40: /* l */ currChar = 'л'; break;
		case 41: /* m */ currChar = 'м'; break;
		case 42: /* n */ currChar = 'н'; break;
		case 43: /* o */ currChar = 'о'; break;
		case 44: /* p */ currChar = 'п'; break;
		case 46: /* r */ currChar = 'р'; break;
		case 47: /* s */ currChar = 'с'; break;
		case 48: /* t */ currChar = 'т'; break;
		case 49: /* u */ currChar = 'у'; break;
		case 34: /* f */ currChar = 'ф'; break;
		case 36: /* h */ currChar = 'х'; break;
		case 31: /* c */ currChar = 'ц'; break;
		case 45: /* ch */ currChar = 'ч'; break;
		case 51: /* sh */ currChar = 'ш'; break;
		// This key is where 'y' sits in the traditional layout; pressing it twice gives 'ь'
		// through getComposed.
		case 53: currChar = 'ъ'; break;
		// The standard layout has no 'ь' key of its own.
		case 77: /* ya */ currChar = 'я'; break;		
		}
		return currChar;
	}
	
	/** {@inheritDoc} */
	@Override
	public char getComposed(char lastChar, char nowChar) {
		char result;
		// Only two 'ъ' presses in a row compose; any other pair falls through to the base class
		// rules.
		if (nowChar == 'ъ' && lastChar == 'ъ') {
			// ъ & ъ => ь
			result = (char)0x044C;
		} else {
			result = super.getComposed(lastChar, nowChar);
		}
		return result;
	}

	@Override
	String getSubName() {
		return "Phonetic (Standard)";
	}
	
}
