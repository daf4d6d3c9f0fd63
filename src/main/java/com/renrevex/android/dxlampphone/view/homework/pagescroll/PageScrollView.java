/*
 * Turns vertical drags into changes of this layout's height and, on release, animates the height
 * to a rest height or to zero. Touches go to the inner TouchHandler: down records the start, move
 * resizes through resizeView and setRl, and up or cancel starts a ValueAnimator that drives the
 * PageScrollUpdateListener and PageScrollEndListener. Rest heights come from the screen size in
 * initView and can be replaced by setSmallHasButton. snapTo jumps straight to a height and records
 * the matching state, which isShowing and isNormal read.
 */
package com.renrevex.android.dxlampphone.view.homework.pagescroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.download.util.DrawableUtils;
import app.ui.scroll.listener.PageScrollEndListener;
import app.ui.scroll.listener.PageScrollState;
import app.ui.scroll.listener.PageScrollStateListener;
import app.ui.scroll.listener.PageScrollUpdateListener;

import com.renrevex.android.dxlampphone.App;

import java.lang.ref.WeakReference;

import app.util.StringUtils;

/**
 * Sheet whose height follows vertical drags and, on release, snaps to the
 * nearest of the bottom, normal and top heights, or collapses to zero.
 */
public class PageScrollView extends RelativeLayout {

    public Context context;
    /**
     * Layout height captured at touch down; each move resizes to this minus deltaY.
     */
    public int startHeight;
    public ViewGroup.LayoutParams layoutParams;
    public boolean animating = false;
    /**
     * Raw Y offset since touch down; positive when the finger moves down, which shrinks the sheet.
     */
    public int deltaY;
    public int touchStartY;
    public int screenHeight;
    public int screenWidth;
    public int bottomHeight;
    public int normalHeight;
    public int topHeight;
    public PageScrollStateListener listener;
    /**
     * When false, a release that would collapse to zero settles on bottomHeight instead.
     */
    public boolean canDismiss = true;
    public PageScrollState state;

    public PageScrollView(Context context) {
        super(context);

        WeakReference<Context> mContext = new WeakReference<Context>(context);
        this.context = mContext.get();
        initView();
    }

    /**
     * Static entry point to the private setRl, so code holding only a reference to the view can
     * resize it.
     */
    public static void resizeView(PageScrollView view, int newHeight) {
        view.setRl(newHeight);
    }

    public class TouchHandler implements OnTouchListener {
        public int lastRawY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While a snap animation runs, touches are refused, so a drag cannot fight the
            // animator over the height.
            if (animating) {
                return false;
            }

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Get the start position of Y.
                    touchStartY = (int) event.getRawY();
                    // Reset so that a tap with no move falls into the small-offset branch on
                    // release.
                    deltaY = 0;
                    startHeight = getParams().height;
                    break;
                case MotionEvent.ACTION_MOVE:
                    lastRawY = (int) event.getRawY();
                    // Calculate the touch event offset
                    deltaY = lastRawY - touchStartY;
                    // Offsets of two pixels or less are treated as jitter and do not resize.
                    if (deltaY == 0 || Math.abs(deltaY) <= 2) {
                        break;
                    }
                    // Dragging up by 100 pixels from 1000 gives 1100; only the top is capped, at
                    // topHeight.
                    int newHeight = startHeight - deltaY;
                    if (newHeight >= topHeight) {
                        resizeView(PageScrollView.this, topHeight);
                    } else {
                        resizeView(PageScrollView.this, newHeight);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    /*
                     * On release after a drag, animate to the nearest rest height
                     * (bottom, normal or top), or collapse to zero when at or below
                     * the bottom height and dismissing is allowed.
                     */
                    if (Math.abs(deltaY) <= 2) {
                        // A tap or tiny drag restores the height seen at touch down and starts no
                        // animation.
                        resizeView(PageScrollView.this, startHeight);
                        break;
                    }

                    // Heights at or below bottomHeight skip the search below, so desHeight stays 0
                    // and the sheet collapses.
                    int currentHeight = getParams().height;

                    int[] restHeight = new int[3];
                    restHeight[0] = bottomHeight;
                    restHeight[1] = normalHeight;
                    restHeight[2] = topHeight;

                    int desHeight = 0;
                    int matchIndex = -1;
                    boolean exactMatch = false;
                    // With screenHeight 2000 and bottomHeight 360, a release at 1300 stops at
                    // index 2 (1800); 1300-1000=300 is less than 1800-1300=500, so it snaps to
                    // 1000.
                    if (currentHeight > restHeight[0]) {
                        for (int i = 0; i < restHeight.length; ++i) {
                            if (restHeight[i] > currentHeight) {
                                matchIndex = i;// record the first match index
                                break;
                            } else if (restHeight[i] == currentHeight) {
                                exactMatch = true;
                                break;
                            }
                        }

                        if (exactMatch) { // already resting on one of the heights
                            desHeight = currentHeight;
                        } else if (matchIndex == -1) { // if no match above, match topHeight
                            desHeight = restHeight[restHeight.length - 1];
                        } else if (matchIndex == 0) { // if first match above, match bottomHeight
                            desHeight = restHeight[0];
                        } else { // in this time the match index is match the height which is above the current height
                            // A tie in distance goes to the higher rest height, because only a
                            // strictly smaller lower gap picks the lower one.
                            if (currentHeight - restHeight[matchIndex - 1]
                                    < restHeight[matchIndex] - currentHeight) {
                                desHeight = restHeight[matchIndex - 1];
                            } else {
                                desHeight = restHeight[matchIndex];
                            }
                        }
                    }
                    if (desHeight == 0 && !canDismiss) {
                        desHeight = bottomHeight;
                    }
                    animating = true;
                    ValueAnimator animator = ValueAnimator.ofInt(currentHeight, desHeight);
                    animator.addUpdateListener(new PageScrollUpdateListener(PageScrollView.this));
                    animator.addListener(new PageScrollEndListener(PageScrollView.this));
                    // One millisecond per pixel of travel, so a 500 pixel snap lasts half a
                    // second.
                    animator.setDuration(Math.abs(desHeight - currentHeight));
                    animator.start();
                    break;
            }
            return true;
        }
    }

    /**
     * Width is forced to the screen width on every resize, and the same cached params object is
     * changed and set again.
     */
    private void setRl(int newHeight) {
        getParams().width = screenWidth;
        getParams().height = newHeight;
        setLayoutParams(getParams());
    }

    public void collapse() {
        setRl(0);
    }

    /**
     * Invoked by each constructor; screen size is set up on demand when DrawableUtils has no
     * height yet.
     */
    public final void initView() {
        measure(0, 0);

        if (DrawableUtils.screenHeight == 0) {
            DrawableUtils.initScreenSize(App.instance);
        }

        screenHeight = DrawableUtils.screenHeight;
        screenWidth = DrawableUtils.getScreenWidth();

        setOnTouchListener(new TouchHandler());

        // Multiplying before dividing keeps the fraction; 9 / 10 alone is zero in integer math,
        // while 2000 * 9 / 10 gives 1800.
        topHeight = screenHeight * 9 / 10;
        normalHeight = screenHeight * 5 / 10;
        bottomHeight = StringUtils.dp2px(context, 120.0F);

        state = PageScrollState.DISMISS;
    }

    public boolean isShowing() {
        // Any state other than DISMISS counts as showing.
        return state == PageScrollState.DISMISS ? false:true;
    }

    public boolean isNormal() {
        return state == PageScrollState.NORMAL;
    }

    public void snapTo(PageScrollState state) {
        this.state = state;
        // States other than TOP, NORMAL and BOTTOM leave the height at zero, and the state is
        // stored before the resize.
        int h = 0;
        if (state == PageScrollState.TOP) {
            h = topHeight;
        } else if (state == PageScrollState.NORMAL) {
            h = normalHeight;
        } else if (state == PageScrollState.BOTTOM) {
            h = bottomHeight;
        }
        setRl(h);
    }

    /**
     * Fetched once and reused, so the view must already have layout params before the first touch
     * or snap.
     */
    public ViewGroup.LayoutParams getParams() {
        if(layoutParams  == null) {
            layoutParams = getLayoutParams();
        }
        return layoutParams;
    }

    public void setCanDismiss(boolean dismiss) {
        this.canDismiss = dismiss;
    }

    public void setListener(PageScrollStateListener listener) {
        this.listener = listener;
    }

    public void setSmallHasButton(boolean isExtentedMenu){
        if (isExtentedMenu){
            // Only the stored heights change; the current size is untouched until the next snap or
            // release.
            topHeight = screenHeight * 9 / 10 + StringUtils.dp2px(context, 50.0F);
            normalHeight = screenHeight * 5 / 10 + StringUtils.dp2px(context, 50.0F);
            bottomHeight = StringUtils.dp2px(context, 115.0F);
        }else{
            topHeight = screenHeight * 9 / 10 + StringUtils.dp2px(context, 50.0F);
            normalHeight = screenHeight * 5 / 10 + StringUtils.dp2px(context, 50.0F);
            bottomHeight = StringUtils.dp2px(context, 70.0F);
        }
    }
    public PageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        WeakReference<Context> mContext = new WeakReference<Context>(context);
        this.context = mContext.get();
        initView();
    }

    public PageScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        WeakReference<Context> mContext = new WeakReference<Context>(context);
        this.context = mContext.get();
        initView();
    }
}
