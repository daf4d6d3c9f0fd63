package com.renrevex.android.dxbasex;

/**
 * An RxBus event: its code and its payload.
 */
public class RxBusBaseMessage {
    private final int code;
    private final Object object;

    /**
     * Any code and any payload, null included, are accepted unchecked.
     */
    public RxBusBaseMessage(int code, Object object) {
        this.code = code;
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
