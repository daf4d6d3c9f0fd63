package app.glide.okhttp;

import b.e.a.o.u.d_2;
import b.e.a.o.w.g_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A simple {@link d_2} that fetches an {@link InputStream} for a url using okhttp.
 */
public final class OkHttpDataFetcher implements d_2<InputStream>, Callback {
  public final Call.Factory callFactory;
  public final g_2 model;
  public InputStream stream;
  public ResponseBody body;
  public d_2.a<? super InputStream> callback;
  public volatile Call call;

  public OkHttpDataFetcher(Call.Factory client, g_2 model) {
    this.callFactory = client;
    this.model = model;
  }

  @Override
  public void e(b.e.a.g_2 priority, d_2.a<? super InputStream> callback) {
    // Headers from the model are copied one by one; addHeader keeps duplicates rather than
    // replacing them.
    Request.Builder requestBuilder = new Request.Builder().url(model.b());
    for (Map.Entry<String, String> headerEntry : model.b_4.a().entrySet()) {
      String key = headerEntry.getKey();
      requestBuilder.addHeader(key, headerEntry.getValue());
    }
    Request request = requestBuilder.build();
    // The callback is stored before enqueue, since the response may arrive on another thread right
    // after.
    this.callback = callback;

    // Kept in a volatile field so cancel() from another thread sees the live call.
    call = callFactory.newCall(request);
    call.enqueue(this);
  }

  @Override
  public void b() {
    try {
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
    // Read once into a local so a concurrent reassignment cannot null it between the check and the
    // cancel.
    Call local = call;
    if (local != null) {
      local.cancel();
    }
  }

  @Override
  public Class<InputStream> a() {
    return InputStream.class;
  }

  @Override
  public b.e.a.o.a d() {
    return b.e.a.o.a.REMOTE;
  }

  @Override
  public void onFailure(Call call, IOException e) {
      callback.c(e);
  }

  @Override
  public void onResponse(Call call, Response response) {
    body = response.body();
    if (response.isSuccessful()) {
      // A successful response must have a body; contentLength may be -1 when the size is unknown.
      long contentLength = Objects.requireNonNull(body, "Argument must not be null").contentLength();
      stream = new b.e.a.u.c_2(body.byteStream(), contentLength);
        callback.f(stream);
    } else {
        // Non-2xx responses are reported as failures carrying the status message and code.
        callback.c(new b.e.a.o.e_2(response.message(), response.code(), null));
    }
  }
}
