package base.view.action.event;

/**
 * What a view model asks its screen to show. TOAST_SHOW carries its text in message and
 * NET_EXCEPTION its cause in exception; they are set just before the event is posted.
 */
public enum BaseViewActionEvent {
    LOADING_SHOW, LOADING_DISMISS, TOAST_SHOW, DATA_EMPTY, DATA_ERROR, NET_ERROR, NET_EXCEPTION;

    /**
     * One value per constant, shared by every post: each post overwrites what the last one set.
     */
    public String message;
    public Throwable exception;
}
