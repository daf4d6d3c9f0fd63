package com.renrevex.android.dxbasex;

import a0.a.a0.n_2;
import a0.a.a0.o_2;
import a0.a.f0.a;
import a0.a.f0.c_2;
import a0.a.l_2;

public class RxBus {

    /**
     * Volatile so the double-checked lock in getDefault never hands out a half-built instance.
     */
    private static volatile RxBus mDefaultInstance;

    private final c_2<Object> _bus;

    private RxBus() {
        // Serialized so onNext may be called from several threads at once.
        _bus = new a<>().c();
    }

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) mDefaultInstance = new RxBus();
            }
        }
        return mDefaultInstance;
    }

    public boolean hasObservers() {
        return _bus.b();
    }

    /**
     * Wraps the payload with a code so toObservable(code, type) can match on both.
     */
    public void post(int code, Object obj) {
        RxBusBaseMessage message = new RxBusBaseMessage(code, obj);
        _bus.onNext(message);
    }


    /**
     * Raw objects sent here are only seen by subscribers filtering by type, never by code.
     */
    public void send(Object obj) {
        _bus.onNext(obj);
    }

    public l_2<Object> toObservable() {
        return _bus;
    }

    public <T> l_2<T> toObservable(Class<T> clz) {
        return _bus.ofType(clz);
    }

    /**
     * Drops messages whose code differs or whose payload is null or of another type, then hands
     * out the payload alone.
     */
    public <T> l_2<T> toObservable(final int code, final Class<T> eventType) {
        return _bus.ofType(RxBusBaseMessage.class)
                .filter(new o_2<RxBusBaseMessage>() {
                    @Override
                    public boolean test(RxBusBaseMessage o) throws Exception {
                        //过滤code和eventType都相同的事件
                        return o.getCode() == code && eventType.isInstance(o.getObject());
                    }
                })
                .map(new n_2<RxBusBaseMessage, Object>() {
                    @Override
                    public Object apply(RxBusBaseMessage o) throws Exception {
                        return o.getObject();
                    }
                })
                .cast(eventType);
    }
}
