/*
 * Receives messages by broadcast. An intent with a non-empty action and a Param extra named "data"
 * is logged and handed to every observer in the MessengerManager singleton; any other intent is
 * ignored without a log of its content.
 */
package com.renrevex.android.messenger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import lib.messenger.core.client.MessageObserver;
import lib.messenger.core.client.MessengerManager;

import java.util.Map;
import java.util.Objects;

public class MessengerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String event = intent.getAction();
        Log.d("MessengerReceiver", String.valueOf(event));
        if(TextUtils.isEmpty(event)){
            return;
        }
        Param info = intent.getParcelableExtra("data");
        if(info==null){
            return;
        }

        Log.d("MessengerReceiver", info.toString());

        // The map is created in MessengerContentProvider.onCreate; if it is still null here,
        // iterating it throws.
        Map<String, MessageObserver> map = MessengerManager.Holder.INSTANCE.observers;
        // Every registered observer gets the message; a null entry throws NullPointerException.
        for(Map.Entry<String, MessageObserver> map_entry:map.entrySet()){
            map_entry.getValue().onMessage(info);
        }
    }
}
