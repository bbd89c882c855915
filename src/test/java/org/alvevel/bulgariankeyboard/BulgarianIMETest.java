/*
 * Drives BulgarianIME through a real EditText in the order Android uses: start builds an activity
 * with the field, creates the service, starts input on the field's connection, creates the view
 * and calls onStartInputView. press feeds soft key codes through onPress and onKey, hardKey sends
 * KeyEvents to onKeyDown, and setting writes preferences that the service reads on later calls.
 * Assertions read the field's text, the keyboard shown in the view and the editor actions that the
 * field's listener records.
 */
package org.alvevel.bulgariankeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drives the input method as Android does, with the text field of an app. */
@RunWith(RobolectricTestRunner.class)
public class BulgarianIMETest {

    private EditText field;
    private BulgarianIME ime;
    private LatinKeyboardView view;
    /**
     * Every editor action that the field receives, in order; the list is not cleared when start
     * runs again within a test.
     */
    private final List<Integer> actions = new ArrayList<>();
    /**
     * Filled by the field's onCreateInputConnection and reused for later onStartInputView calls in
     * the same test.
     */
    private final EditorInfo info = new EditorInfo();

    /**
     * Can run several times in one test; each call makes a new field, service and view.
     */
    private void start(int inputType, int imeOptions) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        field = new EditText(activity);
        field.setInputType(inputType);
        field.setImeOptions(imeOptions);
        // The listener returns the result of add, which is true, so the field treats each action
        // as handled.
        field.setOnEditorActionListener((v, action, event) -> actions.add(action));
        activity.setContentView(field);
        ime = Robolectric.buildService(BulgarianIME.class).create().get();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        view = (LatinKeyboardView) ime.onCreateInputView();
        ime.onStartInputView(info, false);
    }

    /**
     * onPress runs before onKey for each code, as from the view, so the vibration setting is
     * exercised on every press.
     */
    private void press(int... codes) {
        for (int code : codes) {
            ime.onPress(code);
            ime.onKey(code, new int[] {code});
        }
    }

    private String text() {
        return field.getText().toString();
    }

    private LatinKeyboard keyboard() {
        return (LatinKeyboard) view.getKeyboard();
    }

    /**
     * Returns the first key with this primary code and fails with the keyboard's name when there
     * is none, so a lookup also works as an assertion.
     */
    private Keyboard.Key key(int code) {
        for (Keyboard.Key key : keyboard().getKeys()) {
            if (key.codes[0] == code) {
                return key;
            }
        }
        throw new AssertionError("no key " + code + " on " + keyboard().getKbdName());
    }

    /**
     * Keys with a positive primary code, in getKeys order, i.e. the char keys of one row; negative
     * codes are function keys such as shift.
     */
    private static List<Keyboard.Key> charKeysOfRow(Keyboard keyboard, int y) {
        return keyboard.getKeys().stream().filter(k -> k.y == y && k.codes[0] > 0).collect(Collectors.toList());
    }

    private static void setting(int key, String value) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(RuntimeEnvironment.getApplication().getString(key), value).commit();
    }

    /**
     * The meta argument sets the event's modifier state; e.g. META_SHIFT_ON makes isShiftPressed
     * return true.
     */
    private boolean hardKey(int keyCode, int meta) {
        return ime.onKeyDown(keyCode, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta));
    }

    /**
     * Each key must be consumed by the service, or the test fails.
     */
    private void hardKeys(int... keyCodes) {
        for (int keyCode : keyCodes) {
            assertTrue(hardKey(keyCode, 0));
        }
    }

    @Test
    public void latinKeysTypeShiftOnceOrLockedAndEnterPerformsTheAction() {
        start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_GO);
        assertEquals("qwerty", keyboard().getKbdName());
        assertEquals("Go", key(10).label);
        // Shift makes 'h' a capital and then goes off, so 'i' stays lowercase, and delete removes
        // the 'x', leaving "Hi ".
        press(Keyboard.KEYCODE_SHIFT, 'h', 'i', ' ', 'x', Keyboard.KEYCODE_DELETE);
        assertEquals("Hi ", text());
        // The long press locks shift for 'o' and 'k'; the shift press clears the lock and turns
        // shift off, so 'a' is lowercase.
        press(LatinKeyboardView.KEYCODE_SHIFT_LONGPRESS, 'o', 'k', Keyboard.KEYCODE_SHIFT, 'a');
        assertEquals("Hi OKa", text());
        // With IME_ACTION_GO, enter sends the action and the text gets no newline.
        press(10);
        assertEquals(List.of(EditorInfo.IME_ACTION_GO), actions);
        assertEquals("Hi OKa", text());
    }

    @Test
    public void searchShowsAnIconAndEnterWithoutActionTypesANewLine() {
        start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        assertNull(key(10).label);
        assertNotNull(key(10).icon);
        // EditText adds IME_FLAG_NO_ENTER_ACTION to multi-line fields, so enter keeps its plain
        // label and types a newline instead of searching.
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_ACTION_SEARCH);
        assertEquals("⏎", key(10).label);
        press('a', 10);
        assertEquals("a\n", text());
        assertTrue(actions.isEmpty());
    }

    @Test
    public void inputTypesPickTheKeyboardMode() {
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        // The key lookup throws when the key is missing, so finding '@' and then '/' is the whole
        // check for each mode.
        key('@');
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI, 0);
        key('/');
        start(InputType.TYPE_CLASS_NUMBER, 0);
        assertEquals("symbols", keyboard().getKbdName());
        start(InputType.TYPE_CLASS_DATETIME, 0);
        assertEquals("symbols", keyboard().getKbdName());
    }

    @Test
    public void bulgarianLayoutsFollowTheSettingAndPutLettersWhereTheirClassMapsKeys() {
        String[] types = {"phonetic", "phonetic_standard", "bds"};
        String[] names = {"Bulgarian/Phonetic (Traditional)", "Bulgarian/Phonetic (Standard)", "Bulgarian/BDS"};
        start(InputType.TYPE_CLASS_TEXT, 0);
        Keyboard qwerty = keyboard();
        // Cyrillic mode is switched on once; each layout setting is then picked up by the next
        // onStartInputView.
        press(-12);
        for (int t = 0; t < types.length; t++) {
            setting(R.string.prefs_kbd_type, types[t]);
            ime.onStartInputView(info, false);
            LatinKeyboard bulgarian = keyboard();
            assertEquals(names[t], bulgarian.getKbdName());
            for (Keyboard.Key latin : qwerty.getKeys()) {
                char letter = (char) latin.codes[0];
                if (letter >= 'a' && letter <= 'z') {
                    // Hardware key codes for A to Z are consecutive, so e.g. 'c' gives KEYCODE_C;
                    // the soft key in the same row and column of the Bulgarian layout must type
                    // the char that this hardware key maps to.
                    char expected = bulgarian.getMappedKeyCode(KeyEvent.KEYCODE_A + letter - 'a');
                    int column = charKeysOfRow(qwerty, latin.y).indexOf(latin);
                    assertEquals(names[t] + " " + letter, expected, charKeysOfRow(bulgarian, latin.y).get(column).codes[0]);
                }
            }
        }
        // With shift on, the first soft Cyrillic letter is a capital and the second is not.
        field.setText("");
        press(Keyboard.KEYCODE_SHIFT, 'д', 'а');
        assertEquals("Да", text());
        // The -13 key brings back the Latin layout.
        press(-13);
        assertEquals("qwerty", keyboard().getKbdName());
    }

    @Test
    public void symbolsKeyAndShiftBringTheSymbolKeyboardsOfTheLanguage() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        press(Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals("symbols", keyboard().getKbdName());
        assertEquals("ABC", key(Keyboard.KEYCODE_MODE_CHANGE).label);
        // Shift on the symbols keyboard shows the shifted symbols keyboard, and its keys commit
        // their chars unchanged.
        press(Keyboard.KEYCODE_SHIFT, '{', '}');
        assertEquals("symbols_shift", keyboard().getKbdName());
        assertEquals("{}", text());
        // After returning to letters, switching to Cyrillic and opening symbols again, the key
        // that leads back to letters shows a Cyrillic label.
        press(Keyboard.KEYCODE_MODE_CHANGE, -12, Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals("АБВ", key(Keyboard.KEYCODE_MODE_CHANGE).label);
    }

    @Test
    public void phoneFieldsGetThePhonePadWhereALongPressOnZeroTypesPlus() {
        start(InputType.TYPE_CLASS_PHONE, 0);
        assertTrue(keyboard() instanceof PhoneKeyboard);
        // The long press on 0 is handled and types "+", which is the first char of the expected
        // text.
        assertTrue(view.onLongPress(key('0')));
        press('1', Keyboard.KEYCODE_MODE_CHANGE);
        assertEquals("kbd_phone_symbols", keyboard().getKbdName());
        press('(');
        assertEquals("+1(", text());
    }

    @Test
    public void longPressOnTheLanguageKeyOpensTheSettings() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // The long press on the language key is consumed, opens the settings activity and types
        // nothing.
        assertTrue(view.onLongPress(key(-12)));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BulgarianIMESettings.class.getName(), intent.getComponent().getClassName());
        assertEquals("", text());
    }

    @Test
    public void keyPressesVibrateAsLongAsTheSettingSays() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        Vibrator vibrator = (Vibrator) ime.getSystemService(BulgarianIME.VIBRATOR_SERVICE);
        // With the default setting no vibration starts; after "short" the next press vibrates for
        // the short duration.
        press('a');
        assertFalse(shadowOf(vibrator).isVibrating());
        setting(R.string.prefs_vibration_type, "short");
        press('b');
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(ime.getResources().getInteger(R.integer.vibrate_duration_short_ms), shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void hardwareKeysTypeTheLettersOfEachLayoutInBulgarianModeOnly() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        // In Latin mode the service does not consume the key.
        assertFalse(hardKey(KeyEvent.KEYCODE_M, 0));
        press(-12);
        // Shift with M types a capital; the layout setting then changes mid-stream without
        // restarting input, and the next keys are expected to use the new layout.
        assertTrue(hardKey(KeyEvent.KEYCODE_M, KeyEvent.META_SHIFT_ON));
        hardKeys(KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_M, KeyEvent.KEYCODE_A);
        setting(R.string.prefs_kbd_type, "phonetic_standard");
        hardKeys(KeyEvent.KEYCODE_W, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_P, KeyEvent.KEYCODE_K, KeyEvent.KEYCODE_A);
        setting(R.string.prefs_kbd_type, "bds");
        hardKeys(KeyEvent.KEYCODE_L, KeyEvent.KEYCODE_F, KeyEvent.KEYCODE_O, KeyEvent.KEYCODE_D);
        hardKeys(KeyEvent.KEYCODE_G, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_D);
        assertEquals("Мамашапкаводажега", text());
        // On the BDS layout the left bracket is swallowed while 1 is passed on, and neither
        // changes the text.
        assertTrue(hardKey(KeyEvent.KEYCODE_LEFT_BRACKET, 0));
        assertFalse(hardKey(KeyEvent.KEYCODE_1, 0));
        assertEquals("Мамашапкаводажега", text());
    }

    @Test
    public void hardwareKeyPairsComposeUnlessAnotherKeyComesBetween() {
        start(InputType.TYPE_CLASS_TEXT, 0);
        press(-12);
        // Shifted S, then H and T, end as one capital "Щ" because each composed char replaces the
        // char before it; the next S starts a new "с".
        assertTrue(hardKey(KeyEvent.KEYCODE_S, KeyEvent.META_SHIFT_ON));
        hardKeys(KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_T, KeyEvent.KEYCODE_S);
        // The 1 key breaks the pending pair, so the following H types "х" instead of composing.
        hardKey(KeyEvent.KEYCODE_1, 0);
        hardKeys(KeyEvent.KEYCODE_H);
        assertEquals("Щсх", text());
        setting(R.string.prefs_kbd_type, "phonetic_standard");
        // Each layout composes its own pairs: two Y keys add a single char on the standard layout,
        // and the four BDS keys add two.
        hardKeys(KeyEvent.KEYCODE_Y, KeyEvent.KEYCODE_Y);
        setting(R.string.prefs_kbd_type, "bds");
        hardKeys(KeyEvent.KEYCODE_Q, KeyEvent.KEYCODE_Q, KeyEvent.KEYCODE_V, KeyEvent.KEYCODE_V);
        assertEquals("Щсхь.ч", text());
    }
}
