package app.glide.okhttp;

import b.e.a.o.p_2;
import b.e.a.o.w.g_2;
import b.e.a.o.w.n_2;
import b.e.a.o.w.o_2;
import b.e.a.o.w.r_2;

import java.io.InputStream;

import okhttp3.Call;

public final class OkHttpModelLoader implements n_2<g_2, InputStream> {

  public final Call.Factory callFactory;

  @Override
  public boolean a(g_2 url) {
    return true;
  }

  @Override
  public n_2.a<InputStream> b(g_2 url, int width, int height, p_2 options) {
    // A new fetcher per load; the url itself is also the cache key.
    return new n_2.a<>(url, new OkHttpDataFetcher(callFactory, url));
  }

  /** The default factory for {@link OkHttpModelLoader}s. */
  public static class Factory implements o_2<g_2, InputStream> {
    public final Call.Factory callFactory;

    public Factory(Call.Factory callFactory) {
      this.callFactory = callFactory;
    }

    @Override
    public n_2<g_2, InputStream> c(r_2 multiFactory) {
      return new OkHttpModelLoader(callFactory);
    }

    @Override
    public void a() {
      // Do nothing.
    }
  }

  private OkHttpModelLoader(Call.Factory callFactory) {
    this.callFactory = callFactory;
  }
}
