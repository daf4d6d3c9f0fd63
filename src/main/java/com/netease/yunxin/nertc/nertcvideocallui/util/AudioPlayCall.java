/*
 * Loops a bundled ringing sound through a single-stream SoundPool on the music stream. The
 * constructor starts loading the sample, and play() starts it at once if it is ready or registers
 * a listener that starts it once loading finishes. stop() halts the current stream, and release()
 * also unloads the sample.
 */
package com.netease.yunxin.nertc.nertcvideocallui.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.renrevex.android.dxlamp_rtc.R;

public class AudioPlayCall {
  private static final String TAG = "AudioPlayCall";

  private SoundPool mSoundPlayer;
  private int mSoundId = 0;
  private int mStreamId = 0;
  private Context mContext;

  public AudioPlayCall(Context context) {
    mContext = context;
    SoundPool.Builder builder = new SoundPool.Builder();
    // Only one stream may sound at a time, so at most one ring plays.
    builder.setMaxStreams(1);
    AudioAttributes.Builder audioAttributesBuilder = new AudioAttributes.Builder();
    audioAttributesBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
    builder.setAudioAttributes(audioAttributesBuilder.build());
    mSoundPlayer = builder.build();
    mSoundId = mSoundPlayer.load(mContext, R.raw.dxrtc_call, 1);
  }

  public void play(){
    Log.d(TAG, "play: ");
    // If the sample is already loaded, playback starts here; otherwise play() returns 0 and it
    // starts once loading of the sample reports completion.
    mStreamId = mSoundPlayer.play(mSoundId, 1,1,0,-1,0.9f);
    // The listener checks mStreamId == 0 so that it does not start a second stream when the play()
    // call above already succeeded.
    mSoundPlayer.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
      @Override
      public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        Log.d(TAG,"onLoadComplete: status "+status);
        // A status of 0 means the sample loaded successfully.
        if (status == 0 && mStreamId == 0) {
          try {
            // loop indefinitely until stop() is called
            mStreamId = mSoundPlayer.play(mSoundId, 1,1,0,-1,0.9f);
          } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "play: "+e.getMessage());
          }
        }
      }
    });
  }

  public void release() {
    Log.d(TAG, "release: ");
    stop();
    try{
      mSoundPlayer.unload(mSoundId);
    }catch (Exception e){
      e.printStackTrace();
      Log.d(TAG, "release: "+e.getMessage());

    }
  }

  public void stop(){
    Log.d(TAG, "stop: ");
    try{
      // mStreamId stays 0 until playback has started.
      mSoundPlayer.stop(mStreamId);
      // Resetting to 0 lets a later load-complete callback start the ring again.
      mStreamId = 0;
    }catch (Exception e){
      e.printStackTrace();
      Log.d(TAG, "stop: "+e.getMessage());

    }
  }
}
