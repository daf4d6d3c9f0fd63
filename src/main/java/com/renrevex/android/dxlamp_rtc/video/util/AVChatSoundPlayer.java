// The calling module's ringer: plays the call ring (AudioPlayCall, raw dxrtc_call, looping) while a
// call is being set up, until stop(); getCurrent tells which ringer is on.
package com.renrevex.android.dxlamp_rtc.video.util;

import com.netease.yunxin.nertc.nertcvideocallui.util.AudioPlayCall;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;

public class AVChatSoundPlayer {
    /**
     * The type is only recorded for getCurrent; the same ring plays for any value.
     */
    public enum RingerTypeEnum { CONNECTING }

    private static final AVChatSoundPlayer INSTANCE = new AVChatSoundPlayer();
    private volatile RingerTypeEnum current;
    private AudioPlayCall player;

    public static AVChatSoundPlayer instance() {
        return INSTANCE;
    }

    public synchronized void play(RingerTypeEnum type) {
        // Any running ring stops first, so two rings never overlap and the old player is released.
        stop();
        current = type;
        player = new AudioPlayCall(RtcEngine.getInstance().getContext());
        player.play();
    }

    public synchronized void stop() {
        // With nothing playing, this only clears current.
        current = null;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public RingerTypeEnum getCurrent() {
        return current;
    }
}
