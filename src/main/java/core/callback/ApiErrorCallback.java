package core.callback;

/**
 * An ApiCallback that is also told when the call fails: a network error, a non-zero status, or
 * (where the caller asked for it) an empty answer. The exception is a CustomeException.
 */
public interface ApiErrorCallback<T> extends ApiCallback<T> {
    /**
     * The implementation may cast e to CustomeException to read its details.
     */
    void onError(Exception e);
}
