/*
 * Chooses and caches the keyboard to show, based on the field mode, the IME options, and the
 * symbols, shift and Cyrillic flags, plus the Cyrillic layout type read from shared preferences.
 * Setters change state and set isDirty only when a value actually changes. buildKeyboard then
 * makes a new keyboard, or returns mCurrentKeyboard while nothing is dirty. toggleShift works on
 * mCurrentKeyboard directly, so a keyboard must have been built through getKeyboard first. A
 * change of the layout-type preference takes effect on the next build.
 */
package org.alvevel.bulgariankeyboard;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class KeyboardSwitcher implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Mode values callers pass in. MODE_SYMBOLS has no case in buildKeyboard and is reached
     * through mSymboled instead.
     */
    public static final int MODE_TEXT = 1;
    public static final int MODE_PHONE = 2;
    public static final int MODE_URL = 3;
    public static final int MODE_EMAIL = 4;
    public static final int MODE_IM = 5;
    public static final int MODE_SYMBOLS = 6;

    /**
     * Row mode ids handed to the keyboard constructor, which Android's Keyboard uses to pick the
     * rows tagged with that mode.
     */
    private static final int KEYBOARDMODE_NORMAL = R.id.mode_normal;
    private static final int KEYBOARDMODE_URL = R.id.mode_url;
    private static final int KEYBOARDMODE_EMAIL = R.id.mode_email;
    private static final int KEYBOARDMODE_IM = R.id.mode_im;

    private int mMode;
    private int mImeOptions;

    private boolean mSymboled;
    private boolean mShifted;
    private boolean mCyrillicMode;
    private String mCyrillicType;
    
    /**
     * Set by any setter whose value changed. buildKeyboard then builds a new keyboard instead of
     * reusing mCurrentKeyboard, and clears this flag.
     */
    private boolean isDirty;

    /**
     * Cached keyboard. It is null until the first build and again after clear.
     */
    private LatinKeyboard mCurrentKeyboard;

    BulgarianIME mContext;

    /**
     * Preference key read once from resources. It is used both to read the layout type and to
     * filter change events.
     */
    private final String kbdTypeKey;
    
    KeyboardSwitcher(BulgarianIME context) {
        mContext = context;
        mMode = MODE_TEXT;
  
        SharedPreferences sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(mContext);

        kbdTypeKey = mContext.getResources().getString(R.string.prefs_kbd_type);
        initCyrillicType(sharedPreferences);
        // Remains registered for the life of this object. A layout-type change only marks the
        // cache dirty.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }
    
    /**
     * Drops the cache so the next getKeyboard builds a new keyboard. mShifted, mMode and
     * mCyrillicMode are kept.
     */
    public void clear() {
    	mSymboled = false;
    	mCurrentKeyboard = null;
    }
    
    private void initCyrillicType(SharedPreferences sharedPreferences) {
    	mCyrillicType = sharedPreferences.getString(kbdTypeKey, mContext.getString(R.string.default_value_kbd_type)); 
    	BulgarianIME.debug("kbd type is " + mCyrillicType);
    }

    void setCyrillicMode(boolean bulgarianMode) {
    	// Only a real change marks the cache dirty, so repeated calls with the same value keep the
    	// cached keyboard.
    	if (mCyrillicMode != bulgarianMode) {
    		mCyrillicMode = bulgarianMode;
    		isDirty = true;
    	}
    }
    
    boolean isCyrillicMode() {
		return mCyrillicMode;
	}
       
    private LatinKeyboard makeAlphaKeyboard(int keyboardMode){
    	BulgarianIME.debug("KeyboardSwitcher.makeAlphaKeyboard" + "mode " + keyboardMode + " mCyrillicMode " + mCyrillicMode);
    	
    	LatinKeyboard k;
    	
    	// A symbols keyboard ignores keyboardMode and gets no shift lock.
    	if (mSymboled) {
    		k = makeSymbolsKeyboard();
    	} else {
	    	if (mCyrillicMode) {
	    		k = makeBulgarianKeyboard(keyboardMode);
	    	} else {
	    		k = new LatinKeyboard(mContext, R.xml.qwerty, keyboardMode);
	    	}
	    	
	        k.enableShiftLock();
    	}
    	
    	return k;
    }

    private BulgarianKeyboardBase makeBulgarianKeyboard(int keyboardMode) {
    	BulgarianKeyboardBase k;
    	
    	// Any other type, including an unexpected stored string, falls back to the traditional
    	// phonetic layout.
    	if (mCyrillicType.equals("bds")) {
    		k = new BDSKeyboard(mContext, keyboardMode);
		} else if (mCyrillicType.equals("phonetic_standard")) {
			k = new PhoneticKeyboardStandard(mContext, keyboardMode);
		} else {
			k = new PhoneticKeyboardTraditional(mContext, keyboardMode);
		}
		
		return k;
	}

	private LatinKeyboard makeSymbolsKeyboard(){
    	BulgarianIME.debug("KeyboardSwitcher.makeSymbolsKeyboard" + " mShifted" + mShifted);

    	// Symbols layouts get a language mode id chosen by the Cyrillic flag, not the field-type
    	// id passed to alpha keyboards.
    	int keyboardMode = mCyrillicMode ? R.id.bulgarian_mode : R.id.latin_mode;
     	
    	LatinKeyboard k;
    	
        // Shift picks the alternate symbols XML instead of shifting keys. This is why toggleShift
        // rebuilds outside text mode.
        if(!mShifted){
        	k = new LatinKeyboard(mContext, R.xml.symbols, keyboardMode);
        } else {
        	k = new LatinKeyboard(mContext, R.xml.symbols_shift, keyboardMode);
        }
        
        return k;    	
    }
    
    private LatinKeyboard makePhoneKeyboard(){
    	
    	LatinKeyboard k;
    	
    	if (mSymboled) {
    		k = new PhoneKeyboard(mContext, R.xml.kbd_phone_symbols);
    	} else {
    		k = new PhoneKeyboard(mContext, R.xml.kbd_phone);
    	}
    	
        return k;
    }
   
    private LatinKeyboard buildKeyboard() {
    	LatinKeyboard keyboard;
    	boolean createNewKeyboard = isDirty || (mCurrentKeyboard == null);
    	
    	if (createNewKeyboard) {
	    	// MODE_SYMBOLS lands in default. Because setKeyboardMode has already set mSymboled,
	    	// makeAlphaKeyboard returns the symbols keyboard.
	    	switch (mMode) {
			case MODE_PHONE:
				keyboard = makePhoneKeyboard();
				break;
			case MODE_TEXT:
				keyboard = makeAlphaKeyboard(KEYBOARDMODE_NORMAL);
				break;
			case MODE_URL:
				keyboard = makeAlphaKeyboard(KEYBOARDMODE_URL);
				break;
			case MODE_EMAIL:
				keyboard = makeAlphaKeyboard(KEYBOARDMODE_EMAIL);
				break;
			case MODE_IM:
				keyboard = makeAlphaKeyboard(KEYBOARDMODE_IM);
				break;
			default:
				keyboard = makeAlphaKeyboard(KEYBOARDMODE_NORMAL);
				break;
			}
	    
	    	// IME options are applied only when a keyboard is built. A change to them marks the
	    	// cache dirty through setImeOptions.
	    	keyboard.setImeOptions(mContext.getResources(), mMode, mImeOptions);
	    	mCurrentKeyboard = keyboard;
	    	
	        BulgarianIME.debug("buildKeyboard " + keyboard.toString() + "/" + keyboard.getKbdName());	
	    	isDirty = false;
    	} else {
    		BulgarianIME.debug("cached keyboard found " + mCurrentKeyboard);
    		keyboard = mCurrentKeyboard;
    	}

    	return keyboard;
    }

    LatinKeyboard getKeyboard(int mode, int imeOptions) {
    	BulgarianIME.debug("KeyboardSwitcher.setKeyboardMode " + mode);
    	
        // Both setters mark the cache dirty only on a change, so repeated calls with the same mode
        // and options return the cached keyboard.
        setKeyboardMode(mode);
        setImeOptions(imeOptions);

    	return buildKeyboard();
    }

    LatinKeyboard getKeyboard() {
    	return buildKeyboard();
    }
    
    void setKeyboardMode(int mode) {
    	if (mMode != mode) {
    		isDirty = true;
    		// Entering or leaving MODE_SYMBOLS keeps mSymboled in step. For example, going from
    		// MODE_SYMBOLS to MODE_TEXT clears it, while going from TEXT to URL leaves it
    		// unchanged.
    		if (mMode == MODE_SYMBOLS || mode == MODE_SYMBOLS) {
    			setSymboled(mode == MODE_SYMBOLS);
    		}
    		mMode = mode;
    	}
    } 
    
    void setImeOptions(int imeOptions) {
    	if (mImeOptions != imeOptions) {
    		mImeOptions = imeOptions;
    		isDirty = true;
    	}
    }
    
    void setKeyboardMode(int mode, int imeOptions) {
    	setKeyboardMode(mode);
        setImeOptions(imeOptions);
    }
    
    int getKeyboardMode() {
        return mMode;
    }

    boolean isTextMode() {
        // Phone mode counts as neither text mode nor symbol mode.
        return mMode != MODE_PHONE && !mSymboled;
    }

    boolean isSymbolMode() {
        return mMode != MODE_PHONE && mSymboled;
    }   

    public boolean isShifted() {
        return mShifted;
    }
    
    void toggleShift() {
    	BulgarianIME.debug("KeyboardSwitcher.toggleShift " + mShifted);
    	mShifted = !mShifted;
    	
    	// In text mode the cached keyboard is only shifted. In symbols or phone mode it is rebuilt
    	// first, so symbols switches to the symbols_shift layout before setShifted is applied.
    	if (!isTextMode()) {
    		isDirty = true;
			buildKeyboard();
    	}
    	
    	mCurrentKeyboard.setShifted(mShifted);
    }

    void toggleSymbols() {
    	BulgarianIME.debug("KeyboardSwitcher.toggleSymbols");
    	isDirty = true;
    	mSymboled = !mSymboled;
    	// Symbols always open unshifted. mMode is left unchanged, so text mode with mSymboled set
    	// still builds the symbols keyboard.
    	mShifted = false;
    	buildKeyboard();
    }
    
    void setSymboled(boolean isSymboled) {
    	if (isSymboled != mSymboled) {
    		isDirty = true;
    		mSymboled = isSymboled;
    	}
    }

	String getKeyboardName() {
		// Returns null before the first build and after clear.
		return mCurrentKeyboard != null ? mCurrentKeyboard.getKbdName() : null;
	}

	@Override
	public void onSharedPreferenceChanged(
			SharedPreferences sharedPreferences, String key) {
		// Only the layout-type key matters, and the new layout appears at the next build rather
		// than immediately.
		if (key.equals(kbdTypeKey)) {
			initCyrillicType(sharedPreferences);
			isDirty = true;
		}
	}
}
