/*
 * Decides, when a finger lifts off the page's horizontal scroll view, whether to leave the page by
 * posting a bus event. It compares the lift x with pageView.offsetRatio as the reference x and
 * checks the scroll position against the child's width. Each triggering case calls the fragment's
 * showPage(true) and posts code 36 (rightward swipe at the left edge) or 35 (the other cases).
 */
package app.ui.page.listener;

import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import app.homework.paper.detail.page.PageViewCallback;
import app.homework.paper.detail.page.PaperPageFragment;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.view.homework.page.PageView;

/**
 * Description:页面触摸监听
 */
public class PageTouchListener implements View.OnTouchListener {

    public final PageView pageView;

    public PageTouchListener(PageView pageView) {
        this.pageView = pageView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the lift is examined; down and move events fall through to the scroll view
        // untouched.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The view must be a HorizontalScrollView whose first child holds the scrolled
            // content.
            View child = ((HorizontalScrollView) view).getChildAt(0);
            // 横向滚动在最左端，且抬起时向右滑动的距离超过3
            if (event.getX() - pageView.offsetRatio > 3 && view.getScrollX() == 0) {
                // Requires the page view's listener to be a PageViewCallback, or the cast below
                // fails.
                if (pageView.listener != null) {
                    PaperPageFragment fragment = ((PageViewCallback) pageView.listener).fragment;
                    fragment.showPage(true);
                    RxBus.getDefault().post(36, true);
                }
                // 内容宽度与视图宽度相同
            } else if (child.getMeasuredWidth() == view.getWidth()
                    // 左滑的距离超过10
                    && pageView.offsetRatio - event.getX() > 10) {
                // Reached when the content fits the view exactly and the lift is more than 10 px
                // left of the reference x.
                if (pageView.listener != null) {
                    PaperPageFragment fragment = ((PageViewCallback) pageView.listener).fragment;
                    fragment.showPage(true);
                    RxBus.getDefault().post(35, true);
                }
                // 横向滚动未到末尾
            } else if (child.getMeasuredWidth() > view.getWidth() + view.getScrollX()) {
                // do scroll
            } else {
                // Reached when scrolled to the right end, with no distance check. For example,
                // with a 1080 px view, a 2000 px child and scrollX 920, 2000 > 1080 + 920 is
                // false, so code 35 is posted.
                if (pageView.listener != null) {
                    PaperPageFragment fragment = ((PageViewCallback) pageView.listener).fragment;
                    fragment.showPage(true);
                    RxBus.getDefault().post(35, true);
                }
            }
        }
        // Always false, so the scroll view still handles every event, including the lift.
        return false;
    }
}
