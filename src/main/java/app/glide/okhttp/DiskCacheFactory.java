package app.glide.okhttp;

import java.io.File;

public final class DiskCacheFactory implements b.e.a.o.v.d0.a.a_2 {
    public final File cacheDir;

    /**
     * 524288000 bytes = 500 × 1024 × 1024. Each call builds a new cache object on cacheDir.
     */
    @Override
    public final b.e.a.o.v.d0.a a() {
        // 500MB
        return new b.e.a.o.v.d0.e_2(cacheDir, 524288000L);
    }

    public DiskCacheFactory(File cacheDir) {
        this.cacheDir = cacheDir;
    }
}
