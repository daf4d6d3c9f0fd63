/*
 * Runnable that reads the "message" string from its JSON object and posts it on the default RxBus
 * under code 2. If the key is missing, the JSONException is printed and nothing is posted.
 */
package app.event.message;

import com.renrevex.android.dxbasex.RxBus;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageTask implements Runnable {
    public final JSONObject json;

    public MessageTask(final JSONObject json) {
        this.json = json;
    }


    @Override
    public final void run() {
        try {
            // event code 2 carries the message text on the bus
            RxBus.getDefault().post(2, json.getString("message"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
