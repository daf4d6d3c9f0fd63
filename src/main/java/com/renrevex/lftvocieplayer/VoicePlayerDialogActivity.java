/*
 * Shows a media player as a dialog on top of this activity. The media description arrives as a
 * JSON string extra and is parsed into a MediaInfo. After a 300 ms delay the dialog is shown and
 * bound to it. Dismissing the dialog releases the player and finishes the activity 300 ms later.
 * onDestroy cancels pending posts and tears down a dialog that is still showing without firing
 * that listener, and onPause and onResume pause and resume the player through the dialog's
 * controller.
 */
package com.renrevex.lftvocieplayer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import app.player.control.PlayerController;
import app.player.engine.PlayerDialog;
import app.player.model.MediaInfo;

import com.alibaba.fastjson.JSON;

public class VoicePlayerDialogActivity extends Activity {
    public PlayerDialog dialog;
    /**
     * Created while the activity is constructed on the main thread, so both delayed posts run on
     * the main thread.
     */
    public Handler handler = new Handler();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //在启动界面 dialog 时，屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String key = "KEY_VoicePlayerDialogActivity";
        String value = intent.getStringExtra(key);
        final MediaInfo mediaInfo = JSON.parseObject(value, MediaInfo.class);
        dialog = new PlayerDialog(this, R.style.VoicePlayerDialog);
        dialog.setCanceledOnTouchOutside(false);
        // The dialog is shown and bound only after 300 ms, and the dismiss listener is attached
        // only inside this post.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.show();
                dialog.playerController.bindMedia(mediaInfo);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        dialog.playerController.releasePlayer();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 300);
                    }
                });
            }
        }, 300);
    }

    @Override
    protected void onDestroy() {
        // Drops both delayed posts, so neither a late show nor a late finish runs after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            // The listener is cleared first so that this dismiss does not release the player a
            // second time or post another finish.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog.playerController.releasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        PlayerController controller = this.dialog.playerController;
        if(controller != null){
            controller.player.pausePlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        PlayerController controller = this.dialog.playerController;
        if(controller != null){
            controller.player.resume();
        }
    }
}
