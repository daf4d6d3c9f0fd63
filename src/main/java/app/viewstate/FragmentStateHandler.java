package app.viewstate;

import com.renrevex.android.dxbasex.BaseFragment;

import androidx.lifecycle.Observer;
import base.view.action.event.BaseViewActionEvent;

/**
 * Forwards view state events to the matching UI hooks of the fragment.
 */
public final class FragmentStateHandler implements Observer {

    public final BaseFragment fragment;

    public FragmentStateHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The cast throws ClassCastException for anything but a BaseViewActionEvent; events matching no
        // branch are ignored.
        BaseViewActionEvent event = (BaseViewActionEvent) o;
        if (event == BaseViewActionEvent.LOADING_SHOW) {
            fragment.showLoading();
        } else if (event == BaseViewActionEvent.LOADING_DISMISS) {
            fragment.dismissLoading();
        } else if (event == BaseViewActionEvent.TOAST_SHOW) {
            // Only TOAST_SHOW and NET_EXCEPTION carry a payload, read from the event itself.
            fragment.toast(event.message);
        } else if (event == BaseViewActionEvent.DATA_EMPTY) {
            fragment.showDataEmpty();
        } else if (event == BaseViewActionEvent.DATA_ERROR) {
            fragment.showDataError();
        } else if (event == BaseViewActionEvent.NET_ERROR) {
            fragment.showNetError();
        } else if (event == BaseViewActionEvent.NET_EXCEPTION) {
            fragment.dealNetException(event.exception);
        }
    }

}
