/*
 * Builds Glide's disk cache as a DiskLruCacheWrapper in the given folder, capped at 524288000
 * bytes, that is 500 × 1024 × 1024.
 */
package app.glide.okhttp;

import java.io.File;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;

public final class DiskCacheFactory implements DiskCache.Factory {
    public final File cacheDir;

    @Override
    public final DiskCache build() {
        // 500MB
        return DiskLruCacheWrapper.create(cacheDir, 524288000L);
    }

    public DiskCacheFactory(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
