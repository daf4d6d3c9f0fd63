package core.callback;

/**
 * Receives a successful answer from BaseRepo.io2main: the whole Resp or RespList, which the
 * implementation casts.
 */
public interface ApiCallback<T> {
    /**
     * The implementation casts data to the response type it expects. A wrong type fails at that
     * cast.
     */
    void onSuccess(T data);
}
