// Stand-in for the calling module's ringtone player so the app's code runs: no sound is played; it
// records which ringer is on (getCurrent) until stop().
package com.renrevex.android.dxlamp_rtc.video.util;

public class AVChatSoundPlayer {
    public enum RingerTypeEnum { CONNECTING }

    private static final AVChatSoundPlayer INSTANCE = new AVChatSoundPlayer();
    private volatile RingerTypeEnum current;

    public static AVChatSoundPlayer instance() {
        return INSTANCE;
    }

    public void play(RingerTypeEnum type) {
        current = type;
    }

    public void stop() {
        current = null;
    }

    public RingerTypeEnum getCurrent() {
        return current;
    }
}
