/*
 * Integer identifiers for two string resources; the private constructor blocks instances.
 */
package com.renrevex.lftvocieplayer;

public final class R$string {
    private R$string() {}

    /**
     * app_name
     */
    public static final int app_name = 0x7f100040;
    /**
     * lft_voice_player_view_download
     */
    public static final int lft_voice_player_view_download = 0x7f1000b5;
}
