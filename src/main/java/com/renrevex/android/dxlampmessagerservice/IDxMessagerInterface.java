// The lamp messenger service's interface (the project's own AIDL interface, written out as the Java
// that aidl generates): an app registers a callback under its package name and unregisters it.
package com.renrevex.android.dxlampmessagerservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDxMessagerInterface extends IInterface {

    void register(String packageName, IDxMessagerCallBack callBack) throws RemoteException;

    void unRegister(String packageName) throws RemoteException;

    /**
     * Implemented by the messenger service and attached under DESCRIPTOR, so an in-process caller
     * gets the service object itself from asInterface.
     */
    abstract class Stub extends Binder implements IDxMessagerInterface {
        private static final String DESCRIPTOR = "com.renrevex.android.dxlampmessagerservice.IDxMessagerInterface";
        static final int TRANSACTION_register = IBinder.FIRST_CALL_TRANSACTION;
        /**
         * register and unRegister take consecutive codes from FIRST_CALL_TRANSACTION, and the Stub
         * and the Proxy must agree on them.
         */
        static final int TRANSACTION_unRegister = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null gives null and a local binder gives the service itself; any other binder is wrapped
         * in a Proxy.
         */
        public static IDxMessagerInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IDxMessagerInterface) {
                return (IDxMessagerInterface) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Unknown codes fall through to Binder's default handling.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_register:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a binder and is turned into an IDxMessagerCallBack.
                    // When the app is in another process this is a Proxy, so the service's
                    // onMessage calls go back across processes. A null binder yields a null
                    // callback.
                    register(data.readString(), IDxMessagerCallBack.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unRegister:
                    data.enforceInterface(DESCRIPTOR);
                    // Only the package name is sent, so it has to be the same name that was given
                    // to register.
                    unRegister(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The client side: every call writes the interface token, then its arguments in the order
         * the Stub reads them.
         */
        private static class Proxy implements IDxMessagerInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void register(String packageName, IDxMessagerCallBack callBack) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    // A null callback is sent as a null binder instead of failing here.
                    data.writeStrongBinder(callBack != null ? callBack.asBinder() : null);
                    // Flag 0 waits for the service to return, and readException rethrows whatever
                    // the service reported. The finally block recycles both Parcels in every case.
                    remote.transact(TRANSACTION_register, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unRegister(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(TRANSACTION_unRegister, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
