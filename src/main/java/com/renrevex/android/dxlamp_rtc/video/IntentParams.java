package com.renrevex.android.dxlamp_rtc.video;

import java.io.Serializable;

/** The callee of an outgoing call, passed to the call screen under "user_model". */
public class IntentParams implements Serializable {
    /**
     * Every field here must stay Serializable so the object can travel as an intent extra.
     */
    public final UserInfo userInfo;

    public IntentParams(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** One call participant as passed between screens ("self_info", "beingcall_user_model"). */
    public static class UserInfo implements Serializable {
        /**
         * Only the id and name travel; screens set the avatar to empty.
         */
        public String userId;
        public String userName;
    }
}
