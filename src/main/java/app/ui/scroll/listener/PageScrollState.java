package app.ui.scroll.listener;

/**
 * 滚动视图显示状态
 */
public enum PageScrollState {
    /**
     * 显示状态：置顶
     */
    TOP,
    /**
     * 显示状态：正常
     */
    NORMAL,
    /**
     * 显示状态：置底不消失
     */
    BOTTOM,
    /**
     * 显示状态：置底消失
     */
    DISMISS
}
