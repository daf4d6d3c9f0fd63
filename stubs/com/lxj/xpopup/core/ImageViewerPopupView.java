// Replacement for XPopup's ImageViewerPopupView (com.lxj.xpopup.core), written from the app's
// calls: a full-screen image viewer. The urls are pages of a ViewPager, each shown by imageLoader;
// a tap closes it, a long press goes to longPressListener, a page change tells
// srcViewUpdateListener. It shows an "n/N" indicator (more than one image) and a save button that
// copies the current image into the photo album. A layout from getImplLayoutId() is laid over the
// pager; its views with ids tv_pager_indicator, tv_save and pager are used when present.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * srcView is only stored here and never used for any animation. XPopup's own viewer grows the
 * image out of that thumbnail when it opens and shrinks it back into the thumbnail when it closes.
 */
public class ImageViewerPopupView extends BasePopupView {
    private static final int INFINITE_COUNT = 100000;

    public List<Object> urls = new ArrayList<>();
    public XPopupImageLoader imageLoader;
    public OnSrcViewUpdateListener srcViewUpdateListener;
    public OnImageViewerLongPressListener longPressListener;
    /** Index in urls of the image shown. */
    public int position;
    /** Thumbnail the viewer was opened from. */
    public ImageView srcView;
    public boolean isShowPlaceholder = true;
    public int placeholderColor = -1, placeholderStroke = -1, placeholderRadius = -1;
    public boolean isShowSaveBtn = true;
    public boolean isShowIndicator = true;
    public boolean isInfinite;
    public int bgColor = Color.rgb(32, 36, 46);
    public ViewPager pager;
    public TextView tv_pager_indicator, tv_save;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    /** Points the viewer at the thumbnail of the page now shown. */
    public void updateSrcView(ImageView imageView) {
        setSrcView(imageView, position);
    }

    @Override
    int kind() {
        return FULL;
    }

    @Override
    View buildImpl() {
        Context ctx = getContext();
        FrameLayout root = new FrameLayout(ctx);
        root.setClickable(true);
        int id = getImplLayoutId();
        View custom = id != 0 ? LayoutInflater.from(ctx).inflate(id, root, false) : null;
        View p = find(custom, "pager");
        pager = p instanceof ViewPager ? (ViewPager) p : new ViewPager(ctx);
        if (pager.getId() == NO_ID) pager.setId(generateViewId());
        if (pager.getParent() == null) root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        if (custom != null) root.addView(custom);
        float dp = getResources().getDisplayMetrics().density;
        View t = find(custom, "tv_pager_indicator");
        tv_pager_indicator = t instanceof TextView ? (TextView) t : label(root, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, dp);
        t = find(custom, "tv_save");
        tv_save = t instanceof TextView ? (TextView) t : label(root, Gravity.BOTTOM | Gravity.END, dp);
        if (t == null) tv_save.setText("保存");
        tv_save.setOnClickListener(v -> {
            if (imageLoader != null && position < urls.size()) {
                XPopupUtils.saveBmpToAlbum(getContext(), imageLoader, urls.get(position));
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = real(i);
                showIndicator();
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
            }
        });
        return root;
    }

    @Override
    void beforeShow() {
        getPopupImplView().setBackgroundColor(bgColor);
        pager.setAdapter(new Adapter());
        int size = urls.size();
        pager.setCurrentItem(isInfinite && size > 0 ? INFINITE_COUNT / 2 - (INFINITE_COUNT / 2) % size + position : position, false);
        tv_save.setVisibility(isShowSaveBtn ? VISIBLE : GONE);
        showIndicator();
    }

    private void showIndicator() {
        tv_pager_indicator.setText((position + 1) + "/" + urls.size());
        tv_pager_indicator.setVisibility(isShowIndicator && urls.size() > 1 ? VISIBLE : GONE);
    }

    private int real(int i) {
        return urls.isEmpty() ? 0 : i % urls.size();
    }

    private View find(View root, String name) {
        if (root == null) return null;
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private static TextView label(FrameLayout root, int gravity, float dp) {
        TextView tv = new TextView(root.getContext());
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        int pad = (int) (10 * dp);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, gravity);
        lp.setMargins(pad * 2, pad * 2, pad * 2, pad * 3);
        root.addView(tv, lp);
        return tv;
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isInfinite && !urls.isEmpty() ? INFINITE_COUNT : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int i) {
            final int index = real(i);
            // Each page is a plain ImageView, so it has no pinch zoom and no drag-down close.
            // XPopup's viewer shows pages in a zoomable photo view that can also be dragged down
            // to dismiss.
            ImageView iv = new ImageView(container.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(iv, new ViewGroup.LayoutParams(-1, -1));
            if (imageLoader != null) imageLoader.loadImage(index, urls.get(index), iv);
            iv.setOnClickListener(v -> dismiss());
            iv.setOnLongClickListener(v -> {
                if (longPressListener == null) return false;
                longPressListener.onLongPressed(ImageViewerPopupView.this, index);
                return true;
            });
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int i, Object object) {
            container.removeView((View) object);
        }
    }
}
