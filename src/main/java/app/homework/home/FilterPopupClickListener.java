package app.homework.home;

import android.view.View;

import app.download.util.DrawableUtils;

import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkIndexActivity;
import com.lxj.xpopup.core.BasePopupView;

import b.l.b.c.g_2;

/**
 * Opens the subject filter popup anchored at the right icon; does nothing until the popup exists.
 */
final public class FilterPopupClickListener implements View.OnClickListener {
    public final HomeworkIndexActivity activity;

    public FilterPopupClickListener(HomeworkIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (activity.subjectPopup != null) {
            BasePopupView configured = activity.configuredPopup;
            if (configured == null) {
                // first show: set the popup up once, later clicks reuse it
                g_2 params = new g_2();
                params.d = activity.getRightSrc();
                params.c = Boolean.FALSE;
                params.i = 15;
                params.j = 50;
                params.f = DrawableUtils.getScreenHeight() / 3;
                params.h = new FilterPopupDismissListener(activity);
                BasePopupView popup = activity.subjectPopup;
                popup.a_4 = params;
                // Stored so the next click takes the else branch and reuses these settings.
                activity.configuredPopup = popup;
                popup.u();
            } else {
                configured.u();
            }
            // The true flag is undone with false by FilterPopupDismissListener when the popup
            // closes.
            p.y.a.g0(true, activity.getRightSrc());
        }
    }
}
