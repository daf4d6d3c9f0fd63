/*
 * Click handler that shows the activity's subject filter popup and calls rotateArrow with true on
 * the right-side view. Nothing happens while subjectPopup is null. The first click gives the popup
 * its anchor, offsets, width and dismiss callback and stores it as configuredPopup; later clicks
 * show that stored popup as it is, so a new subjectPopup set afterwards is never shown here.
 */
package app.homework.home;

import android.view.View;

import app.download.util.DrawableUtils;

import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkIndexActivity;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.core.PopupInfo;
import app.util.StringUtils;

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
                PopupInfo params = new PopupInfo();
                params.atView = activity.getRightSrc();
                params.hasShadowBg = Boolean.FALSE;
                params.offsetX = 15;
                params.offsetY = 50;
                // Integer third of DrawableUtils.getScreenHeight(); for example 1920 gives 640 and
                // 1000 gives 333.
                params.popupWidth = DrawableUtils.getScreenHeight() / 3;
                // On close, this callback calls rotateArrow with false.
                params.xPopupCallback = new FilterPopupDismissListener(activity);
                BasePopupView popup = activity.subjectPopup;
                popup.popupInfo = params;
                activity.configuredPopup = popup;
                popup.show();
            } else {
                configured.show();
            }
            // Runs after both the first and each repeated show.
            StringUtils.rotateArrow(true, activity.getRightSrc());
        }
    }
}
