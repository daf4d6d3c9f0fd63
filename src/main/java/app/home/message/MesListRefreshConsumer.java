package app.home.message;

import com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity;

import a0.a.a0.f_2;

/**
 * Reloads the message list on every emission; the emitted value is ignored.
 */
public final class MesListRefreshConsumer implements f_2 {
    public final MesListActivity activity;

    public MesListRefreshConsumer(MesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object refresh) {
        this.activity.onRefresh();
    }
}
