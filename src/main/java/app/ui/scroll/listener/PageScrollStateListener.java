package app.ui.scroll.listener;

/**
 * 滚动视图状态监听器
 */
public interface PageScrollStateListener {
    /**
     * On state changed.
     *
     * @param newState the new state
     */
    void onStateChanged(PageScrollState newState);
}
