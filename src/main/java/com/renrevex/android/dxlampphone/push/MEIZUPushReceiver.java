/*
 * Receives Meizu push SDK status callbacks and hands the registration push id to the PushMessage
 * singleton, where it is later linked to IM offline push; the other status callbacks are left
 * empty.
 */
package com.renrevex.android.dxlampphone.push;

import android.content.Context;
import android.util.Log;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MEIZUPushReceiver extends MzPushMessageReceiver {
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // The push id is stored even if empty or null, because PushMessage.imLinkPushId skips
        // empty tokens itself.
        Log.d(PushMessage.TAG, "meizu token = " + registerStatus.getPushId());
        PushMessage.getInstance().setMeiZuToken(registerStatus.getPushId());
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }
}
