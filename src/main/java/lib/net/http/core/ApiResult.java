package lib.net.http.core;

/**
 * The common shape of every server answer: its payload, whether it succeeded, and the text to
 * show when it did not.
 */
public interface ApiResult<T> {
    T getResData();

    boolean success();

    /**
     * The text for the user when success() is false.
     */
    String errShowMessage();
}
