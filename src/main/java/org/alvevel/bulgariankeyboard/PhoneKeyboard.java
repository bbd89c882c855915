/*
 * A separate type so LatinKeyboardView can map a long-pressed '0' to '+'.
 */
package org.alvevel.bulgariankeyboard;

import android.content.Context;

public class PhoneKeyboard extends LatinKeyboard {

	public PhoneKeyboard(Context context, int xmlLayoutResId) {
		super(context, xmlLayoutResId);
	}	
}
