/*
 * Observer that passes a loaded ControlTimeBean to the activity's bindControlBean for display.
 */
package app.lamp.control;

import com.renrevex.android.dxlampphone.data.dto.ControlTimeBean;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;

import androidx.lifecycle.Observer;

public final class ControlTimeObserver implements Observer {

    public final ControlActivity owner;

    public ControlTimeObserver(ControlActivity activity) {
        owner = activity;
    }

    @Override
    public final void onChanged(Object o) {
        owner.bindControlBean((ControlTimeBean) o);
    }
}
