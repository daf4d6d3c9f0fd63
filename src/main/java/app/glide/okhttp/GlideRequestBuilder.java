/*
 * Subclasses Glide's RequestBuilder and routes option, listener, load and clone calls to the
 * superclass. Most overrides cast the super result to GlideRequestBuilder but declare
 * RequestBuilder as their return type. Callers chaining them therefore see a plain RequestBuilder;
 * only clone is typed as GlideRequestBuilder. The casts rely on the superclass returning this
 * builder or a clone of it.
 */
package app.glide.okhttp;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Takes the same arguments as RequestBuilder's constructor: the Glide instance, its request
     * manager, the class to transcode to, and a context.
     */
    public GlideRequestBuilder(@NonNull Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public RequestBuilder skipMemoryCache(boolean isCacheable) {
        // Passing true keeps this load out of the memory cache.
        return (GlideRequestBuilder) super.skipMemoryCache(isCacheable);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder transform(@NonNull Transformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public RequestBuilder useAnimationPool(boolean isSkipCacheable) {
        return (GlideRequestBuilder) super.useAnimationPool(isSkipCacheable);
    }

    @NonNull
    @Override
    public RequestBuilder addListener(@Nullable RequestListener requestListener) {
        // addListener keeps the listeners already set and adds this one, whereas listener below
        // replaces them all.
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public RequestBuilder apply(@NonNull BaseRequestOptions requestOptions) {
        // Merges the given options into this builder's own, so options set here later still win.
        return (GlideRequestBuilder) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public RequestBuilder listener(@Nullable RequestListener requestListener) {
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @NonNull
    @Override
    public RequestBuilder load(@Nullable File model) {
        // Loads from a local file.
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    public RequestBuilder load(@Nullable Integer resourceId) {
        // Loads an Android resource id.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @NonNull
    @Override
    public RequestBuilder load(@Nullable Object model) {
        return (GlideRequestBuilder) super.load(model);
    }

    @NonNull
    @Override
    public RequestBuilder load(@Nullable String model) {
        // Loads from a URL, file path or URI string.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // Copies the builder with its options and model, so one configured builder can start
        // several loads.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public RequestBuilder centerCrop() {
        // Required crop: a resource type it cannot transform makes the load fail, whereas
        // optionalCenterCrop skips that type.
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    public RequestBuilder decode(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public RequestBuilder diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        // Chooses which data, source or transformed, this load writes to and reads from the disk
        // cache.
        return (GlideRequestBuilder) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public RequestBuilder downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public RequestBuilder error(int errorId) {
        // Shown on failure; this form takes a drawable resource id.
        return (GlideRequestBuilder) super.error(errorId);
    }

    @Override
    public RequestBuilder error(@Nullable Drawable errorDrawable) {
        return (GlideRequestBuilder) super.error(errorDrawable);
    }

    @Override
    public RequestBuilder fallback(int fallbackResourceId) {
        // Used when the model is null, in place of the error drawable.
        return (GlideRequestBuilder) super.fallback(fallbackResourceId);
    }

    @Override
    public RequestBuilder fallback(@Nullable Drawable errorPlaceholder) {
        return (GlideRequestBuilder) super.fallback(errorPlaceholder);
    }

    @Override
    public RequestBuilder lock() {
        // Returns this builder itself instead of the super result; changes made after locking
        // throw unless auto-cloning was turned on.
        super.lock();
        return this;
    }

    @Override
    public RequestBuilder optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public RequestBuilder optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public RequestBuilder optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    public RequestBuilder override(int overrideSides) {
        // Uses one size for both sides: override(300) becomes override(300, 300), going through
        // this class's own two-argument override.
        return (GlideRequestBuilder) override(overrideSides, overrideSides);
    }

    @Override
    public RequestBuilder override(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public RequestBuilder placeholder(int overrideWidth) {
        // The int is a drawable resource id shown until the load finishes.
        return (GlideRequestBuilder) super.placeholder(overrideWidth);
    }

    @Override
    public RequestBuilder placeholder(@Nullable Drawable placeholder) {
        return (GlideRequestBuilder) super.placeholder(placeholder);
    }

    @Override
    public RequestBuilder priority(@NonNull Priority priority) {
        // Sets the load's priority relative to other pending loads.
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public RequestBuilder set(@NonNull Option option, @NonNull Object value) {
        // Keyed by Option, so a second set with the same Option replaces the first value.
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public RequestBuilder signature(@NonNull Key signature) {
        // Adds to the cache key, so a new signature makes the load skip earlier cached results for
        // the same model.
        return (GlideRequestBuilder) super.signature(signature);
    }

    @Override
    public RequestBuilder sizeMultiplier(float sizeMultiplier) {
        // For example, 0.25 on an 800×600 target decodes at 200×150; values outside 0 to 1 are
        // rejected.
        return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }
}
