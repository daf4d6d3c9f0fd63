/*
 * Plugs OkHttp into Glide as the loader for GlideUrl models. The Factory holds one Call.Factory
 * and gives each loader it builds that same instance, and each load gets a fresh OkHttpDataFetcher
 * keyed by the URL itself.
 */
package app.glide.okhttp;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

public final class OkHttpModelLoader implements ModelLoader<GlideUrl, InputStream> {

  public final Call.Factory callFactory;

  @Override
  public boolean handles(GlideUrl url) {
    // Every GlideUrl is accepted, so Glide has no reason to fall through to another loader for
    // this model type.
    return true;
  }

  @Override
  public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
    // The URL is both the cache key and the fetcher's model; width, height and options are not
    // used.
    return new ModelLoader.LoadData<>(url, new OkHttpDataFetcher(callFactory, url));
  }

  /** The default factory for {@link OkHttpModelLoader}s. */
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    public final Call.Factory callFactory;

    public Factory(Call.Factory callFactory) {
      this.callFactory = callFactory;
    }

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new OkHttpModelLoader(callFactory);
    }

    /**
     * The factory holds only the call factory passed in, so there is nothing to free here.
     */
    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  private OkHttpModelLoader(Call.Factory callFactory) {
    this.callFactory = callFactory;
  }
}
