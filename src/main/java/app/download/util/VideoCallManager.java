/*
 * Process-wide holder of the video-call session: the singleton's constructor wires RtcEngine to
 * the call-event, snapshot and camera-switch listeners, and the fields hold login state shared
 * with them. Login runs as a retry loop: message 0 sent to LoginRetryHandler checks state and
 * network on a background thread and calls loginUser, and VideoLoginCallback then sets loggedIn or
 * sends message 0 again. logout clears the state and removes pending message 0 so the loop stops.
 * activityRef must be set before message 0 is handled, since the handler reads it.
 */
package app.download.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.camera.support.BackgroundThread;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlamp_rtc.login.utils.ProfileManager;
import com.renrevex.android.dxlamp_rtc.video.CallService;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class VideoCallManager extends BaseRepo {
    public static VideoCallManager instance;
    // RTC service app id
    public int appId = 0;
    /**
     * Weak, so the manager does not keep the activity from being collected; readers get null once
     * it is gone.
     */
    public WeakReference<Activity> activityRef;
    public LoginRetryHandler handler = null;
    /**
     * Last viewer opened by showImagePreview; SnapshotShowListener checks isShow() on it to avoid
     * opening a second viewer over a visible one.
     */
    public ImageViewerPopupView imageViewer;
    /**
     * Set by VideoLoginCallback on success and cleared by logout; the retry handler stops once it
     * is true.
     */
    public boolean loggedIn = false;
    /**
     * JSON of a PushBean that VideoLoginCallback replays as an incoming call after login; logout
     * empties it.
     */
    public String pushMessage;
    /** True while video calls are switched off in the SDK settings; the retry handler then skips login. */
    public boolean disabled;
    /**
     * userId is the login identity; userName only counts in the check that at least one of the two
     * is non-empty.
     */
    public String userId;
    public String userName;

    public VideoCallManager() {
        this.handler = new LoginRetryHandler();
        RtcEngine.getInstance().setIVideoCallCallBack(new CallEventListener(this));
        RtcEngine.getInstance().registerSnapshotVideo(new SnapshotUploader(this));
        RtcEngine.getInstance().registerSnapshotVideoShow(new SnapshotShowListener(this));
        RtcEngine.getInstance().registerSwitchCamera(new CameraSwitchListener(this));
    }

    public static VideoCallManager getInstance() {
        if (instance == null) {
            synchronized (VideoCallManager.class) {
                if (instance == null) {
                    instance = new VideoCallManager();
                }
            }
        }
        return instance;
    }

    public void logout() {
        this.pushMessage = "";
        this.loggedIn = false;
        LoginRetryHandler loginRetryHandler = this.handler;
        if (loginRetryHandler != null) {
            // Dropping queued message 0 keeps a pending login retry from logging back in after
            // logout.
            loginRetryHandler.removeMessages(0);
        }
        CallService.stop();
        RtcEngine.getInstance().logOut(new ProfileManager.ActionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String info) {
            }
        });
    }

    public class LoginRetryHandler extends Handler {
        public LoginRetryHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            // The work runs on a background thread, so the Handler only schedules; every retry is
            // message 0 with no payload.
            BackgroundThread.postToFallbackThread(new Runnable() {
                @Override
                public void run() {
                    if (VideoCallManager.this.disabled) {
                        return;
                    }
                    // With both userId and userName empty, the attempt ends without scheduling
                    // another, so the loop stops until message 0 is sent again.
                    if (!TextUtils.isEmpty(VideoCallManager.this.userId) || !TextUtils.isEmpty(VideoCallManager.this.userName)) {
                        if (VideoCallManager.this.loggedIn) {
                            Log.d("DxhLampVideoCall", "startLogin: mLoginOk ");
                            VideoCallManager.this.handler.removeMessages(0);
                            return;
                        }
                        boolean isNetworkConnected = true;
                        // With no activity the network is taken as connected; with one, a missing
                        // or unavailable active network counts as offline.
                        Context context = VideoCallManager.this.activityRef.get();
                        if (context != null) {
                            ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
                            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                            if (networkInfo == null) {
                                isNetworkConnected = false;
                            } else if (!networkInfo.isAvailable()) {
                                isNetworkConnected = false;
                            }
                        }
                        if (!isNetworkConnected) {
                            Log.d("DxhLampVideoCall", "startLogin: isNetworkConnected false");
                            // Offline attempts retry every 3000 ms until the network returns,
                            // while failed logins retry after 2000 ms from VideoLoginCallback.
                            VideoCallManager.this.handler.sendEmptyMessageDelayed(0, 3000);
                            return;
                        }
                        RtcEngine.getInstance().initAppInfo(VideoCallManager.this.appId).loginUser(VideoCallManager.this.userId, new VideoLoginCallback(VideoCallManager.this));
                    }
                }
            });
        }
    }

    /** Calls the child's lamp from this phone (the call screen opens at once). */
    public void callFromPhone(String userName, String toId, String toName) {
        RtcEngine.getInstance().callFromPhone(userName, toId, toName);
    }

    public final void showImagePreview(String url) {
        // Built on the activity on top of ActivityStack, not on activityRef.
        final Activity activity = ActivityStack.getInstance().getCurrentActivity();
        com.lxj.xpopup.core.PopupInfo options = new com.lxj.xpopup.core.PopupInfo();
        options.isDestroyOnDismiss = true;
        // The viewer gets a one-url list, a source view created here at position 0, a Glide loader
        // and options that destroy it on dismiss.
        ImageView fake = new ImageView(activity);
        com.lxj.xpopup.util.SmartGlideImageLoader load = new com.lxj.xpopup.util.SmartGlideImageLoader();
        ImageViewerPopupView imageLoader = new ImageViewerPopupView(activity);
        if (imageLoader.urls == null) {
            imageLoader.urls = new ArrayList<>();
        }
        imageLoader.urls.clear();
        imageLoader.urls.add(url);
        imageLoader.setSrcView(fake, 0);
        imageLoader.imageLoader = load;
        imageLoader.popupInfo = options;
        // Stored before show so the snapshot listener sees this viewer on the next snapshot.
        this.imageViewer = imageLoader;
        imageLoader.show();
    }
}
