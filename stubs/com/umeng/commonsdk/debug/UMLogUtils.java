// Stand-in for Umeng's log helper so the app's code runs: makeUrl returns its input unchanged.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String s) {
        return s;
    }
}
