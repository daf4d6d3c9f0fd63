/*
 * Runs the one-to-one video call screen by filling in hooks declared by BaseTrtcVideoCallActivity.
 * Static starters build an intent carrying a type flag (2 for an outgoing call, 1 for an incoming
 * one), the local user's info and the peer's info. The screen moves through an inviting view, a
 * waiting-response view and a connected view, and each one rebinds the hang-up button to a
 * different action. Camera choice is made with two radio buttons that send switch requests to
 * RtcEngine's listener; on failure, mSwitchCameraResultListener rolls the selection back and uses
 * handeleCheck to stop that rollback from sending another request. Once connected, a
 * handler-driven runnable updates the call timer every second.
 */
package com.renrevex.android.dxlamp_rtc.video.ui.videocall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.rtc.snapshot.SnapshotClickListener;
import app.rtc.snapshot.SwitchCameraListener;

import com.blankj.utilcode.util.ToastUtils;
import com.renrevex.android.dxlamp_rtc.R;
import com.renrevex.android.dxlamp_rtc.SwitchCameraResultListener;
import com.renrevex.android.dxlamp_rtc.image.ImageLoadUtils;
import com.renrevex.android.dxlamp_rtc.video.IntentParams;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.model.TRTCCalling;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.videolayout.TRTCVideoLayout;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.videolayout.TRTCVideoLayoutManager;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.videolayout.Utils;
import com.renrevex.android.dxlamp_rtc.video.util.AVChatSoundPlayer;

public class TRTCVideoCallActivity extends BaseTrtcVideoCallActivity {
    private ImageView mMuteImg;
    private LinearLayout mMuteLl;
    private ImageView mHangupImg;
    private LinearLayout mHangupLl;
    private LinearLayout mSwitchLL;
    private ImageView mDialingImg;
    private LinearLayout mDialingLl;
    private TextView mTimeTv;
    private TextView mHangupTv;
    private View mBottomBg;
    private ImageView mOtherAvatarImg;
    private TextView mOtherUserNameTv;
    private Group mOtherGroup;
    private TextView mOtherVideoTag;
    private Group mGroupPhone;
    private RadioGroup tl_change_camera;
    private Button btn_snapshot_video;
    private RadioButton rb_front;
    private RadioButton rb_top;
    /**
     * Camera icon placed on whichever camera radio button is selected; initView sizes it to 22dp
     * square, because setCompoundDrawables draws it at the bounds it is given.
     */
    private Drawable mSwitchDrawable;

    private boolean isHandsFree = true;
    /**
     * Microphone mute state; starts unmuted and is mirrored into the mute image's activated state.
     */
    private boolean isMuteMic = false;

    /**
     * When false, the next check change only updates drawables and resets this to true, so no
     * camera switch request goes out; switchCameraFaild clears it before reverting the selection.
     */
    private boolean handeleCheck = true;


    /**
     * Outgoing call: type 2, with the peer wrapped in IntentParams under "user_model";
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    public static void startCallSomeone(Context context, IntentParams.UserInfo selfInfo, IntentParams.UserInfo intentParams) {
        Intent starter = new Intent(context, TRTCVideoCallActivity.class);
        starter.putExtra("type", 2);
        starter.putExtra("self_info", selfInfo);
        starter.putExtra("user_model", new IntentParams(intentParams));
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Incoming call: type 1, with the peer info stored as-is under "beingcall_user_model", not
     * wrapped like the outgoing case.
     */
    public static void startBeingCall(Context context, IntentParams.UserInfo selfInfo, IntentParams.UserInfo intentParams) {
        Intent starter = new Intent(context, TRTCVideoCallActivity.class);
        starter.putExtra("type", 1);
        starter.putExtra("self_info", selfInfo);
        starter.putExtra("beingcall_user_model", intentParams);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Builds the same intent as startBeingCall but returns it to the caller instead of starting
     * it.
     */
    public static Intent getStartBeingCall(Context context, IntentParams.UserInfo selfInfo, IntentParams.UserInfo intentParams) {
        Intent starter = new Intent(context, TRTCVideoCallActivity.class);
        starter.putExtra("type", 1);
        starter.putExtra("self_info", selfInfo);
        starter.putExtra("beingcall_user_model", intentParams);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return starter;
    }

    @Override
    public int initLayoutId() {
        return R.layout.trtccalling_videocall_activity_call_main;
    }

    @Override
    public TRTCVideoLayoutManager initLayoutManagerTrtc() {
        // Looks the manager up in the inflated layout, so the content view from initLayoutId must
        // already be set.
        return findViewById(R.id.trtc_layout_manager);
    }

    /**
     * Dereferences fields bound in initView, so initView must run first. The initial radio
     * selection is made before the checked-change listener is attached, so setting it sends no
     * switch request.
     */
    @Override
    public void initData(final boolean isFrontCamera) {
        mSwitchLL.setOnClickListener(new SwitchCameraListener(this));
        if (isFrontCamera) {
            rb_front.setChecked(true);
            changeCameraDrawable(false);
        } else {
            rb_top.setChecked(true);
            changeCameraDrawable(true);
        }

        btn_snapshot_video.setOnClickListener(new SnapshotClickListener(this));

        tl_change_camera.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Selecting rb_top shows the snapshot button and moves the camera icon onto
                // rb_top; selecting rb_front hides the button.
                if (checkedId == R.id.rb_top) {
                    changeCameraDrawable(true);
                }
                if (checkedId == R.id.rb_front) {
                    changeCameraDrawable(false);
                }

                // Trace: the user taps rb_front, the flag is true, so switchCamera is called with
                // toFrontCamera true. If the failure callback then passes true, it clears the flag
                // and checks rb_top, and this branch only restores the flag.
                if (handeleCheck) {
                    // With no listener registered, the selection and drawables still change but no
                    // switch is requested.
                    if (RtcEngine.getInstance().getSwitchCameraListener() != null) {
                        boolean toFrontCamera = true;//TRUE 前置
                        if (rb_front.isChecked()) {
                            toFrontCamera = true;
                        } else {
                            toFrontCamera = false;
                        }
                        RtcEngine.getInstance().getSwitchCameraListener().
                                switchCamera(getSelfUserId(), getotherUserId(), toFrontCamera, mSwitchCameraResultListener);
                    }

                } else {
                    handeleCheck = true;
                }


            }
        });

        mMuteLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One tap flips the flag, the image state, the engine mute through setMicMute, and
                // shows a matching toast.
                isMuteMic = !isMuteMic;
                mMuteImg.setActivated(isMuteMic);
                setMicMute(isMuteMic);
                ToastUtils.showLong(isMuteMic ? R.string.trtccalling_toast_enable_mute : R.string.trtccalling_toast_disable_mute);
            }
        });

        // Syncs the image with the initial unmuted state.
        mMuteImg.setActivated(isMuteMic);
    }

    /**
     * Shows the peer's name with the video tag visible. An empty picture skips avatar loading and
     * leaves the image view as it was.
     */
    @Override
    public void initSponsorGroup(String nickname, String picture) {
        if (!TextUtils.isEmpty(picture)) {
            ImageLoadUtils.loadAvatar(mOtherAvatarImg, picture);
        }
        mOtherGroup.setVisibility(View.VISIBLE);
        mOtherVideoTag.setVisibility(View.VISIBLE);
        mOtherUserNameTv.setText(nickname);
    }

    /**
     * Hides the video tag and puts a fixed calling prefix before the nickname; the avatar is
     * loaded only for a non-empty picture.
     */
    @Override
    public void initReceiverGroup(String nickname, String picture) {
        mOtherGroup.setVisibility(View.VISIBLE);
        mOtherVideoTag.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(picture)) {
            ImageLoadUtils.loadAvatar(mOtherAvatarImg, picture);
        }
        mOtherUserNameTv.setText("正在呼叫" + nickname);
    }

    /**
     * Binds every view field; initData and the show methods use these, so this must run before
     * them.
     */
    @Override
    public void initView() {
        mMuteImg = findViewById(R.id.iv_mute);
        mMuteLl = findViewById(R.id.ll_mute);
        mHangupImg = findViewById(R.id.iv_hangup);
        mHangupLl = findViewById(R.id.ll_hangup);
        mSwitchLL = findViewById(R.id.ll_cam_switch);
        mDialingImg = findViewById(R.id.iv_dialing);
        mDialingLl = findViewById(R.id.ll_dialing);
        mTimeTv = findViewById(R.id.tv_time);
        mHangupTv = findViewById(R.id.tv_hangup);
        mBottomBg = findViewById(R.id.view_bottom_bg);
        mOtherAvatarImg = findViewById(R.id.iv_other_avatar);
        mOtherUserNameTv = findViewById(R.id.tv_other_user_name);
        mOtherGroup = findViewById(R.id.group_other);
        mOtherVideoTag = findViewById(R.id.tv_other_video_tag);
        mGroupPhone = findViewById(R.id.group_phone);

        tl_change_camera = findViewById(R.id.tl_change_camera);
        btn_snapshot_video = findViewById(R.id.btn_snapshot_video);

        rb_front = findViewById(R.id.rb_front);
        rb_top = findViewById(R.id.rb_top);


        // Both icons need explicit bounds, because setCompoundDrawables gives a drawable with
        // unset bounds no size.
        mSwitchDrawable = getResources().getDrawable(R.drawable.icon_camera);
        mSwitchDrawable.setBounds(0, 0, Utils.dip2px(this, 22), Utils.dip2px(this, 22));
        Drawable drawable = getResources().getDrawable(R.drawable.icon_snapshot);
        drawable.setBounds(0, 0, Utils.dip2px(this, 22), Utils.dip2px(this, 22));
        btn_snapshot_video.setCompoundDrawables(drawable, null, null, null);

    }


    /**
     * The switch row stays clickable only when isFrontCamera is true.
     */
    @Override
    public void switchCamera(boolean isFrontCamera) {
        if (mSwitchLL != null) {
            mSwitchLL.setClickable(isFrontCamera);
        }
    }

    /**
     * True shows the snapshot button and puts the icon on rb_top; false hides the button and puts
     * the icon on rb_front. The other button's drawables are cleared so only one shows the icon.
     */
    private void changeCameraDrawable(boolean isGone) {
        if (isGone) {
            btn_snapshot_video.setVisibility(View.VISIBLE);
            rb_top.setCompoundDrawables(mSwitchDrawable, null, null, null);
            rb_front.setCompoundDrawables(null, null, null, null);
        } else {
            btn_snapshot_video.setVisibility(View.GONE);
            rb_front.setCompoundDrawables(mSwitchDrawable, null, null, null);
            rb_top.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * Outgoing side: plays the connecting ring, adds the local user to the layout manager and
     * opens the camera into that layout's view. If addUserToManager returns null, it returns with
     * the ring already started and the controls untouched. Hang-up here calls hangup(true).
     */
    @Override
    public void showInvitingView(boolean isFrontCamera, TRTCCalling instance) {
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);

        final TRTCVideoLayout layout = addUserToManager(mSelfModel);
        if (layout == null) {
            return;
        }
        mHangupTv.setText("取消");
        layout.setVideoAvailable(true);
        // 设置本地预览
        instance.openCamera(isFrontCamera, layout.getVideoView());
        mHangupLl.setVisibility(View.VISIBLE);
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangup(true);
            }
        });
        mDialingLl.setVisibility(View.GONE);
        mMuteLl.setVisibility(View.GONE);
        mSwitchLL.setVisibility(View.GONE);
        mOtherGroup.setVisibility(View.GONE);
    }

    /**
     * Incoming side: same local preview, then reports onInvite(self, userId) to the callback if
     * one is registered. Reject and accept are both bound to userId.
     */
    @Override
    public void showWaitingResponseView(boolean isFrontCamera, TRTCCalling instance, final String userId) {
        AVChatSoundPlayer.instance().play(AVChatSoundPlayer.RingerTypeEnum.CONNECTING);
        final TRTCVideoLayout layout = addUserToManager(mSelfModel);
        if (layout == null) {
            return;
        }
        layout.setVideoAvailable(true);
        // 设置本地预览
        instance.openCamera(isFrontCamera, layout.getVideoView());
        if (RtcEngine.getInstance().getIVideoCallCallBack() != null) {
            RtcEngine.getInstance().getIVideoCallCallBack().onInvite(getSelfUserId(), userId);
        }
        mHangupLl.setVisibility(View.VISIBLE);
        mDialingLl.setVisibility(View.VISIBLE);
        mSwitchLL.setVisibility(View.GONE);
        mMuteLl.setVisibility(View.GONE);
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfReject(userId);
            }
        });
        mDialingLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selfAccept(userId);
            }
        });
    }

    /**
     * Connected state: hang-up is rebound to hangup(false), and the camera controls and timer are
     * started.
     */
    @Override
    public void showCallingView() {
        mHangupTv.setText("挂断");
        mOtherGroup.setVisibility(View.GONE);
        // Alpha 0x55 makes the bottom bar semi-transparent over the remote video.
        mBottomBg.setBackgroundColor(Color.parseColor("#55333333"));
        (findViewById(R.id.view_bg)).setVisibility(View.GONE);
        // The phone camera controls appear only when the engine is not in lamp mode; within them,
        // the snapshot button is hidden when the front camera is the default.
        if (!RtcEngine.getInstance().isLamp()) {
            mGroupPhone.setVisibility(View.VISIBLE);
            if (RtcEngine.getInstance().isFrontDefault()) {
                btn_snapshot_video.setVisibility(View.GONE);
            }
        } else {
            mGroupPhone.setVisibility(View.GONE);
        }
        mHangupLl.setVisibility(View.VISIBLE);
        mDialingLl.setVisibility(View.GONE);
        mMuteLl.setVisibility(View.VISIBLE);
        mSwitchLL.setVisibility(View.VISIBLE);
        mHangupLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hangup(false);
            }
        });
        showTimeCount();
    }

    /**
     * Returns at once if the runnable already exists, so repeated showCallingView calls do not
     * start a second ticking chain. Otherwise it resets the count and shows getShowTime(0).
     */
    private void showTimeCount() {
        if (mTimeRunnable != null) {
            return;
        }
        mTimeCount = 0;
        mTimeTv.setText(getShowTime(0));
        if (null == mTimeRunnable) {
            mTimeRunnable = new Runnable() {
                @Override
                public void run() {
                    // Each tick adds one and reposts itself after 1000 ms, so mTimeCount counts
                    // seconds since connection. After the third tick, for example, the text is
                    // getShowTime(3).
                    mTimeCount++;
                    if (mTimeTv != null) {
                        // The text update goes through runOnUiThread, so the view is touched on
                        // the UI thread whatever thread mTimeHandler runs on.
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
        mTimeHandler.postDelayed(mTimeRunnable, 1000);
    }


    private SwitchCameraResultListener mSwitchCameraResultListener = new SwitchCameraResultListener() {
        @Override
        public void switchCameraFaild(boolean isFrontCamera) {
            // Cleared before setChecked so the checked-change listener reverts the drawables
            // without requesting another switch.
            handeleCheck = false;
            if (isFrontCamera) {
                rb_top.setChecked(true);
            } else {
                rb_front.setChecked(true);
            }
        }

        // No action on success, since the radio selection already matches the requested camera.
        @Override
        public void switchCameraSuc(boolean isFrontCamera) {

        }


    };

}
