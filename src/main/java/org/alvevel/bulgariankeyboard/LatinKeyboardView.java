/*
 * Keyboard view that turns some long presses into extra key events for the action listener. Keys
 * whose first code is -12 or -13 send KEYCODE_OPTIONS, and shift sends KEYCODE_SHIFT_LONGPRESS and
 * then forces a relayout. '0' on a PhoneKeyboard sends '+', and any other key falls back to the
 * default handling.
 */
package org.alvevel.bulgariankeyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class LatinKeyboardView extends KeyboardView {

    /**
     * Negative codes, so they cannot collide with the char codes sent for ordinary keys.
     */
    static final int KEYCODE_OPTIONS = -100;    
    static final int KEYCODE_SHIFT_LONGPRESS = -101;    

    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }    
   
    public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected boolean onLongPress(Keyboard.Key key) {
        // Only the first code of the key is compared.
        if (key.codes[0] == -12 || key.codes[0] == -13) {
            getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);
            return true;
        } else 
        	if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {        	
        		getOnKeyboardActionListener().onKey(KEYCODE_SHIFT_LONGPRESS, null);
        		// same size passed in to force a relayout of the current keyboard
        		int currWidth = this.getWidth();
        		int currHeight = this.getHeight();
        		onSizeChanged(currWidth, currHeight, currWidth, currHeight);
        		return true;
        	} else if ((key.codes[0] == '0')
        				&& (getKeyboard() instanceof PhoneKeyboard)) {
        		getOnKeyboardActionListener().onKey('+', null);
        		return true;
        	}        
        else {
            return super.onLongPress(key);
        }
    }        
     
}
