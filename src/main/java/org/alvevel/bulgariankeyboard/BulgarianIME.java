/*
 * Connects the soft keyboard view and hardware key events to the focused text field. onCreate
 * builds the KeyboardSwitcher, onCreateInputView inflates the view and shows the switcher's
 * current keyboard, and onStartInputView picks a mode from the field's input type each time input
 * starts. Soft key codes reach onKey, which either commits text through the current
 * InputConnection or changes the switcher's state and redraws through showKeyboard. In Cyrillic
 * mode onKeyDown maps hardware keys through the current keyboard and uses mLastMappedChar to merge
 * a pair of keys into one char.
 */
package org.alvevel.bulgariankeyboard;

import android.content.Intent;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * The input method that Android starts: it shows the switcher's keyboards and types their keys,
 * and in Bulgarian mode maps the keys of a hardware keyboard.
 */
public class BulgarianIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    private static final String TAG = "BulgarianIME";

    private KeyboardSwitcher mKeyboardSwitcher;
    /**
     * Null until onCreateInputView runs, which is why showKeyboard checks it.
     */
    private LatinKeyboardView mInputView;
    /**
     * Set by a long press on shift, so shift stays on after typed letters; a plain shift press
     * clears it.
     */
    private boolean mCapsLock;
    /** The char that the previous mapped hardware key typed, 0 when another key came between. */
    private char mLastMappedChar;

    static void debug(String message) {
        Log.d(TAG, message);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mKeyboardSwitcher = new KeyboardSwitcher(this);
    }

    @Override
    public View onCreateInputView() {
        // The root of the input layout must be a LatinKeyboardView, or this cast fails.
        mInputView = (LatinKeyboardView) getLayoutInflater().inflate(R.layout.input, null);
        mInputView.setOnKeyboardActionListener(this);
        showKeyboard(mKeyboardSwitcher.getKeyboard());
        return mInputView;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        int mode;
        int variation = info.inputType & InputType.TYPE_MASK_VARIATION;
        // Phone fields get the phone pad, number and date fields the symbols keyboard, and every
        // other class chooses by variation; e.g. class text with variation email address gives
        // MODE_EMAIL, and a plain text field gives MODE_TEXT.
        switch (info.inputType & InputType.TYPE_MASK_CLASS) {
        case InputType.TYPE_CLASS_PHONE: mode = KeyboardSwitcher.MODE_PHONE; break;
        case InputType.TYPE_CLASS_NUMBER:
        case InputType.TYPE_CLASS_DATETIME: mode = KeyboardSwitcher.MODE_SYMBOLS; break;
        default:
            if (variation == InputType.TYPE_TEXT_VARIATION_URI) {
                mode = KeyboardSwitcher.MODE_URL;
            } else if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                mode = KeyboardSwitcher.MODE_EMAIL;
            } else if (variation == InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE) {
                mode = KeyboardSwitcher.MODE_IM;
            } else {
                mode = KeyboardSwitcher.MODE_TEXT;
            }
        }
        // Cleared so that the last hardware key typed in the previous field cannot compose with
        // the first key typed in this one.
        mLastMappedChar = 0;
        showKeyboard(mKeyboardSwitcher.getKeyboard(mode, info.imeOptions));
    }

    /**
     * Copies the switcher's shift state onto the keyboard before showing it, so the shift key
     * looks right; before the view exists only the keyboard is updated.
     */
    private void showKeyboard(LatinKeyboard keyboard) {
        keyboard.setShifted(mKeyboardSwitcher.isShifted());
        if (mInputView != null) {
            mInputView.setKeyboard(keyboard);
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
        case Keyboard.KEYCODE_DELETE:
            ic.deleteSurroundingText(1, 0);
            break;
        case Keyboard.KEYCODE_SHIFT:
            // A plain shift press ends caps lock, so the toggle returns to one-shot shift.
            mCapsLock = false;
            mKeyboardSwitcher.toggleShift();
            break;
        case LatinKeyboardView.KEYCODE_SHIFT_LONGPRESS:
            mCapsLock = true;
            // A long press only turns shift on; toggling when it is already on would turn it off.
            if (!mKeyboardSwitcher.isShifted()) {
                mKeyboardSwitcher.toggleShift();
            }
            break;
        case Keyboard.KEYCODE_MODE_CHANGE:
            mKeyboardSwitcher.toggleSymbols();
            break;
        case -12:
        case -13:
            // -12 turns Cyrillic mode on and -13 turns it off.
            mKeyboardSwitcher.setCyrillicMode(primaryCode == -12);
            break;
        case LatinKeyboardView.KEYCODE_OPTIONS:
            startActivity(new Intent(this, BulgarianIMESettings.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // Returns before redrawing, because opening the settings leaves the keyboard state
            // unchanged.
            return;
        case 10:
            EditorInfo info = getCurrentInputEditorInfo();
            int action = info.imeOptions & EditorInfo.IME_MASK_ACTION;
            // Enter performs the editor's action unless the field sets IME_FLAG_NO_ENTER_ACTION or
            // names no action; e.g. IME_ACTION_GO on a single-line field sends GO and types
            // nothing, while the other cases commit a newline.
            if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                    && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
                ic.performEditorAction(action);
                return;
            }
            ic.commitText("\n", 1);
            return;
        default:
            // A shifted letter is typed as a capital, and shift goes off after it unless locked.
            boolean shifted = mKeyboardSwitcher.isTextMode() && mKeyboardSwitcher.isShifted();
            // Each code is committed as one char; e.g. 'h' with shift on in text mode commits "H"
            // and then shift turns off, while outside text mode the code goes in unchanged.
            ic.commitText(String.valueOf((char) (shifted ? Character.toUpperCase(primaryCode) : primaryCode)), 1);
            // Returns early and skips the redraw when the shift state did not change.
            if (!shifted || mCapsLock) {
                return;
            }
            mKeyboardSwitcher.toggleShift();
        }
        showKeyboard(mKeyboardSwitcher.getKeyboard());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Taking and clearing the previous char first means any key, mapped or not, breaks a
        // pending pair; only a mapped key sets it again.
        char lastChar = mLastMappedChar;
        mLastMappedChar = 0;
        if (mKeyboardSwitcher.isCyrillicMode()) {
            LatinKeyboard keyboard = mKeyboardSwitcher.getKeyboard();
            char c = keyboard.getMappedKeyCode(keyCode);
            if (c != 0) {
                InputConnection ic = getCurrentInputConnection();
                // The previous char is lowered so that pairs compose in either case, and the
                // result then takes the previous char's case.
                char composed = keyboard.getComposed(Character.toLowerCase(lastChar), c);
                boolean upper = event.isShiftPressed();
                if (composed != 0) {
                    // The composed char takes the place, and the case, of the previous one.
                    ic.deleteSurroundingText(1, 0);
                    c = composed;
                    upper = Character.isUpperCase(lastChar);
                }
                // Stored with its case, so a following key can tell whether its composed char must
                // be a capital.
                mLastMappedChar = upper ? Character.toUpperCase(c) : c;
                ic.commitText(String.valueOf(mLastMappedChar), 1);
                return true;
            }
            // An unmapped key whose char this keyboard marks edible is swallowed; any other
            // unmapped key falls through to the default handling.
            if (keyboard.isEdible(event.getUnicodeChar())) {
                return true;
            }
        }
        // Outside Cyrillic mode every hardware key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPress(int primaryCode) {
        // The preference is read on each press, so a change in the settings applies to the next
        // key.
        String type = PreferenceManager.getDefaultSharedPreferences(this).getString(
                getString(R.string.prefs_vibration_type), getString(R.string.default_value_vibration_type));
        // "long" and "short" pick their durations and any other value uses vibrate_duration_off;
        // the phone only vibrates when the chosen duration is above zero.
        int duration = getResources().getInteger(type.equals("long") ? R.integer.vibrate_duration_long_ms
                : type.equals("short") ? R.integer.vibrate_duration_short_ms : R.integer.vibrate_duration_off);
        if (duration > 0) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(duration);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
        // Keys that carry a whole string commit it in one step.
        getCurrentInputConnection().commitText(text, 1);
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
