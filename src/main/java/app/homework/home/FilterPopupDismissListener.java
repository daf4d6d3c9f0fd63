/*
 * Popup callback that, when the subject popup is dismissed, calls rotateArrow with false on the
 * activity's right-side view, the counterpart of the true call FilterPopupClickListener makes on
 * show.
 */
package app.homework.home;

import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkIndexActivity;
import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.SimpleCallback;
import app.util.StringUtils;

public class FilterPopupDismissListener extends SimpleCallback {
    public final HomeworkIndexActivity activity;

    public FilterPopupDismissListener(HomeworkIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        StringUtils.rotateArrow(false, activity.getRightSrc());
    }


}
