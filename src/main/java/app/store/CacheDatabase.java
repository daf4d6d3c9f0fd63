/*
 * Holds the key-value store for cached values, backed by a Paper book named DxKv_common in a dxdb
 * folder on external storage; InstanceHolder creates one shared instance when first accessed.
 */
package app.store;

import android.os.Environment;

import app.store.paper.PaperKvStore;

import java.io.File;

public class CacheDatabase<T extends CacheValue> {
    public KeyValueStore store;

    public static class InstanceHolder {
        public static CacheDatabase<CacheValue> instance = new CacheDatabase<>(null);
    }

    public CacheDatabase(CacheOptions options) {
        File root = new File(Environment.getExternalStorageDirectory(), "dxdb");
        store = new PaperKvStore(root.getAbsolutePath(), "DxKv_common");
    }
}
