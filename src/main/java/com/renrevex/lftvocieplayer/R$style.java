/*
 * Integer identifiers for themes and styles; VoicePlayerDialog is the theme given to PlayerDialog
 * in the dialog activity.
 */
package com.renrevex.lftvocieplayer;

public final class R$style {
	public static final int AppBaseTheme = 0x7f110009;
	/**
	 * Application theme.
	 */
	public static final int AppTheme = 0x7f11000b;
	public static final int VoicePlayerDialog = 0x7f110224;
	public static final int VoicePlayerDialogAnim = 0x7f110225;
	private R$style() {}
}
