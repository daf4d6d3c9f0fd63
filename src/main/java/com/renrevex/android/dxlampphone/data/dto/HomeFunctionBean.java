package com.renrevex.android.dxlampphone.data.dto;

import app.download.util.DrawableUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class HomeFunctionBean extends BaseBean {

    private int drawable;
    private int size;

    public HomeFunctionBean() {
    }

    public HomeFunctionBean(String title) {
        // title and subTitle are inherited from BaseBean.
        this.title = title;
    }

    public HomeFunctionBean(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    // picks the icon resource that belongs to the title
    public int getDrawable() {
        // This check stands apart from the chain below, so its value survives only when no chained
        // title matches. If no title matches at all, the drawable already stored is returned
        // unchanged.
        if (DrawableUtils.getString(2131755163).equals(this.title)) {
            drawable = 2131165375;
        }

        if (DrawableUtils.getString(2131755115).equals(this.title)) {
            drawable = 2131165376;
        } else if (DrawableUtils.getString(2131755138).equals(this.title)) {
            drawable = 2131165373;
        } else if (DrawableUtils.getString(2131755110).equals(this.title)) {
            drawable = 2131165370;
        } else if (DrawableUtils.getString(2131755141).equals(this.title)) {
            drawable = 2131165371;
        } else if (DrawableUtils.getString(2131755117).equals(this.title)) {
            drawable = 2131165372;
        } else if (DrawableUtils.getString(2131755142).equals(this.title)) {
            drawable = 2131165374;
        } else if (DrawableUtils.getString(2131755140).equals(this.title)) {
            drawable = 2131165377;
        }
        return drawable;
    }

}
