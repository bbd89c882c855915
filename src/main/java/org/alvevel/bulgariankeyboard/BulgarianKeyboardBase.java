/*
 * Shared base for the Bulgarian layouts. It holds the Cyrillic letter constants the subclasses map
 * keys to, builds the display name from each subclass's getSubName, and supplies default
 * two-letter compositions that a subclass may replace. Subclasses must implement getMappedKeyCode
 * and getSubName, and the constructors pass the layout resource and optional mode on to
 * LatinKeyboard.
 */
package org.alvevel.bulgariankeyboard;

import android.content.Context;

public abstract class BulgarianKeyboardBase extends LatinKeyboard {
	//unicode values for most of cyrillic chars used
	static final char cyr_a = '\u0430';
	static final char cyr_b = '\u0431';
	static final char cyr_v = '\u0432';
	static final char cyr_g = '\u0433';
	static final char cyr_d = '\u0434';
	static final char cyr_e = '\u0435';
	static final char cyr_zhe = '\u0436';
	static final char cyr_ze = '\u0437';
	static final char cyr_i = '\u0438';
	static final char cyr_short_i = '\u0439';
	static final char cyr_k = '\u043a';
	static final char cyr_l = '\u043b';
	static final char cyr_m = '\u043c';
	static final char cyr_n = '\u043d';
	static final char cyr_o = '\u043e';
	static final char cyr_p = '\u043f';
	static final char cyr_r = '\u0440';
	static final char cyr_s = '\u0441';
	static final char cyr_t = '\u0442';
	static final char cyr_u = '\u0443';
	static final char cyr_ef = '\u0444';
	static final char cyr_ha = '\u0445';
	static final char cyr_tse = '\u0446';
	static final char cyr_cha = '\u0447';
	static final char cyr_sha = '\u0448';
	static final char cyr_shcha = '\u0449';
	static final char cyr_hard_sign = '\u044a';	
	static final char cyr_ya = '\u044f';
	static final char cyr_soft_sign = '\u044c';
	static final char cyr_yu = '\u044e';
	
	/**
	 * Redeclared abstract so each concrete Bulgarian layout must give its own key mapping.
	 */
	@Override
	public abstract char getMappedKeyCode(int primaryKeyCode);
	
	abstract String getSubName();
	
	/**
	 * Joins the fixed prefix with the subclass name, for example "Bulgarian/BDS". toString returns
	 * the same text.
	 */
	@Override
	public String getKbdName() {
		return "Bulgarian/" + getSubName();
	}
		
	public BulgarianKeyboardBase(Context context, int layoutTemplateResId) {
		super(context, layoutTemplateResId);
	}
	
	public BulgarianKeyboardBase(Context context,
			int layoutTemplateResId, int mode) {
		super(context, layoutTemplateResId, mode);
	}	

	/**
	 * True only for '[' and ']': the code is cast to char and looked up in the two-char string.
	 */
	@Override
    public boolean isEdible(int code) {
		return "[]".contains(String.valueOf((char)code));
    }
	
    /**
     * Default compositions: s+h gives sha, sha+t gives shcha, hard sign+u gives yu, and tse+h
     * gives cha. Any other pair gives 0. When the caller passes a composed sha as prev, typing s,
     * h, t reaches shcha in two steps.
     */
    @Override
	public char getComposed(char prev, char curr) {
		char resultChar = 0;
		
        if (curr == cyr_ha && prev == cyr_s) { 
      	  	resultChar = cyr_sha;
        } 
        else if (curr == cyr_t && prev == cyr_sha) {  
      	  	resultChar = cyr_shcha;
        }
        else if (curr == cyr_u && prev == cyr_hard_sign) {  
      	  	resultChar = cyr_yu;
        }
        else if (curr == cyr_ha && prev == cyr_tse) {  
      	  	resultChar = cyr_cha;
        }

        return resultChar;
	}
    
    @Override
    public String toString() {
    	return this.getKbdName();
    }
}
