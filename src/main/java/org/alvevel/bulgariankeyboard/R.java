package org.alvevel.bulgariankeyboard;

public final class R {
	public static final class array {
		public static final int keyboard_type_display_values=0x7f0b0002;
		public static final int keyboard_type_values=0x7f0b0003;
		public static final int vibration_display_values=0x7f0b0000;
		public static final int vibration_values=0x7f0b0001;
	}
	public static final class attr {
	}
	public static final class bool {
		public static final int auto_complete_default_value=0x7f060002;
		public static final int quick_fixes_default_value=0x7f060000;
		public static final int show_suggestion_default_value=0x7f060001;
		public static final int suggest_contact_list_names=0x7f060003;
	}
	public static final class color {
		public static final int candidate_background=0x7f070003;
		public static final int candidate_normal=0x7f070000;
		public static final int candidate_other=0x7f070002;
		public static final int candidate_recommended=0x7f070001;
	}
	public static final class dimen {
		public static final int bubble_pointer_offset=0x7f080001;
		public static final int candidate_strip_height=0x7f080002;
		public static final int key_height=0x7f080000;
		public static final int spacebar_vertical_correction=0x7f080003;
	}
	public static final class drawable {
		public static final int bg_enable_keyboard_no_check=0x7f020000;
		public static final int bg_enable_keyboard_with_check=0x7f020001;
		public static final int bg_settings=0x7f020002;
		public static final int btn_keyboard_key=0x7f020003;
		public static final int btn_keyboard_key_normal=0x7f020004;
		public static final int btn_keyboard_key_normal_off=0x7f020005;
		public static final int btn_keyboard_key_normal_on=0x7f020006;
		public static final int btn_keyboard_key_pressed=0x7f020007;
		public static final int btn_keyboard_key_pressed_off=0x7f020008;
		public static final int btn_keyboard_key_pressed_on=0x7f020009;
		public static final int candidate_feedback_background=0x7f02000a;
		public static final int highlight_pressed=0x7f02000b;
		public static final int ic_dialog_keyboard=0x7f02000c;
		public static final int ic_suggest_scroll_background=0x7f02000d;
		public static final int ic_suggest_strip_scroll_left_arrow=0x7f02000e;
		public static final int ic_suggest_strip_scroll_right_arrow=0x7f02000f;
		public static final int keyboard_background=0x7f020010;
		public static final int keyboard_suggest_strip=0x7f020011;
		public static final int keyboard_suggest_strip_divider=0x7f020012;
		public static final int list_selector_background_pressed=0x7f020013;
		public static final int logo=0x7f020014;
		public static final int sym_keyboard_delete=0x7f020015;
		public static final int sym_keyboard_done=0x7f020016;
		public static final int sym_keyboard_feedback_delete=0x7f020017;
		public static final int sym_keyboard_feedback_done=0x7f020018;
		public static final int sym_keyboard_feedback_numalt=0x7f020019;
		public static final int sym_keyboard_feedback_return=0x7f02001a;
		public static final int sym_keyboard_feedback_search=0x7f02001b;
		public static final int sym_keyboard_feedback_shift=0x7f02001c;
		public static final int sym_keyboard_feedback_shift_locked=0x7f02001d;
		public static final int sym_keyboard_feedback_space=0x7f02001e;
		public static final int sym_keyboard_num0=0x7f02001f;
		public static final int sym_keyboard_num1=0x7f020020;
		public static final int sym_keyboard_num2=0x7f020021;
		public static final int sym_keyboard_num3=0x7f020022;
		public static final int sym_keyboard_num4=0x7f020023;
		public static final int sym_keyboard_num5=0x7f020024;
		public static final int sym_keyboard_num6=0x7f020025;
		public static final int sym_keyboard_num7=0x7f020026;
		public static final int sym_keyboard_num8=0x7f020027;
		public static final int sym_keyboard_num9=0x7f020028;
		public static final int sym_keyboard_numalt=0x7f020029;
		public static final int sym_keyboard_numpound=0x7f02002a;
		public static final int sym_keyboard_numstar=0x7f02002b;
		public static final int sym_keyboard_return=0x7f02002c;
		public static final int sym_keyboard_search=0x7f02002d;
		public static final int sym_keyboard_shift=0x7f02002e;
		public static final int sym_keyboard_shift_locked=0x7f02002f;
		public static final int sym_keyboard_space=0x7f020030;
	}
	public static final class id {
		public static final int LinearLayout01=0x7f0c0011;
		public static final int btnGoToSettings=0x7f0c0012;
		public static final int btnInputMethod=0x7f0c0013;
		public static final int bulgarian_mode=0x7f0c0018;
		public static final int candidate_left=0x7f0c0001;
		public static final int candidate_left_parent=0x7f0c0000;
		public static final int candidate_right=0x7f0c0004;
		public static final int candidate_right_parent=0x7f0c0003;
		public static final int candidates=0x7f0c0002;
		public static final int hwKeyboardTips=0x7f0c000f;
		public static final int imageFlipper=0x7f0c0007;
		public static final int imgOne=0x7f0c0008;
		public static final int imgTwo=0x7f0c0009;
		public static final int latin_mode=0x7f0c0019;
		public static final int masterFlipper=0x7f0c0005;
		public static final int mode_email=0x7f0c0016;
		public static final int mode_im=0x7f0c0017;
		public static final int mode_normal=0x7f0c0014;
		public static final int mode_url=0x7f0c0015;
		public static final int page_one=0x7f0c0006;
		public static final int page_one_text_field=0x7f0c000a;
		public static final int page_two_text_field=0x7f0c000c;
		public static final int testField=0x7f0c0010;
		public static final int theEndOfAll=0x7f0c000d;
		public static final int two_one=0x7f0c000b;
		public static final int versionInfo=0x7f0c000e;
	}
	public static final class integer {
		public static final int vibrate_duration_long_ms=0x7f090002;
		public static final int vibrate_duration_off=0x7f090000;
		public static final int vibrate_duration_short_ms=0x7f090001;
	}
	public static final class layout {
		public static final int candidate_preview=0x7f030000;
		public static final int candidates=0x7f030001;
		public static final int input=0x7f030002;
		public static final int main=0x7f030003;
	}
	public static final class raw {
		public static final int bulgarian_dictionary=0x7f050000;
		public static final int english_dictionary=0x7f050001;
		public static final int type3=0x7f050002;
	}
	public static final class string {
		public static final int added_word=0x7f0a003c;
		public static final int alternates_for_short_i=0x7f0a0020;
		public static final int bulgarian_ime_settings=0x7f0a0019;
		public static final int default_value_kbd_type=0x7f0a0030;
		public static final int default_value_vibration_type=0x7f0a002f;
		public static final int description=0x7f0a000b;
		public static final int go_to_settings=0x7f0a0038;
		public static final int hwKeyboardInfo=0x7f0a003d;
		public static final int ime_name=0x7f0a000c;
		public static final int inputMethod=0x7f0a001e;
		public static final int input_method=0x7f0a003a;
		public static final int input_method_nointent=0x7f0a0039;
		public static final int keyboard_type=0x7f0a002e;
		public static final int label_alpha_key=0x7f0a0016;
		public static final int label_alt_key=0x7f0a0015;
		public static final int label_bulgarian_key=0x7f0a0018;
		public static final int label_done_key=0x7f0a0014;
		public static final int label_english_key=0x7f0a0017;
		public static final int label_go_key=0x7f0a000f;
		public static final int label_next_key=0x7f0a0010;
		public static final int label_phone_key=0x7f0a0012;
		public static final int label_send_key=0x7f0a0011;
		public static final int label_symbol_key=0x7f0a0013;
		public static final int more_info=0x7f0a0031;
		public static final int more_info_link=0x7f0a0032;
		public static final int more_problems=0x7f0a0033;
		public static final int more_problems_link=0x7f0a0034;
		public static final int page_one_text=0x7f0a0035;
		public static final int page_two_text=0x7f0a0036;
		public static final int prefs_auto_cap=0x7f0a001c;
		public static final int prefs_auto_cap_key=0x7f0a000a;
		public static final int prefs_auto_cap_summary=0x7f0a001d;
		public static final int prefs_auto_complete=0x7f0a0006;
		public static final int prefs_auto_complete_key=0x7f0a0026;
		public static final int prefs_auto_complete_summary=0x7f0a0007;
		public static final int prefs_auto_switch=0x7f0a0022;
		public static final int prefs_auto_switch_key=0x7f0a0024;
		public static final int prefs_auto_switch_summary=0x7f0a0023;
		public static final int prefs_contact_list_names_for_suggestion_summary=0x7f0a0001;
		public static final int prefs_kbd_type=0x7f0a001f;
		public static final int prefs_quick_fixes=0x7f0a0008;
		public static final int prefs_quick_fixes_key=0x7f0a0025;
		public static final int prefs_quick_fixes_summary=0x7f0a0009;
		public static final int prefs_show_suggestions=0x7f0a0005;
		public static final int prefs_show_suggestions_key=0x7f0a0027;
		public static final int prefs_show_suggestions_summary=0x7f0a0004;
		public static final int prefs_sound_on=0x7f0a0021;
		public static final int prefs_suggest_contact_list_names_key=0x7f0a0002;
		public static final int prefs_suggest_contact_names_title=0x7f0a0000;
		public static final int prefs_vibration_type=0x7f0a0028;
		public static final int prefs_word_suggestion_settings=0x7f0a0003;
		public static final int sentence_separators=0x7f0a000e;
		public static final int settings_vibrate=0x7f0a0029;
		public static final int settings_vibrate_summary=0x7f0a002a;
		public static final int shift_locked=0x7f0a002b;
		public static final int shift_unlocked=0x7f0a002c;
		public static final int sound_on_keypress=0x7f0a001b;
		public static final int test_here=0x7f0a0037;
		public static final int version=0x7f0a003b;
		public static final int vibrate_on_keypress=0x7f0a001a;
		public static final int which_keyboard=0x7f0a002d;
		public static final int word_separators=0x7f0a000d;
	}
	public static final class xml {
		public static final int bg_bds=0x7f040000;
		public static final int bg_phonetic=0x7f040001;
		public static final int bg_phonetic_standard=0x7f040002;
		public static final int kbd_phone=0x7f040003;
		public static final int kbd_phone_symbols=0x7f040004;
		public static final int kbd_popup_template=0x7f040005;
		public static final int method=0x7f040006;
		public static final int popup_domains=0x7f040007;
		public static final int popup_punctuation=0x7f040008;
		public static final int popup_smileys=0x7f040009;
		public static final int prefs=0x7f04000a;
		public static final int qwerty=0x7f04000b;
		public static final int symbols=0x7f04000c;
		public static final int symbols_shift=0x7f04000d;
	}
}
