/*
 * Sets up Paper storage when the provider is created and registers EncryptedJsonSerializer for
 * CacheValue, so later Paper reads and writes of that type go through it. The data methods each
 * throw UnsupportedOperationException.
 */
package com.renrevex.android.dxdb;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.store.CacheValue;
import app.store.serial.EncryptedJsonSerializer;

import io.paperdb.Paper;

public class DxDbContentProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        getContext();
        // Paper is initialised with the application context, which outlives any single component.
        Paper.init(getContext().getApplicationContext());
        // Android runs a provider's onCreate before the application's onCreate, so this serializer
        // is in place before app code touches Paper.
        Paper.addSerializer(CacheValue.class, new EncryptedJsonSerializer());
        return false;
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(Uri uri,String where,String[] whereArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update( Uri uri, ContentValues values, String selection,String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

}
