package app.ui.page.listener;

import android.graphics.Bitmap;

import b.e.a.o.v.r_2;
import b.e.a.s.l.i_2;

import com.blankj.utilcode.util.LogUtils;
import com.renrevex.android.dxlampphone.view.homework.page.PageView;

/**
 * Description:Glide加载监听
 */
public class PageGlideListener implements b.e.a.s.g_2 {

    public final PageView pageView;
    public final long startTime;
    public final boolean useCache;

    public PageGlideListener(PageView pageView, long startTime, boolean useCache) {
        this.pageView = pageView;
        this.startTime = startTime;
        this.useCache = useCache;
    }

    /**
     * On load failure, the loaded state is still reported so the page leaves its loading state.
     * Returning false lets Glide continue its normal handling.
     */
    @Override
    public boolean d(r_2 e, Object model, i_2 target, boolean isFirstResource) {
        if (pageView.pageStateListener != null) {
            pageView.pageStateListener.onLoaded();
        }
        return false;
    }

    @Override
    public boolean f(Object resource, Object model, i_2 target, b.e.a.o.a dataSource, boolean isFirstResource) {

        Bitmap bitmap = (Bitmap) resource;
        LogUtils.e("glide load data:end=" + (System.currentTimeMillis() - startTime));
        pageView.bitmap = pageView.applyBitmap(bitmap, true);
        pageView.loadPageData();

        return false;
    }
}
