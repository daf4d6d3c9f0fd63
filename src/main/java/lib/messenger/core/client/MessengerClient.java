package lib.messenger.core.client;

import android.content.Context;

import com.renrevex.android.dxlampmessagerservice.IDxMessagerInterface;

/** The connection to the lamp messenger service; the service is swapped in again after a rebind. */
public class MessengerClient {
    public final Context context;
    /**
     * Not final, so a rebind can replace the service while the context stays.
     */
    public IDxMessagerInterface service;

    public MessengerClient(Context context, IDxMessagerInterface service) {
        this.context = context;
        this.service = service;
    }
}
