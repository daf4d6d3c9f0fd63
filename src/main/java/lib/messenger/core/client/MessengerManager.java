package lib.messenger.core.client;

import android.content.Context;

import java.util.Map;

/**
 * The app's end of the lamp messenger: the client bound to the messenger service, the application
 * context, and the observers (by name) that MessengerContentProvider and MessengerReceiver hand
 * each incoming message to.
 */
public class MessengerManager {
    public MessengerClient client;
    public Context context;
    /**
     * There is no initialiser, so this is null until assigned.
     */
    public Map<String, MessageObserver> observers;

    public static class Holder {
        /**
         * Created when Holder is first used; class loading makes that happen once.
         */
        public static final MessengerManager INSTANCE = new MessengerManager();
    }
}
