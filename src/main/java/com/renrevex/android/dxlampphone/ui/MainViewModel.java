/*
 * Registers an instant-messaging listener with the RTC engine when it is constructed and turns
 * one-to-one custom messages into app actions. Each payload is decoded as UTF-8 JSON into a
 * PushMessage. The two export events raise a high-importance notification; tapping it reopens
 * MainActivity with the NOTIFICATION extras that handleIntent reads. Login-success and
 * user-offline notices are broadcast on RxBus, and text and group messages go only to the default
 * listener methods.
 */
package com.renrevex.android.dxlampphone.ui;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import app.data.repo.AppRepo;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.renrevex.android.dxbasex.BaseViewModelRepo;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlamp_rtc.video.RtcEngine;
import com.renrevex.android.dxlamp_rtc.video.ui.videocall.PushMessage;
import com.renrevex.android.dxlampphone.App;
import com.renrevex.android.dxlampphone.R;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import java.nio.charset.Charset;
import java.util.Objects;

public class MainViewModel extends BaseViewModelRepo<AppRepo> {

	public MainViewModel() {
		Objects.requireNonNull(mRepo);
		// The listener is registered once for each view model instance, from the constructor.
		RtcEngine.getInstance().registerIMMessage(new V2TIMSimpleMsgListener() {
			@Override
			public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
				super.onRecvC2CTextMessage(msgID, sender, text);
			}

			@Override
			public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
				// The custom payload bytes are decoded as UTF-8 before the JSON is parsed.
				String json = new String(customData, Charset.forName("utf-8"));
				Log.d(TAG, "onRecvC2CCustomMessage: " + json);
				PushMessage pushMessage = GsonUtils.fromJson(json, PushMessage.class);
				String event = pushMessage.getEvent();
				if ("wrong-question-export".equals(event)
						|| "report-export".equals(event)) {
					boolean isWrong = "wrong-question-export".equals(event);
					// Wrong-question exports map to 1 and report exports map to 2;
					// MainActivity.handleIntent opens CorrectActivity for 1 and
					// LearnReportActivity for anything else.
					int type = isWrong ? 1 : 2;
					String channelId = "export_notification_channel_id";
					String channelName = "export_channel";
					// Because the notification id is always 1000, a new export notice replaces the
					// one already shown instead of stacking beside it.
					NotificationUtils.notify(1000, new NotificationUtils.ChannelConfig(channelId, channelName, NotificationManager.IMPORTANCE_HIGH),

							builder -> {
								Intent intent = new Intent(App.instance, MainActivity.class);
								intent.putExtra("NOTIFICATION", true);
								intent.putExtra("NOTIFICATION_TYPE", type);
								// With FLAG_CANCEL_CURRENT and the fixed request code 1000, each
								// notice replaces the earlier pending intent, so a tap carries the
								// latest NOTIFICATION_TYPE.
								builder.setContentIntent(PendingIntent.getActivity(App.instance, 1000, intent, PendingIntent.FLAG_CANCEL_CURRENT));
								builder.setSmallIcon(R.drawable.ic_stat_notify_default);
								builder.setContentTitle("通知");
								builder.setContentText(pushMessage.getTitle());
								builder.setAutoCancel(true);

								// Event 27 is posted from inside the builder callback, so it goes
								// out each time an export notification is built.
								RxBus.getDefault().post(27, true);
							});
				} else {
					// Login-success and user-offline notices both post true on event 32, which
					// HomeFragment takes as Boolean; any other event is ignored.
					if ("login-success-notice".equals(pushMessage.getEvent())
							|| "user-offline-notice".equals(pushMessage.getEvent())) {
						RxBus.getDefault().post(32, true);
					}
				}
			}

			@Override
			public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
				super.onRecvGroupTextMessage(msgID, groupID, sender, text);
			}

			@Override
			public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
				super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
			}
		});
	}

	/**
	 * Used as the log tag for the raw JSON payload in onRecvC2CCustomMessage.
	 */
	private final static String TAG = MainViewModel.class.getSimpleName();
}
