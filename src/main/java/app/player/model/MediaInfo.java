/*
 * Media item with a title and two URLs; the getters map null to an empty string, which callers
 * treat as missing.
 */
package app.player.model;

public class MediaInfo {
    public String title = "";
    public String primaryUrl = "";
    public String secondaryUrl = "";

    public String getPrimaryUrl() {
        return primaryUrl == null ? "" : primaryUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl == null ? "" : secondaryUrl;
    }
}
