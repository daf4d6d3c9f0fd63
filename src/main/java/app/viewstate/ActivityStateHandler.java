package app.viewstate;

import com.renrevex.android.dxbasex.BaseActivity;

import androidx.lifecycle.Observer;
import app.state.ViewStateEvent;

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
        // The cast throws ClassCastException for anything but a ViewStateEvent; events matching no
        // branch are ignored.
        ViewStateEvent event = (ViewStateEvent) o;
        if (event == ViewStateEvent.LOADING_SHOW) {
            activity.showLoading();
        } else if (event == ViewStateEvent.LOADING_DISMISS) {
            activity.dismissLoading();
        } else if (event == ViewStateEvent.TOAST_SHOW) {
            // Only TOAST_SHOW and NET_EXCEPTION carry a payload, read from the event itself.
            activity.toast(event.message);
        } else if (event == ViewStateEvent.DATA_EMPTY) {
            activity.showDataEmpty();
        } else if (event == ViewStateEvent.DATA_ERROR) {
            activity.showDataError();
        } else if (event == ViewStateEvent.NET_ERROR) {
            activity.showNetError();
        } else if (event == ViewStateEvent.NET_EXCEPTION) {
            activity.dealNetException(event.exception);
        }
    }

}
