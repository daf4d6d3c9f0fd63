/*
 * Request manager whose request builders are GlideRequestBuilder instances and whose stored
 * default options are GlideOptions. as() is the one place here that creates a builder; asBitmap,
 * asDrawable, asGif and downloadOnly go through the superclass and cast, so those casts rely on
 * the superclass building them through as(). Every load overload starts from asDrawable, so a
 * plain load gives a drawable request. setDefaultRequestOptions goes through setRequestOptions, so
 * plain RequestOptions are wrapped before they are stored.
 */
package app.glide.okhttp;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import com.bumptech.glide.Glide;

public class OkHttpRequestManager extends RequestManager {
    public OkHttpRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // Each builder this manager hands out is created here, tied to this manager, the shared
        // Glide instance and the context.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }
    
    @Override
    public RequestBuilder asGif() {
        return (GlideRequestBuilder) super.asGif();
    }

    @Override
    public RequestBuilder downloadOnly() {
        return (GlideRequestBuilder) super.downloadOnly();
    }

    @Override
    public RequestBuilder load(File file) {
        return (GlideRequestBuilder) ((GlideRequestBuilder) asDrawable()).load(file);
    }

    @Override
    public RequestBuilder load(Integer resourceId) {
        return (GlideRequestBuilder) asDrawable().load(resourceId);
    }

    @Override
    public RequestBuilder load(Object model) {
        return (GlideRequestBuilder) asDrawable().load(model);
    }

    @Override
    public RequestBuilder load(String string) {
        return (GlideRequestBuilder) asDrawable().load(string);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Stored options always use this module's own options type
        if (options instanceof GlideOptions) {
            // Already the module's options type, so it is stored as given.
            super.setRequestOptions(options);
        } else {
            // Wrap plain options in the module's options type
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    @Override
    public synchronized RequestManager setDefaultRequestOptions(RequestOptions options) {
        // Returns the manager rather than a builder so calls can chain; the lock on this manager
        // makes concurrent callers replace the defaults one at a time.
        setRequestOptions(options);
        return this;
    }
}
