/*
 * Integer constant identifying one custom attribute; the private constructor blocks instances.
 */
package com.renrevex.lftvocieplayer;

public final class R$attr {
	/**
	 * 动画时长
	 */
	public static final int AniDurtion = 0x7f030000;
	private R$attr() {}
}
