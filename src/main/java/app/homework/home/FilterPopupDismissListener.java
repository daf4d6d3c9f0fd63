package app.homework.home;

import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkIndexActivity;
import com.lxj.xpopup.core.BasePopupView;

import b.l.b.f.h_2;

/**
 * Undoes the icon change made by FilterPopupClickListener when the popup closes.
 */
public class FilterPopupDismissListener extends h_2 {
    public final HomeworkIndexActivity activity;

    public FilterPopupDismissListener(HomeworkIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BasePopupView popupView) {
        p.y.a.g0(false, activity.getRightSrc());
    }


}
