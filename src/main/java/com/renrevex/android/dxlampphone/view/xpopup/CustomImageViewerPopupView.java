/*
 * Image viewer popup that adds a close button and rounded solid-colour backgrounds to the base
 * viewer's page indicator and save button. onCreate works on fields the base class supplies: urls,
 * tv_pager_indicator and tv_save.
 */
package com.renrevex.android.dxlampphone.view.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import app.base.ImageViewerDismissListener;

import com.renrevex.android.dxlampphone.R;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.noober.background.drawable.DrawableCreator;

import app.util.StringUtils;

public class CustomImageViewerPopupView extends ImageViewerPopupView {
    public final Context context;
    public CustomImageViewerPopupView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate() {
        findViewById(R.id.iv_close).setOnClickListener(new ImageViewerDismissListener(this));
        // The indicator gets a background only when more than one image is shown. With a single
        // image it keeps whatever the base class gave it.
        if (urls.size()>1) {
            Drawable d = new DrawableCreator.Builder()
                                            .setCornersRadius(StringUtils.dp2px(context, 4))
                                            .setPadding(10, 5, 10, 5)
                                            .setSolidColor(Color.parseColor("#B3000000"))
                                            .build();
            tv_pager_indicator.setBackground(d);
        }

        // A new drawable is built here even when one was made above, so the indicator and the save
        // button each hold their own Drawable instance.
        Drawable d = new DrawableCreator.Builder()
                                        .setCornersRadius(StringUtils.dp2px(context, 4))
                                        .setPadding(10, 5, 10, 5)
                                        .setSolidColor(Color.parseColor("#B3000000"))
                                        .build();
        tv_save.setBackground(d);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_image_viewer_popup;
    }
}
