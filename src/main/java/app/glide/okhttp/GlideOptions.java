/*
 * Gives RequestOptions methods a GlideOptions return type, so chained option calls keep this type.
 * Each override calls the superclass method and casts its result. The cast holds because the
 * superclass returns either this object or a clone of it, and clone keeps the runtime class. lock
 * alone returns this directly after locking.
 */
package app.glide.okhttp;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.Priority;

public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public GlideOptions skipMemoryCache(boolean isCacheable) {
        // true keeps loads with these options out of the memory cache.
        return (GlideOptions) super.skipMemoryCache(isCacheable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull Transformation transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions useAnimationPool(boolean isSkipCacheable) {
        return (GlideOptions) super.useAnimationPool(isSkipCacheable);
    }

    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Copies the options set in other onto these, replacing any of the same options already
        // set here.
        return (GlideOptions) super.apply(other);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions autoClone() {
        // Once autoClone is on, a change on a locked instance applies to a copy instead of
        // throwing, so callers must keep the returned value.
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions clone() {
        // super.clone copies the object at the Object level, keeping the GlideOptions class that
        // the casts in this file depend on.
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions decode(@NonNull Class resourceClass) {
        // Fixes the resource class Glide decodes to.
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions downsample(@NonNull DownsampleStrategy transformation) {
        return (GlideOptions) super.downsample(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(int resourceId) {
        // Shown when the load fails; this form takes a drawable resource id.
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(int resId) {
        // Shown when the model is null; without a fallback, Glide shows the error drawable in that
        // case.
        return (GlideOptions) super.fallback(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(@Nullable Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    public GlideOptions lock() {
        // After locking, further changes throw unless autoClone was enabled, so callers needing a
        // change must clone first.
        super.lock();
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public GlideOptions optionalCenterCrop() {
        // Crops only resource types the transformation supports; other types load untransformed
        // instead of failing.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions override(int width, int height) {
        // Target decode size in pixels; Target.SIZE_ORIGINAL keeps the source size.
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(int targetWidth) {
        // Takes a drawable resource id shown while the load runs.
        return (GlideOptions) super.placeholder(targetWidth);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions set(@NonNull Option option, @NonNull Object value) {
        // Stores the value under the Option key, replacing any earlier value for that key; the
        // value must match the Option's type.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions signature(@NonNull Key signature) {
        // The signature becomes part of the cache key, so changing it skips results cached for the
        // same model.
        return (GlideOptions) super.signature(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        // Must lie between 0 and 1; for example, 0.5 on a 400×300 target decodes at 200×150.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }
}
