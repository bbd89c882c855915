package org.alvevel.bulgariankeyboard;

import android.content.Context;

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
		// Any key without a case returns 0, which callers read as "no mapping".
		char currChar = 0;
		switch (curKeyCode) {
			case 29: /* a */ currChar = 'а'; break;
			case 30: /* b */ currChar = 'б'; break;
			case 31: /* c */ currChar = 'ц'; break;
			case 32: /* d */ currChar = 'д'; break;
			case 33: /* e */ currChar = 'е'; break;
			case 34: /* f */ currChar = 'ф'; break;
			case 35: /* g */ currChar = 'г'; break;
			case 36: /* h */ currChar = 'х'; break;
			case 37: /* i */ currChar = 'и'; break;
			case 38: /* j */ currChar = 'й'; break;
			case 39: /* k */ currChar = 'к'; break;
			case 40: /* l */ currChar = 'л'; break;
			case 41: /* m */ currChar = 'м'; break;
			case 42: /* n */ currChar = 'н'; break;
			case 43: /* o */ currChar = 'о'; break;
			case 44: /* p */ currChar = 'п'; break;
			// In this layout 'q' types 'я' and 'v' types 'ж', unlike the standard layout, where
			// 'я' is on key 77 and 'ж' on 'z'-adjacent key 52.
			case 45: /* q */ currChar = 'я'; break;
			case 46: /* r */ currChar = 'р'; break;
			case 47: /* s */ currChar = 'с'; break;
			case 48: /* t */ currChar = 'т'; break;
			case 49: /* u */ currChar = 'у'; break;
			case 50: /* v */ currChar = 'ж'; break;
			case 51: /* w */ currChar = 'в'; break;
			// 'ь' has its own key here, so this class keeps the base composition rules unchanged.
			case 52: /* x */ currChar = 'ь'; break;
			case 53: /* y */ currChar = 'ъ'; break;
			case 54: /* z */ currChar = 'з'; break;
			case 77: /* ч */ currChar = 'ч'; break;
		}
		return currChar;
	}
	
	@Override
	String getSubName() {
		return "Phonetic (Traditional)";
	}
	
}
