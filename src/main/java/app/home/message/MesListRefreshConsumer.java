/*
 * RxJava consumer that reloads the message list each time its stream emits. The emitted value is
 * ignored and only triggers onRefresh.
 */
package app.home.message;

import com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity;

import io.reactivex.functions.Consumer;

public final class MesListRefreshConsumer implements Consumer {
    public final MesListActivity activity;

    public MesListRefreshConsumer(MesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object refresh) {
        this.activity.onRefresh();
    }
}
