/*
 * Scrolls the page view's contentScroll to the absolute coordinates given at construction; as a
 * Runnable, it can be posted to run later on the view's thread.
 */
package app.ui.page.listener;

import com.renrevex.android.dxlampphone.view.homework.page.PageView;

/**
 * Description:页面滚动
 */
public class PageOverlayScrollRunnable implements Runnable {

    public final PageView pageView;
    public final int x, y;

    public PageOverlayScrollRunnable(PageView pageView, int x, int y) {
        this.pageView = pageView;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        pageView.binding.contentScroll.scrollTo(x, y);
    }
}
