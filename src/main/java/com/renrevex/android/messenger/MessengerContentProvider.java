/*
 * Uses a content provider's onCreate to bind, at app startup, to a remote messenger service over
 * AIDL and pass its messages to the observers held by the MessengerManager singleton. onCreate
 * stores the application context and a Handler, makes sure the observer map exists and calls
 * bindMessengerService. Once the service connects, the binder goes to the manager's client and a
 * callback is registered under this app's package name. Each incoming message is parsed into a
 * Param and handed to every observer. On disconnect the callback is unregistered and a rebind is
 * scheduled through the Handler, so the binding is restored for as long as the process lives.
 */
package com.renrevex.android.messenger;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import lib.messenger.core.client.MessageObserver;
import lib.messenger.core.client.MessengerClient;
import lib.messenger.core.client.MessengerManager;

import com.renrevex.android.dxlampmessagerservice.IDxMessagerCallBack;
import com.renrevex.android.dxlampmessagerservice.IDxMessagerInterface;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MessengerContentProvider extends ContentProvider {

    public static final int INITIAL_VALUE = 0;

    /**
     * Null until onServiceConnected first runs; it is replaced on each reconnect and shared with
     * the manager's client.
     */
    public IDxMessagerInterface serviceInterface;
    /**
     * Application context set in onCreate; bindMessengerService and both connection callbacks
     * dereference it, so onCreate must have run before any of them.
     */
    public Context context;
    /**
     * Created in onCreate and used only to post the delayed rebind.
     */
    public Handler handler;

    public MessengerContentProvider() {
    }

    public final void bindMessengerService(){
        Log.d("Messenger", "start bindService ");
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.renrevex.android.dxlampmessagerservice", "com.renrevex.android.dxlampmessagerservice.DxMessagerService");
        intent.setComponent(componentName);
        // The explicit component names the service directly, and BIND_AUTO_CREATE starts it if it
        // is not running. A false result is only logged: no retry is scheduled here, because
        // retries come only from onServiceDisconnected.
        boolean bindService = this.context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        Log.d("Messenger", "bindService "+bindService);
        if(!bindService){
            Log.d("Messenger", "请安装星河消息服务App");
        }
    }

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("Messenger", context.getPackageName() + " onServiceConnected ");
            // asInterface returns null for a null binder, and the rest of the setup is then
            // skipped.
            serviceInterface = IDxMessagerInterface.Stub.asInterface(service);
            if(serviceInterface!=null){
                MessengerManager manager = MessengerManager.Holder.INSTANCE;
                MessengerClient client = manager.client;
                // A client may already exist from an earlier connection; it is updated in place
                // rather than replaced, so code holding that client sees the new binder.
                if(client == null){
                    manager.client = new MessengerClient(manager.context, serviceInterface);
                }else{
                    client.service = serviceInterface;
                }
                try{
                    // The package name is the key here, and onServiceDisconnected passes the same
                    // key to unRegister.
                    serviceInterface.register(context.getPackageName(), new IDxMessagerCallBack.Stub() {
                        @Override
                        public void onMessage(String sender, String message) throws RemoteException {
                            try{
                                // Parsing and re-serializing rejects text that is not a JSON
                                // object: the JSONException is caught below and the message is
                                // dropped after its stack trace is printed.
                                String data = new JSONObject(message).toString();
                                Param info = Param.parseJson(data);
                                Log.d("Messenger", info.toString());
                                Map<String, MessageObserver> map = MessengerManager.Holder.INSTANCE.observers;
                                // Every registered observer gets the message. A null value throws
                                // NullPointerException inside the binder callback.
                                for(Map.Entry<String, MessageObserver> map_entry:map.entrySet()){
                                    map_entry.getValue().onMessage(info);
                                }
                            }catch(JSONException e){
                                e.printStackTrace();
                            }
                        }
                    });
                }catch (RemoteException e){
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("Messenger", context.getPackageName() + " onServiceDisconnected ");
            if(serviceInterface!=null){
                try{
                    // The remote side may already be gone, so this call can fail; the
                    // RemoteException is only printed and the rebind below still goes ahead.
                    serviceInterface.unRegister(context.getPackageName());
                }catch (RemoteException e){
                    e.printStackTrace();
                }
            }
            long delayed_ms = 10L;
            // the tmall app rebinds after a fixed short delay, other apps after a random 10-99 ms
            if(!"com.renrevex.android.dxlamptmall".equals(context.getPackageName())){
                // The generator is seeded with the current time. For example, nextInt returning 42
                // gives a delay of 52 ms.
                delayed_ms += (new Random(System.currentTimeMillis()).nextInt(90));
            }
            Log.d("Messenger", context.getPackageName() + " Delayed "+delayed_ms);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bindMessengerService();
                }
            }, delayed_ms);
        }
    };

    @Override
    public boolean onCreate() {
        Application app = (Application) getContext().getApplicationContext();
        // A Handler built with no arguments uses the current thread's Looper, and a provider's
        // onCreate runs on the main thread.
        handler = new Handler();
        context = app;
        MessengerManager manager = MessengerManager.Holder.INSTANCE;
        manager.context = app;
        // The map is created only when absent, so observers registered earlier survive. This class
        // and MessengerReceiver both iterate it with no null check.
        if(manager.observers == null){
            manager.observers = new HashMap<>();
        }
        bindMessengerService();
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        // TODO: Implement this to handle query requests from clients.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(Uri uri) {
        // TODO: Implement this to handle requests for the MIME type of the data
        // at the given URI.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // TODO: Implement this to handle requests to insert a new row.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // TODO: Implement this to handle requests to delete one or more rows.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        // TODO: Implement this to handle requests to update one or more rows.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
