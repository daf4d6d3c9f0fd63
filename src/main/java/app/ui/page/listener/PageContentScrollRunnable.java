/*
 * Scrolls the page view's tabScroll to the absolute coordinates given at construction; as a
 * Runnable, it can be posted to run later on the view's thread.
 */
package app.ui.page.listener;

import com.renrevex.android.dxlampphone.view.homework.page.PageView;

/**
 * Description:页面滚动
 */
public class PageContentScrollRunnable implements Runnable {

    public final PageView pageView;
    public final int x, y;

    public PageContentScrollRunnable(PageView pageView, int x, int y) {
        this.pageView = pageView;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        pageView.binding.tabScroll.scrollTo(x, y);
    }
}
