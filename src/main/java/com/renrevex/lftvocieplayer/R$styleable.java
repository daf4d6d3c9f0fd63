package com.renrevex.lftvocieplayer;

/**
 * The offset constant indexes the attribute array, so when an attribute is added or reordered, the
 * array and every offset must change together.
 */
public final class R$styleable {
	/**
	 * Attributes that can be used with a DXHDefalutPlayerView.
	 * <p>Includes the following attributes:</p>
	 * <table>
	 * <colgroup align="left" />
	 * <colgroup align="left" />
	 * <tr><th>Attribute</th><th>Description</th></tr>
	 * <tr><td><code>{@link #DXHDefalutPlayerView_AniDurtion com.renrevex.lftvocieplayer:AniDurtion}</code></td><td></td></tr>
	 * </table>
	 * @see #DXHDefalutPlayerView_AniDurtion
	 */
	public static final int[] DXHDefalutPlayerView = {
			0x7f030000
	};
	/**
	 * <p>This symbol is the offset where the {@link com.renrevex.lftvocieplayer.R$attr#AniDurtion}
	 * attribute's value can be found in the {@link #DXHDefalutPlayerView} array.
	 *
	 * <p>Must be an integer value, such as "<code>100</code>".
	 *
	 * @attr name com.renrevex.lftvocieplayer:AniDurtion
	 */
	public static final int DXHDefalutPlayerView_AniDurtion = 0;
	/**
	 * The private constructor blocks instances; only the constants are used.
	 */
	private R$styleable() {}
}
