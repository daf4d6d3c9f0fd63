package com.renrevex.android.dxbasex;

/**
 * A failed call as BaseRepo reports it: empty data (isDataNull), no connection (isNetError), or a
 * refusal by the server, whose text is the message.
 */
public class CustomeException extends Exception {
    private final boolean dataNull;
    private final boolean netError;

    /**
     * BaseRepo sets at most one flag. Both false means the server refused the call.
     */
    public CustomeException(String message, boolean dataNull, boolean netError) {
        super(message);
        this.dataNull = dataNull;
        this.netError = netError;
    }

    public boolean isDataNull() {
        return dataNull;
    }

    public boolean isNetError() {
        return netError;
    }
}
