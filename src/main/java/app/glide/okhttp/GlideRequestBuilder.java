package app.glide.okhttp;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.e.a.j_2;
import b.e.a.k_2;
import b.e.a.o.n_2;
import b.e.a.o.o_2;
import b.e.a.o.t_2;
import b.e.a.o.x.c.l_2;

import java.io.File;

/**
 * Every override only casts the superclass result to GlideRequestBuilder. This holds only while
 * the superclass returns this builder or a copy of the same class; otherwise a ClassCastException
 * is thrown.
 */
public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(@NonNull b.e.a.c_2 glide, k_2 requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public b.e.a.s.a A(boolean isCacheable) {
        return (GlideRequestBuilder) super.A(isCacheable);
    }

    @Override
    @CheckResult
    @NonNull
    public b.e.a.s.a B(@NonNull t_2 transformation) {
        // Goes through C(transformation, true) instead of super.B, passing true as the second
        // argument.
        return (GlideRequestBuilder) C(transformation, true);
    }

    @Override
    public b.e.a.s.a F(boolean isSkipCacheable) {
        return (GlideRequestBuilder) super.F(isSkipCacheable);
    }

    @NonNull
    @Override
    public j_2 G(@Nullable b.e.a.s.g_2 requestListener) {
        return (GlideRequestBuilder) super.G(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public j_2 H_2(@NonNull b.e.a.s.a requestOptions) {
        return (GlideRequestBuilder) super.H_2(requestOptions);
    }

    @NonNull
    @Override
    public j_2 O(@Nullable b.e.a.s.g_2 requestListener) {
        return (GlideRequestBuilder) super.O(requestListener);
    }

    @NonNull
    @Override
    public j_2 P(@Nullable File model) {
        // P, R and S all delegate to T, so File, Object and String models take one path.
        return (GlideRequestBuilder) T(model);
    }

    @NonNull
    @Override
    public j_2 Q(@Nullable Integer resourceId) {
        return (GlideRequestBuilder) super.Q(resourceId);
    }

    @NonNull
    @Override
    public j_2 R(@Nullable Object model) {
        return (GlideRequestBuilder) T(model);
    }

    @NonNull
    @Override
    public j_2 S(@Nullable String model) {
        return (GlideRequestBuilder) T(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public b.e.a.s.a a(@NonNull b.e.a.s.a requestOptions) {
        // Delegates to H_2 instead of super.a, so a and H_2 apply options identically.
        return (GlideRequestBuilder) super.H_2(requestOptions);
    }

    @Override
    public b.e.a.s.a c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    @NonNull
    @SuppressWarnings("CheckResult")
    public b.e.a.s.a d_5() {
        // Returns clone(), so d_5 and clone always produce the same copy of this builder.
        return clone();
    }

    @Override
    public b.e.a.s.a e(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.e(resourceClass);
    }

    @Override
    public b.e.a.s.a f(@NonNull b.e.a.o.v.k_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.f(diskCacheStrategy);
    }

    @Override
    public b.e.a.s.a g(@NonNull l_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public b.e.a.s.a h(int errorId) {
        return (GlideRequestBuilder) super.h(errorId);
    }

    @Override
    public b.e.a.s.a i(@Nullable Drawable errorDrawable) {
        return (GlideRequestBuilder) super.i(errorDrawable);
    }

    @Override
    public b.e.a.s.a j(int fallbackResourceId) {
        return (GlideRequestBuilder) super.j(fallbackResourceId);
    }

    @Override
    public b.e.a.s.a k(@Nullable Drawable errorPlaceholder) {
        return (GlideRequestBuilder) super.k(errorPlaceholder);
    }

    @Override
    public b.e.a.s.a m() {
        // Sets t on this builder and returns it directly, without calling super.m and without
        // copying.
        t = true;
        return this;
    }

    @Override
    public b.e.a.s.a n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    public b.e.a.s.a o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public b.e.a.s.a p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public b.e.a.s.a r(int overrideSides) {
        // A single value sets both sides. For example, r(200) equals s(200, 200).
        return (GlideRequestBuilder) s(overrideSides, overrideSides);
    }

    @Override
    public b.e.a.s.a s(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.s(overrideWidth, overrideHeight);
    }

    @Override
    public b.e.a.s.a t(int overrideWidth) {
        return (GlideRequestBuilder) super.t(overrideWidth);
    }

    @Override
    public b.e.a.s.a u(@Nullable Drawable placeholder) {
        return (GlideRequestBuilder) super.u(placeholder);
    }

    @Override
    public b.e.a.s.a v(@NonNull b.e.a.g_2 priority) {
        return (GlideRequestBuilder) super.v(priority);
    }

    @Override
    public b.e.a.s.a x(@NonNull o_2 option, @NonNull Object value) {
        return (GlideRequestBuilder) super.x(option, value);
    }

    @Override
    public b.e.a.s.a y(@NonNull n_2 signature) {
        return (GlideRequestBuilder) super.y(signature);
    }

    @Override
    public b.e.a.s.a z(float sizeMultiplier) {
        return (GlideRequestBuilder) super.z(sizeMultiplier);
    }
}
