/*
 * Lazily created singleton event bus over a serialized PublishSubject. post wraps a code and
 * payload in RxBusBaseMessage, send emits any object as is, and the toObservable overloads let
 * subscribers take everything, one type, or one code and type pair. Subscribers only receive
 * events emitted after they subscribe.
 */
package com.renrevex.android.dxbasex;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    /**
     * Volatile so that the double-checked locking in getDefault publishes a fully constructed
     * instance.
     */
    private static volatile RxBus mDefaultInstance;

    private final Subject<Object> _bus;

    private RxBus() {
        // toSerialized lets post and send be called from several threads without breaking the
        // Observable contract.
        _bus = PublishSubject.create().toSerialized();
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
        return _bus.hasObservers();
    }

    public void post(int code, Object obj) {
        RxBusBaseMessage message = new RxBusBaseMessage(code, obj);
        _bus.onNext(message);
    }


    public void send(Object obj) {
        _bus.onNext(obj);
    }

    public Observable<Object> toObservable() {
        return _bus;
    }

    public <T> Observable<T> toObservable(Class<T> clz) {
        return _bus.ofType(clz);
    }

    /**
     * Only RxBusBaseMessage events match: a message with code 3 carrying a String is emitted as
     * that String by toObservable(3, String.class), but not by toObservable(3, Integer.class); a
     * null payload never passes isInstance.
     */
    public <T> Observable<T> toObservable(final int code, final Class<T> eventType) {
        return _bus.ofType(RxBusBaseMessage.class)
                .filter(new Predicate<RxBusBaseMessage>() {
                    @Override
                    public boolean test(RxBusBaseMessage o) throws Exception {
                        //过滤code和eventType都相同的事件
                        return o.getCode() == code && eventType.isInstance(o.getObject());
                    }
                })
                .map(new Function<RxBusBaseMessage, Object>() {
                    @Override
                    public Object apply(RxBusBaseMessage o) throws Exception {
                        return o.getObject();
                    }
                })
                .cast(eventType);
    }
}
