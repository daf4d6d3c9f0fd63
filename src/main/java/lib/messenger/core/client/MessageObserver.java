package lib.messenger.core.client;

import com.renrevex.android.messenger.Param;

/** Told about each message that reaches the app through the lamp messenger. */
public interface MessageObserver {
    /**
     * Each observer is registered by name in MessengerManager.observers.
     */
    void onMessage(Param param);
}
