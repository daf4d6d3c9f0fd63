/*
 * Contract for one request: parseNetworkResponse turns the response into T on the network thread,
 * then either onSuccess or onError runs on the manager's executor.
 */
package app.update.http.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class DownloadCallback<T> {

    public abstract void onError(Call call, Response response, Exception e, int requestCode);

    public abstract void onSuccess(T response, int requestCode);

    public abstract T parseNetworkResponse(Response response, int requestCode) throws Exception;

}
