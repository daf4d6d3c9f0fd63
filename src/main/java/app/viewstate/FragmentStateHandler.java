package app.viewstate;

import com.renrevex.android.dxbasex.BaseFragment;

import androidx.lifecycle.Observer;
import app.state.ViewStateEvent;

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
        // The cast throws ClassCastException for anything but a ViewStateEvent; events matching no
        // branch are ignored.
        ViewStateEvent event = (ViewStateEvent) o;
        if (event == ViewStateEvent.LOADING_SHOW) {
            fragment.showLoading();
        } else if (event == ViewStateEvent.LOADING_DISMISS) {
            fragment.dismissLoading();
        } else if (event == ViewStateEvent.TOAST_SHOW) {
            // Only TOAST_SHOW and NET_EXCEPTION carry a payload, read from the event itself.
            fragment.toast(event.message);
        } else if (event == ViewStateEvent.DATA_EMPTY) {
            fragment.showDataEmpty();
        } else if (event == ViewStateEvent.DATA_ERROR) {
            fragment.showDataError();
        } else if (event == ViewStateEvent.NET_ERROR) {
            fragment.showNetError();
        } else if (event == ViewStateEvent.NET_EXCEPTION) {
            fragment.dealNetException(event.exception);
        }
    }

}
