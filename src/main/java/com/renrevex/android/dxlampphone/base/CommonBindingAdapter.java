/*
 * Static data-binding adapters that layouts use by attribute name. Size adapters rewrite the
 * view's existing layout params. Glide adapters load a URL or resource with fixed or supplied
 * placeholders. Small adapters map bound values onto visibility, selection, alpha and text colour.
 * onClick throttles taps. Nothing is shared between calls; each adapter acts only on the view it
 * is given.
 */
package com.renrevex.android.dxlampphone.base;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import app.ui.ClickConsumer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;
import com.renrevex.android.dxlampphone.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class CommonBindingAdapter {


    @BindingAdapter("height")
    public static void adjustHeight(View view, int height) {
        //获取控件的LayoutParams
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The value is in pixels as bound, and reassigning the params makes the view request a new
        // layout.
        params.height = height;
        view.setLayoutParams(params);
    }

    @BindingAdapter("width")
    public static void adjustWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
    @BindingAdapter(value={"bookUrl"})
    public static void bookUrl(ImageView imageView, String url) {
        // The same cover drawable serves as placeholder while loading, error image on failure, and
        // fallback when url is null.
        Glide.with(imageView.getContext())
                        .load(url)
                .placeholder(R.drawable.ic_default_cover)
                .error(R.drawable.ic_default_cover)
                        .fallback(R.drawable.ic_default_cover)
                        .into(imageView);
    }
    @BindingAdapter(value={"headUrl"})
    public static void headUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                        .load(url)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.ic_student_default_avatar)
                        .error(R.drawable.ic_student_default_avatar)
                        .fallback(R.drawable.ic_student_default_avatar)
                .into(imageView);
    }
    @BindingAdapter(value={"homeworkUrl"})
    public static void homeworkUrl(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                        .load(url)
                .placeholder(R.drawable.ic_default_picture )
                .error(R.drawable.ic_default_picture)
                        .fallback(R.drawable.ic_default_picture)
                        .into(imageView);
    }
    /**
     * Both attributes are required for this adapter to be chosen, because a BindingAdapter
     * requires all of its values by default.
     */
    @BindingAdapter(value={"loadUrl", "placeHolder"})
    public static void loadUrl(ImageView imageView, String url, Drawable placeHolder) {
        Glide.with(imageView.getContext())
                        .load(url)
                .placeholder(placeHolder)
                        .error(placeHolder)
                        .fallback(placeHolder)
                        .into(imageView);
    }
    @BindingAdapter(value={"imageAutoUrl", "placeHolder"})
    public static void imageAutoUrl(ImageView imageView, String url, Drawable placeHolder) {
        //设置自适应
        RequestOptions imageSizeOptions = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        imageView.setAdjustViewBounds(true);
        // The size options apply to this one request only.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(imageSizeOptions)
                .placeholder(placeHolder)
                .into(imageView);
    }
    @BindingAdapter(value={"imgId"})
    public static void imgId(ImageView imageView,@DrawableRes int resId) {
        Glide.with(imageView.getContext())
                .load(resId)
                .into(imageView);
    }
    @BindingAdapter("invisible")
    public static void invisible(View view, Boolean isCondition) {
        // A null Boolean counts as false, and the hidden state is INVISIBLE, which keeps the
        // view's space, unlike visible, which uses GONE.
        view.setVisibility((isCondition != null && isCondition) ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("selected")
    public static void selected(View view, boolean select) {
        view.setSelected(select);
    }

    @BindingAdapter("setImageRes")
    public static void setImageRes(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("setAlpha")
    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    @BindingAdapter("textColor")
    public static void setTextColor(TextView textView, @ColorRes int colorId) {
        // colorId is a resource id, and both branches resolve it to a colour int; ContextCompat is
        // used from API 23 on.
        if (Build.VERSION.SDK_INT >= 23) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorId));
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(colorId));
        }
    }

    @BindingAdapter({"showDrawable", "resId"})
    public static void showDrawable(ImageView imageView,boolean select,int resId) {
        // When select is false, the image is replaced with a transparent colour, so the view stays
        // in the layout but shows nothing.
        imageView.setImageResource(select?resId: android.R.color.transparent);
    }

    @BindingAdapter("visible")
    public static void visible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("onClick")
    public static void onClick(View view, View.OnClickListener listener) {
        Objects.requireNonNull(view, "view == null");
        // throttleFirst lets the first click through and drops the others for 500 ms. For example,
        // taps at 0, 200 and 600 ms deliver the ones at 0 and 600 to the listener.
        RxView.clicks(view)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new ClickConsumer(listener,view));
    }
}
