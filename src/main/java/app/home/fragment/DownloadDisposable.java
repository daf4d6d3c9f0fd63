package app.home.fragment;

import io.reactivex.functions.Consumer;

/**
 * Reloads the tile badge counts when the export records change (bus code 26, Boolean); the value
 * is ignored.
 */
public final class DownloadDisposable implements Consumer {
    public final HomeFragment fragment;

    @Override
    public final void accept(Object obj) {
        // Any posted value, true or false, triggers one reload of the counts.
        fragment.loadDownloadCount();
    }

    public DownloadDisposable(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
