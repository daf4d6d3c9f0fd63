/*
 * Sets the scroll view's state when its height animation ends, matching the final layout height
 * against the known heights. It then notifies the state listener and clears the animating flag.
 */
package app.ui.scroll.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renrevex.android.dxlampphone.view.homework.pagescroll.PageScrollView;

/**
 * 动画结束监听器
 */
public class PageScrollEndListener extends AnimatorListenerAdapter {

    public final PageScrollView scrollView;

    public PageScrollEndListener(PageScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        int value = scrollView.getParams().height;
        // The checks run in this order, so if topHeight equals normalHeight, TOP wins. A height of
        // 0 or any height that matches none of the known heights gives DISMISS.
        if (value == scrollView.topHeight) {
            scrollView.state = PageScrollState.TOP;
        } else if (value == scrollView.normalHeight) {
            scrollView.state = PageScrollState.NORMAL;
        } else if (value == 0) {
            scrollView.state = PageScrollState.DISMISS;
        } else if (value == scrollView.bottomHeight) {
            scrollView.state = PageScrollState.BOTTOM;
        } else {
            scrollView.state = PageScrollState.DISMISS;
        }
        if (scrollView.listener != null) {
            scrollView.listener.onStateChanged(scrollView.state);
        }
        // This is cleared after the listener call, so the listener still sees animating as true.
        scrollView.animating = false;
    }
}
