package app.glide.okhttp;

import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.e.a.o.n_2;
import b.e.a.o.o_2;
import b.e.a.o.t_2;
import b.e.a.o.v.k_2;
import b.e.a.o.x.c.l_2;
import b.e.a.s.h_2;

/**
 * Each override only casts the superclass result to GlideOptions. This works only while the
 * superclass returns this instance or a GlideOptions copy; otherwise a ClassCastException is
 * thrown.
 */
public final class GlideOptions extends h_2 implements Cloneable {

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a A(boolean isCacheable) {
        return (GlideOptions) super.A(isCacheable);
    }

    @Override
    @CheckResult
    @NonNull
    public b.e.a.s.a B(@NonNull t_2 transformation) {
        // Goes through C(transformation, true) instead of super.B, passing true as the second
        // argument.
        return (GlideOptions) C(transformation, true);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a F(boolean isSkipCacheable) {
        return (GlideOptions) super.F(isSkipCacheable);
    }

    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull b.e.a.s.a<?> other) {
        // Same body as a(other). It exists so callers get a GlideOptions return type without
        // casting.
        return (GlideOptions) super.a(other);
    }

    @Override
    public b.e.a.s.a a(@NonNull b.e.a.s.a other) {
        return (GlideOptions) super.a(other);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a b() {
        return (GlideOptions) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone and d_5 both return the result of super.d_5(), so they yield the same kind of
        // copy.
        return (GlideOptions) super.d_5();
    }

    @Override
    @NonNull
    @SuppressWarnings("CheckResult")
    public b.e.a.s.a d_5() {
        return (GlideOptions) super.d_5();
    }

    @Override
    public b.e.a.s.a e(@NonNull Class resourceClass) {
        return (GlideOptions) super.e(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a f(@NonNull k_2 strategy) {
        return (GlideOptions) super.f(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a g(@NonNull l_2 transformation) {
        return (GlideOptions) super.g(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a h(int resourceId) {
        return (GlideOptions) super.h(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a i(@Nullable Drawable drawable) {
        return (GlideOptions) super.i(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a j(int resId) {
        return (GlideOptions) super.j(resId);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a k(@Nullable Drawable drawable) {
        return (GlideOptions) super.k(drawable);
    }

    @Override
    @NonNull
    public b.e.a.s.a m() {
        // Sets t on this instance and returns it without calling super.m, so no copy is made.
        t = true;
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    @SuppressWarnings("CheckResult")
    public b.e.a.s.a n() {
        return (GlideOptions) super.n();
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a o() {
        return (GlideOptions) super.o();
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a p() {
        return (GlideOptions) super.p();
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a s(int width, int height) {
        // Both width and height are passed through unchanged to the superclass.
        return (GlideOptions) super.s(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a t(int targetWidth) {
        return (GlideOptions) super.t(targetWidth);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a u(@Nullable Drawable drawable) {
        return (GlideOptions) super.u(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a v(@NonNull b.e.a.g_2 priority) {
        return (GlideOptions) super.v(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a x(@NonNull o_2 option, @NonNull Object value) {
        return (GlideOptions) super.x(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a y(@NonNull n_2 signature) {
        return (GlideOptions) super.y(signature);
    }

    @Override
    @NonNull
    @CheckResult
    public b.e.a.s.a z(float sizeMultiplier) {
        return (GlideOptions) super.z(sizeMultiplier);
    }
}
