package org.alvevel.bulgariankeyboard;

import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

/**
 * A soft keyboard built from an xml layout. The hardware-key hooks give no mapping here; the
 * Bulgarian layouts override them.
 */
public class LatinKeyboard extends Keyboard {

    /**
     * The resource entry name of the layout, such as "qwerty" or "symbols".
     */
    private final String mName;

    public LatinKeyboard(Context context, int xmlLayoutResId) {
        // Mode 0 keeps only the rows that have no mode set.
        this(context, xmlLayoutResId, 0);
    }

    public LatinKeyboard(Context context, int xmlLayoutResId, int modeId) {
        // A non-zero modeId keeps only the rows whose keyboardMode matches it.
        super(context, xmlLayoutResId, modeId);
        mName = context.getResources().getResourceEntryName(xmlLayoutResId);
    }

    /**
     * Makes the shift key sticky, so that it shows when shift is on.
     */
    void enableShiftLock() {
        // The index is -1 when the layout has no shift key.
        int index = getShiftKeyIndex();
        if (index >= 0) {
            // A sticky key shows its on state, which caps lock needs.
            getKeys().get(index).sticky = true;
        }
    }

    /**
     * Labels the enter key with the editor's action; other actions keep the plain enter key.
     */
    void setImeOptions(Resources res, int mode, int imeOptions) {
        for (Key key : getKeys()) {
            // The enter key is the key whose first code is 10.
            if (key.codes[0] != 10) {
                continue;
            }
            int label = 0;
            // The mask includes IME_FLAG_NO_ENTER_ACTION. When that flag is set, no case matches
            // and the plain enter key stays.
            switch (imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO: label = R.string.label_go_key; break;
            case EditorInfo.IME_ACTION_NEXT: label = R.string.label_next_key; break;
            case EditorInfo.IME_ACTION_SEND: label = R.string.label_send_key; break;
            case EditorInfo.IME_ACTION_DONE: label = R.string.label_done_key; break;
            case EditorInfo.IME_ACTION_SEARCH:
                // Search shows an icon, so the label is cleared.
                key.icon = res.getDrawable(R.drawable.sym_keyboard_search, null);
                key.label = null;
                break;
            default:
                break;
            }
            if (label != 0) {
                key.label = res.getText(label);
                // The icon is cleared so the text label is drawn instead.
                key.icon = null;
            }
        }
    }

    public String getKbdName() {
        return mName;
    }

    /**
     * The char that a hardware key types on this keyboard, 0 for none.
     */
    public char getMappedKeyCode(int code) {
        return 0;
    }

    /**
     * Whether a hardware key with this char is swallowed without typing.
     */
    public boolean isEdible(int code) {
        return false;
    }

    /**
     * The char that replaces prev when curr follows it, 0 when the pair does not compose.
     */
    public char getComposed(char prev, char curr) {
        return 0;
    }
}
