/*
 * a home-screen function entry extending BaseBean, whose drawable getter maps the entry's title to
 * an icon resource. The title is compared against localized strings from DrawableUtils.getString,
 * and equality includes the superclass fields.
 */
package com.renrevex.android.dxlampphone.data.dto;

import app.download.util.DrawableUtils;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.renrevex.android.dxlampphone.R;

@EqualsAndHashCode(callSuper = true)
@Data
public class HomeFunctionBean extends BaseBean {

    /**
     * caches the last icon resolved by getDrawable; it starts at 0.
     */
    private int drawable;
    private int size;

    public HomeFunctionBean() {
    }

    public HomeFunctionBean(String title) {
        this.title = title;
    }

    public HomeFunctionBean(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    // picks the icon resource that belongs to the title
    public int getDrawable() {
        // the video-call test stands apart from the else-if chain that follows. If no title
        // matches, the method returns whatever drawable already holds, which is 0 on a new
        // instance.
        if (DrawableUtils.getString(R.string.func_video_call).equals(this.title)) {
            drawable = R.drawable.icon_func_video_call;
        }

        if (DrawableUtils.getString(R.string.func_child_record).equals(this.title)) {
            drawable = R.drawable.icon_func_child_record;
        } else if (DrawableUtils.getString(R.string.func_homework).equals(this.title)) {
            drawable = R.drawable.icon_func_homework;
        } else if (DrawableUtils.getString(R.string.func_school_bag).equals(this.title)) {
            drawable = R.drawable.icon_func_school_bag;
        } else if (DrawableUtils.getString(R.string.func_lamp_control).equals(this.title)) {
            drawable = R.drawable.icon_func_lamp_control;
        } else if (DrawableUtils.getString(R.string.func_correct).equals(this.title)) {
            drawable = R.drawable.icon_func_correct;
        } else if (DrawableUtils.getString(R.string.func_message).equals(this.title)) {
            drawable = R.drawable.icon_func_message;
        } else if (DrawableUtils.getString(R.string.func_learn_report).equals(this.title)) {
            drawable = R.drawable.icon_func_learn_report;
        }
        return drawable;
    }

}
