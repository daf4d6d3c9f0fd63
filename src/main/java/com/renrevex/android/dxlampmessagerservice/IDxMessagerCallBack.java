// The lamp messenger's callback interface (the project's own AIDL interface, written out as the
// Java that aidl generates): the messenger service calls onMessage(sender, message) on each
// registered app.
package com.renrevex.android.dxlampmessagerservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDxMessagerCallBack extends IInterface {

    void onMessage(String sender, String message) throws RemoteException;

    /**
     * Implemented by the app that receives messages. The constructor attaches it under DESCRIPTOR,
     * so a caller in the same process gets this object back from asInterface without any Parcel.
     */
    abstract class Stub extends Binder implements IDxMessagerCallBack {
        private static final String DESCRIPTOR = "com.renrevex.android.dxlampmessagerservice.IDxMessagerCallBack";
        /**
         * Codes count up from FIRST_CALL_TRANSACTION and must match between the Stub and the Proxy
         * in every process that uses this interface.
         */
        static final int TRANSACTION_onMessage = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, and a binder from this process gives the local object. Any
         * other binder is wrapped in a Proxy that marshals each call to it.
         */
        public static IDxMessagerCallBack asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDxMessagerCallBack) {
                return (IDxMessagerCallBack) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION answers the descriptor query; unknown codes go to Binder's
            // default handling.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onMessage:
                    // Checks the token the Proxy wrote, then reads the two strings in the order
                    // they were written, sender then message.
                    data.enforceInterface(DESCRIPTOR);
                    onMessage(data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The caller side for a callback that lives in another process: each call is packed into a
         * Parcel and sent through remote.
         */
        private static class Proxy implements IDxMessagerCallBack {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onMessage(String sender, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(sender);
                    data.writeString(message);
                    // Flag 0 makes the call synchronous, and readException rethrows an exception
                    // reported by the other side. Both Parcels are recycled in finally, even when
                    // transact throws.
                    remote.transact(TRANSACTION_onMessage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
