package app.viewstate;

import com.renrevex.android.dxbasex.BaseActivity;

import androidx.lifecycle.Observer;
import base.view.action.event.BaseViewActionEvent;

/**
 * Forwards view state events to the matching UI hooks of the activity.
 */
public final class ActivityStateHandler implements Observer {

    public final BaseActivity activity;

    public ActivityStateHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The cast throws ClassCastException for anything but a BaseViewActionEvent; events matching no
        // branch are ignored.
        BaseViewActionEvent event = (BaseViewActionEvent) o;
        if (event == BaseViewActionEvent.LOADING_SHOW) {
            activity.showLoading();
        } else if (event == BaseViewActionEvent.LOADING_DISMISS) {
            activity.dismissLoading();
        } else if (event == BaseViewActionEvent.TOAST_SHOW) {
            // Only TOAST_SHOW and NET_EXCEPTION carry a payload, read from the event itself.
            activity.toast(event.message);
        } else if (event == BaseViewActionEvent.DATA_EMPTY) {
            activity.showDataEmpty();
        } else if (event == BaseViewActionEvent.DATA_ERROR) {
            activity.showDataError();
        } else if (event == BaseViewActionEvent.NET_ERROR) {
            activity.showNetError();
        } else if (event == BaseViewActionEvent.NET_EXCEPTION) {
            activity.dealNetException(event.exception);
        }
    }

}
