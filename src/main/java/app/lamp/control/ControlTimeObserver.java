package app.lamp.control;

import com.renrevex.android.dxlampphone.data.dto.ControlTimeBean;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;

import p.r.o_2;

public final class ControlTimeObserver implements o_2 {

    public final ControlActivity owner;

    public ControlTimeObserver(ControlActivity activity) {
        owner = activity;
    }

    /**
     * Casts the loaded value straight to ControlTimeBean and binds it; a null is passed on
     * unchanged.
     */
    @Override
    public final void a(Object o) {
        owner.bindControlBean((ControlTimeBean) o);
    }
}
