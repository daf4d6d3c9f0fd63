/*
 * Integer identifiers for two dimension resources; the private constructor blocks instances.
 */
package com.renrevex.lftvocieplayer;

public final class R$dimen {
	private R$dimen() {}

	public static final int btn_speed = 0x7f060053;
	/**
	 * 按钮圆角
	 */
	public static final int btn_speed_corner = 0x7f060054;
}
