/*
 * Handles the end of Glide's page image load. On success, the resource is cast to a Bitmap, the
 * elapsed time since startTime is logged, the bitmap is passed through pageView.applyBitmap and
 * stored on the page view, and then loadPageData runs. On failure, only the page state listener's
 * onLoaded is called.
 */
package app.ui.page.listener;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import com.blankj.utilcode.util.LogUtils;
import com.renrevex.android.dxlampphone.view.homework.page.PageView;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.DataSource;

/**
 * Description:Glide加载监听
 */
public class PageGlideListener implements RequestListener {

    public final PageView pageView;
    public final long startTime;
    public final boolean useCache;

    public PageGlideListener(PageView pageView, long startTime, boolean useCache) {
        this.pageView = pageView;
        this.startTime = startTime;
        this.useCache = useCache;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        if (pageView.pageStateListener != null) {
            pageView.pageStateListener.onLoaded();
        }
        // Returning false lets Glide carry on with its own failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

        // The request must decode to a Bitmap, or this cast fails.
        Bitmap bitmap = (Bitmap) resource;
        LogUtils.e("glide load data:end=" + (System.currentTimeMillis() - startTime));
        // The converted bitmap must be stored before loadPageData, which runs right after on the
        // same page view.
        pageView.bitmap = pageView.applyBitmap(bitmap, true);
        pageView.loadPageData();

        return false;
    }
}
