/*
 * Drives a one-to-one video call screen by filling in the view hooks that
 * BaseTrtcVideoCallActivity declares. Static starters build intents that differ only in the type
 * extra and in how the other user is packed. The show methods switch the screen between three
 * states: inviting, waiting for an answer and connected. Each state shows or hides the hangup,
 * dialing and mute rows and rebinds their click listeners, so the last state shown decides what a
 * tap does. initView must run before any other hook, because every hook uses the views it looks
 * up.
 */
package com.renrevex.android.dxlamp_rtc.video.ui.videocall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.ToastUtils;
import com.renrevex.android.dxlamp_rtc.R;
import com.renrevex.android.dxlamp_rtc.image.ImageLoadUtils;
import com.renrevex.android.dxlamp_rtc.video.IntentParams;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.model.TRTCCalling;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.videolayout.TRTCVideoLayout;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.videolayout.TRTCVideoLayoutManager;
import com.renrevex.android.dxlamp_rtc.video.util.AVChatSoundPlayer;

/**
 * Widget fields stay null until initView assigns them, so none of the hooks below may run before
 * it.
 */
public class LampTrtcVideoCallActivity extends BaseTrtcVideoCallActivity {

    private ImageView mMuteImg;
    private LinearLayout mMuteLl;
    private LinearLayout mHangupLl;
    private TextView mHangupTv;//取消 挂断
    private LinearLayout mDialingLl;
    private TextView mTimeTv;
    private ImageView mOtherAvatarImg;//对方头像
    private TextView mOtherUserNameTv;//对方名字 正在呼叫+name 视频邀请
    private TextView mOtherVideoTag;//对方视频
    private Group mOtherGroup;
    private View mBottomBg;

    /**
     * Holds the microphone state the user picked; the mute toggle flips it and pushes it to both
     * the icon and setMicMute.
     */
    private boolean isMuteMic = false;
    private boolean handeleCheck = true;

    /**
     * 参数1   当前应用操作用户信息
     * 参数2  被呼叫用户信息
     */
    public static Intent getStartBeingCall(Context context, IntentParams.UserInfo selfUserInfo,IntentParams.UserInfo adminUserInfo){
        // Builds the same intent as startBeingCall, type 1 with the raw UserInfo under the
        // beingcall key, but returns it so the caller chooses how to start it.
        Intent intent =  new Intent(context, LampTrtcVideoCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("self_info", selfUserInfo);
        intent.putExtra("beingcall_user_model", adminUserInfo);
        // NEW_TASK lets the activity start from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Starts the call-duration clock once. The early return keeps a second call from adding
     * another self-rescheduling runnable, which would make the count rise twice a second.
     */
    private void showTimeCount() {
        if (mTimeRunnable != null) {
            return;
        }
        // Resets to zero and shows the zero time at once, because the first tick lands only after
        // a one-second delay.
        mTimeCount = 0;
        mTimeTv.setText(getShowTime(0));

        //计时
        if (mTimeRunnable == null) {
            // Each run adds one to mTimeCount and then posts itself again for a second later.
            // After three runs the label shows getShowTime(3).
            mTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    mTimeCount++;
                    if (null != mTimeTv) {
                        // The handler's thread is not known here, so the text update is sent to
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTimeTv.setText(getShowTime(mTimeCount));
                            }
                        });
                    }
                    mTimeHandler.postDelayed(mTimeRunnable, 1000);
                }
            };
        }

        // Schedules the first tick. Later ticks come from the runnable reposting itself.
        mTimeHandler.postDelayed(mTimeRunnable, 1000);

    }


    /**
     * 用来启动通话界面的
     */
    public static void startBeingCall(Context context, IntentParams.UserInfo selfUserInfo,IntentParams.UserInfo adminUserInfo) {
        Intent intent = new Intent(context, LampTrtcVideoCallActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("self_info", selfUserInfo);
        intent.putExtra("beingcall_user_model", adminUserInfo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 主动呼叫对方
     * **/
    public static void startCallSomeone(Context context, IntentParams.UserInfo selfUserInfo,IntentParams.UserInfo adminUserInfo) {
        // Uses type 2 and wraps the other user in IntentParams under user_model, unlike the type-1
        // starters, which put the bare UserInfo under beingcall_user_model.
        Intent intent = new Intent(context, LampTrtcVideoCallActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("self_info", selfUserInfo);
        intent.putExtra("user_model", new IntentParams(adminUserInfo));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData(boolean isBeingCall) {
        // Each tap flips the flag, then updates the icon's activated state, the engine's mic mute
        // and a toast, so all three stay in step.
        mMuteLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMuteMic = !isMuteMic;
                mMuteImg.setActivated(isMuteMic);
                setMicMute(isMuteMic);
                ToastUtils.showLong(isMuteMic ? R.string.trtccalling_toast_enable_mute : R.string.trtccalling_toast_disable_mute);
            }
        });
        // Sets the icon to match the starting flag value, which is false, before any tap.
        mMuteImg.setActivated(isMuteMic);
    }

    @Override
    public int initLayoutId() {
        return R.layout.activity_lamp_trtc_video_call;
    }

    @Override
    public TRTCVideoLayoutManager initLayoutManagerTrtc() {
        TRTCVideoLayoutManager layoutManagerTrtc = findViewById(R.id.trtc_layout_manager);
        return layoutManagerTrtc;
    }

    @Override
    public void initReceiverGroup(final String userName, final String avatarUrl) {
        // Shows the other user's info block with the video tag hidden, and puts the calling prefix
        // before the name.
        mOtherGroup.setVisibility(View.VISIBLE);
        mOtherVideoTag.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoadUtils.loadAvatar(mOtherAvatarImg, avatarUrl);
        }
        mOtherUserNameTv.setText("正在呼叫" + userName);
    }

    @Override
    public void initSponsorGroup(final String userName,final String avatarUrl) {

        // Skips the avatar load for a null or empty URL, which leaves whatever image the view
        // already holds.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoadUtils.loadAvatar(mOtherAvatarImg, avatarUrl);
        }

        // Unlike initReceiverGroup, this shows the video tag and sets the plain name with no
        // prefix.
        mOtherGroup.setVisibility(View.VISIBLE);
        mOtherVideoTag.setVisibility(View.VISIBLE);
        mOtherUserNameTv.setText(userName);

    }

    @Override
    public void initView() {
        mMuteImg = findViewById(R.id.iv_mute);
        mMuteLl = findViewById(R.id.ll_mute);
        mHangupLl = findViewById(R.id.ll_hangup);
        mHangupTv = findViewById(R.id.tv_hangup);
        mDialingLl = findViewById(R.id.ll_dialing);
        mTimeTv = findViewById(R.id.tv_time);
        mBottomBg = findViewById(R.id.view_bottom_bg);
        mOtherAvatarImg = findViewById(R.id.iv_other_avatar);
        mOtherUserNameTv = findViewById(R.id.tv_other_user_name);
        mOtherGroup = findViewById(R.id.group_other);
        mOtherVideoTag = findViewById(R.id.tv_other_video_tag);
    }


    @Override
    public void showCallingView() {
        // Moves to the connected state: the hangup label becomes hang up, the other user's block
        // and the full background are hidden, the bottom strip gets a translucent fill, and mute
        // becomes available.
        mHangupTv.setText("挂断");
        mOtherGroup.setVisibility(View.GONE);
        mBottomBg.setBackgroundColor(Color.parseColor("#55333333"));
        findViewById(R.id.view_bg).setVisibility(View.GONE);
        mHangupLl.setVisibility(View.VISIBLE);
        mDialingLl.setVisibility(View.GONE);
        mMuteLl.setVisibility(View.VISIBLE);

        // Replaces the listener from the earlier state, so a tap now calls hangup(false) and not
        // the cancel or reject action.
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangup(false);
            }
        });

        // Starts the duration clock. showTimeCount's guard keeps this from starting a second one
        // if this state is shown again.
        showTimeCount();
    }


    @Override
    public void showInvitingView(boolean isEnableFrontCamera,TRTCCalling trtcCalling) {
        // Plays the connecting ringer before adding the local user, so it still plays even when
        // the early return below fires.
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
        TRTCVideoLayout layout = addUserToManager(mSelfModel);
        // If the local user cannot be added, the method returns before any buttons are set up, so
        // they keep their earlier state.
        if (layout == null) {
            return;
        }
        layout.setVideoAvailable(true);
        // Opens the camera into the local user's own video view, using the front camera when the
        // flag says to.
        trtcCalling.openCamera(isEnableFrontCamera, layout.getVideoView());
        mHangupTv.setText("取消");
        mHangupLl.setVisibility(View.VISIBLE);
        // In this state the hangup button reads cancel and calls hangup(true). Dialing, mute and
        // the other user's block are hidden.
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangup(true);
            }
        });

        mDialingLl.setVisibility(View.GONE);
        mMuteLl.setVisibility(View.GONE);
        mOtherGroup.setVisibility(View.GONE);
    }


    @Override
    public void showWaitingResponseView(boolean isEnableFrontCamera, TRTCCalling trtcCalling,String targetUserId) {
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
        TRTCVideoLayout layout = addUserToManager(mSelfModel);
        if (layout == null) {
            return;
        }
        layout.setVideoAvailable(true);
        trtcCalling.openCamera(isEnableFrontCamera, layout.getVideoView());


        // Tells the app-level callback, if one is registered, about the invite from this user to
        // targetUserId. Without a registered callback the call goes ahead silently.
        if(RtcEngine.getInstance().getIVideoCallCallBack() != null)RtcEngine.getInstance().getIVideoCallCallBack().onInvite(getSelfUserId(),targetUserId);

        mHangupLl.setVisibility(View.VISIBLE);
        mDialingLl.setVisibility(View.VISIBLE);
        mMuteLl.setVisibility(View.GONE);
        // The hangup row rejects the invite from targetUserId, and the dialing row below accepts
        // it. Mute stays hidden until showCallingView.
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfReject(targetUserId);
            }
        });

        mDialingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfAccept(targetUserId);
            }
        });
    }

    @Override
    public void switchCamera(boolean isFrontCamera) {

    }
}
