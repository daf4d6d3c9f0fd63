/*
 * Resizes the scroll view on each animation frame, passing the animator's current value to
 * PageScrollView.resizeView.
 */
package app.ui.scroll.listener;

import android.animation.ValueAnimator;

import com.renrevex.android.dxlampphone.view.homework.pagescroll.PageScrollView;

/**
 * 动画变化监听器
 */
public class PageScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final PageScrollView scrollView;

    public PageScrollUpdateListener(PageScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, such as one from ValueAnimator.ofInt, or this
        // unboxing cast fails.
        int value = (int) animation.getAnimatedValue();
        PageScrollView.resizeView(scrollView, value);
    }
}
