package app.lamp.control;

import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.ControlActivity;

import p.r.o_2;

public final class SwitchToastObserver implements o_2 {

    public final ControlActivity owner;

    public SwitchToastObserver(ControlActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object o) {
        ControlActivity activity = this.owner;
        Boolean res = (Boolean) o;
        // Unboxing fails on a null result, so producers must post a non-null Boolean.
        if (res) {
            activity.toast("设置成功");
        }
    }
}
