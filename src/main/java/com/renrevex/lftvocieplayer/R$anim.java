/*
 * Integer constants identifying two animation resources; the class cannot be instantiated.
 */
package com.renrevex.lftvocieplayer;

public final class R$anim {
	public static final int lft_voice_anim_dialog_enter = 0x7f01001e;
	public static final int lft_voice_anim_dialog_out = 0x7f01001f;
	private R$anim() {}
}
