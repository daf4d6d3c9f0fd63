// Stand-in for Umeng analytics (MobclickAgent) so the app's code runs: nothing is collected or sent;
// it records the page mode and the signed-in profile id.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static volatile PageMode pageMode;
    public static volatile String profileId;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }
}
