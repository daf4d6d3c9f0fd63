/*
 * Fetches a Glide URL over OkHttp and hands the response body to Glide as a length-checked
 * InputStream. loadData builds a request from the URL and its headers and enqueues it, so the
 * result arrives later on this object's own Callback methods, onResponse or onFailure, which
 * report to the stored Glide callback. The stream and body kept from onResponse stay open until
 * cleanup closes them, while cancel only stops the call in flight.
 */
package app.glide.okhttp;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.load.HttpException;

/**
 * A simple {@link d_2} that fetches an {@link InputStream} for a url using okhttp.
 */
public final class OkHttpDataFetcher implements DataFetcher<InputStream>, Callback {
  public final Call.Factory callFactory;
  public final GlideUrl model;
  public InputStream stream;
  public ResponseBody body;
  public DataFetcher.DataCallback<? super InputStream> callback;
  /**
   * Volatile because cancel may run on a different thread than loadData; cancel reads it once into
   * a local so the null check and the cancel act on the same call.
   */
  public volatile Call call;

  public OkHttpDataFetcher(Call.Factory client, GlideUrl model) {
    this.callFactory = client;
    this.model = model;
  }

  @Override
  public void loadData(Priority priority, DataFetcher.DataCallback<? super InputStream> callback) {
    Request.Builder requestBuilder = new Request.Builder().url(model.toStringUrl());
    for (Map.Entry<String, String> headerEntry : model.getHeaders().entrySet()) {
      String key = headerEntry.getKey();
      requestBuilder.addHeader(key, headerEntry.getValue());
    }
    Request request = requestBuilder.build();
    // Stored before the call is enqueued, so it is already set when either OkHttp callback fires.
    this.callback = callback;

    call = callFactory.newCall(request);
    call.enqueue(this);
  }

  @Override
  public void cleanup() {
    try {
      // The stream is closed before the body, and clearing callback afterwards drops the reference
      // to Glide's callback.
      if (stream != null) {
        stream.close();
      }
    } catch (IOException e) {
      // Ignored
    }
    if (body != null) {
      body.close();
    }
    callback = null;
  }

  @Override
  public void cancel() {
    Call local = call;
    if (local != null) {
      local.cancel();
    }
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }

  @Override
  public DataSource getDataSource() {
    return DataSource.REMOTE;
  }

  @Override
  public void onFailure(Call call, IOException e) {
      callback.onLoadFailed(e);
  }

  @Override
  public void onResponse(Call call, Response response) {
    // Kept even when the status is not successful, so cleanup can still close it.
    body = response.body();
    if (response.isSuccessful()) {
      long contentLength = Objects.requireNonNull(body, "Argument must not be null").contentLength();
      // OkHttp reports a content length of -1 when it is unknown; that value goes to
      // ContentLengthInputStream unchanged.
      stream = ContentLengthInputStream.obtain(body.byteStream(), contentLength);
        callback.onDataReady(stream);
    } else {
        // A status outside the success range gives Glide an HttpException with the status message
        // and code instead of a stream.
        callback.onLoadFailed(new HttpException(response.message(), response.code(), null));
    }
  }
}
