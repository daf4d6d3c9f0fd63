/*
 * Holds one message: a sender, a JSON object payload kept as text, and a timestamp in epoch
 * milliseconds. parseJson builds it from the service's JSON envelope and fromJsonData builds it
 * locally; toJson turns it back into an envelope. As a Parcelable it is passed between components
 * in intents.
 */
package com.renrevex.android.messenger;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import lib.messenger.core.client.AppInfo;
import lib.messenger.core.client.MessengerManager;

import org.json.JSONObject;

public class Param implements Parcelable {
    public String sender;
    public String payload;
    public long timestamp;

    /**
     * Uses this app's package name as the sender and the current time as the timestamp. It needs
     * MessengerManager's context, which MessengerContentProvider.onCreate sets.
     */
    public static Param fromJsonData(JSONObject jsonData){
        Param param = new Param(MessengerManager.Holder.INSTANCE.context.getPackageName(), jsonData.toString());
        return param;
    }

    public static Param parseJson(String payload){
        Param data = new Param();
        try{
            JSONObject json = new JSONObject(payload);
            String sender = json.getString("from");
            long timestamp = json.getLong("time");
            String data_payload = json.getJSONObject("data").toString();
            // The fields are assigned only after all three keys are read. A missing key or a
            // non-object "data" therefore leaves the Param at null, null and 0 rather than half
            // filled.
            data.sender = sender;
            data.timestamp = timestamp;
            data.payload = data_payload;
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try{
            json.put("from", sender);
            json.put("time", timestamp);
            // Payload text that is not a JSON object throws here after "from" and "time" are
            // already put, so the result then lacks only "data".
            json.put("data", new JSONObject(payload));
        }catch (Exception e){
            e.printStackTrace();
        }
        return json;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public String toString() {
        // cost is the current time minus timestamp. For a Param left at timestamp 0 by a failed
        // parse, it shows the whole current epoch time.
        return String.format("from : %s(%s); data: %s, time: %d, cost(ms): %d\r\n", (sender==null)?"":sender, AppInfo.of(sender).name, (payload==null)?"":payload, timestamp, System.currentTimeMillis()-timestamp);
    }

    public Param(){

    }

    public Param(String sender, String payload){
        this.sender = sender;
        this.payload = payload;
        this.timestamp = System.currentTimeMillis();
    }

    public Param(Parcel in){
        sender = in.readString();
        payload = in.readString();
        timestamp = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order: sender, payload, then
        // timestamp.
        dest.writeString(sender);
        dest.writeString(payload);
        dest.writeLong(timestamp);
    }

    public static final Parcelable.Creator<Param> CREATOR = new Parcelable.Creator<Param>() {
        @Override
        public Param createFromParcel(Parcel source) {
            return new Param(source);
        }

        @Override
        public Param[] newArray(int size) {
            return new Param[size];
        }
    };
}
