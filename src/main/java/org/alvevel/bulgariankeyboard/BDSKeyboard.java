/*
 * Maps hardware key codes to letters of the Bulgarian BDS layout and defines this layout's own
 * two-key compositions, using the Cyrillic constants inherited from BulgarianKeyboardBase and the
 * bg_bds XML layout. getMappedKeyCode turns one key into one char, and getComposed decides whether
 * the previous and current chars merge into one.
 */
package org.alvevel.bulgariankeyboard;

import android.content.Context;
import android.view.KeyEvent;

public class BDSKeyboard extends BulgarianKeyboardBase {
	
	/**
	 * Output char for the Q key, and also the trigger for the double-comma composition in
	 * getComposed.
	 */
	final char comma = ',';
	
	@Override
	public char getMappedKeyCode(int code) {
        // Stays 0 for any key code not listed, so 0 means the key has no mapping in this layout.
        char currChar = 0;
        
        switch (code) {
        case KeyEvent.KEYCODE_A: currChar = cyr_soft_sign; break;
        case KeyEvent.KEYCODE_B: currChar = cyr_ef; break;
        case KeyEvent.KEYCODE_C: currChar = cyr_hard_sign; break;
        case KeyEvent.KEYCODE_D: currChar = cyr_a; break;
        case KeyEvent.KEYCODE_E: currChar = cyr_e; break;
        case KeyEvent.KEYCODE_F: currChar = cyr_o; break;
        case KeyEvent.KEYCODE_G: currChar = cyr_zhe; break;
        case KeyEvent.KEYCODE_H: currChar = cyr_g; break;
        case KeyEvent.KEYCODE_I: currChar = cyr_s; break;
        case KeyEvent.KEYCODE_J: currChar = cyr_t; break;
        case KeyEvent.KEYCODE_K: currChar = cyr_n; break;
        case KeyEvent.KEYCODE_L: currChar = cyr_v; break;
        case KeyEvent.KEYCODE_M: currChar = cyr_p; break;
        case KeyEvent.KEYCODE_N: currChar = cyr_ha; break;
        case KeyEvent.KEYCODE_O: currChar = cyr_d; break;
        case KeyEvent.KEYCODE_P: currChar = cyr_ze; break;
        case KeyEvent.KEYCODE_Q: currChar = comma; break;
        case KeyEvent.KEYCODE_R: currChar = cyr_i; break;
        case KeyEvent.KEYCODE_S: currChar = cyr_ya; break;
        case KeyEvent.KEYCODE_T: currChar = cyr_sha; break;
        case KeyEvent.KEYCODE_U: currChar = cyr_k; break;
        case KeyEvent.KEYCODE_V: currChar = cyr_tse; break;
        case KeyEvent.KEYCODE_W: currChar = cyr_u; break;
        case KeyEvent.KEYCODE_X: currChar = cyr_short_i; break;
        case KeyEvent.KEYCODE_Y: currChar = cyr_shcha; break;
        case KeyEvent.KEYCODE_Z: currChar = cyr_yu; break;
        // The physical comma, period and at keys yield letters here, and the comma char comes from
        // Q instead.
        case KeyEvent.KEYCODE_COMMA: currChar = cyr_r; break;
        case KeyEvent.KEYCODE_PERIOD: currChar = cyr_b; break;
        case KeyEvent.KEYCODE_AT: currChar = cyr_l; break;
        
        default:
        	break;
        }
        
        return currChar;
	}
	
	/**
	 * Replaces the base class rules entirely because super is not called, so pairs such as s+h do
	 * not compose in BDS. Two commas give '.', and two tse give cha, which has no key of its own
	 * in getMappedKeyCode. Any other pair returns 0.
	 */
	@Override
	public char getComposed(char prev, char curr) {
		char resultChar = 0;
		
        if (curr == comma && prev == comma) { 
      	  	resultChar = '.';
        } 
        else if (curr == cyr_tse && prev == cyr_tse) { 
      	  	resultChar = cyr_cha;
        }

        return resultChar;
	}
    
    public BDSKeyboard(Context context, int keyboardMode) {
        // Loads the bg_bds XML layout with the keyboard mode id chosen by the caller.
        super(context, R.xml.bg_bds, keyboardMode);
    }

	/**
	 * Becomes the suffix of getKbdName, giving "Bulgarian/BDS".
	 */
	@Override String getSubName() {
		return "BDS";
	}

}
