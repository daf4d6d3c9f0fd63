/*
 * Stateless LiveData observer, shared through one static instance, that forwards each Boolean
 * value it receives to RxBus as event 26.
 */
package app.correct.export;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportFragment;

import androidx.lifecycle.Observer;

public final class ExportRefreshPublisher implements Observer {
    public static final ExportRefreshPublisher instance = new ExportRefreshPublisher();

    @Override
    public final void onChanged(Object it) {
        int i = ExportFragment.DEFAULT_TYPE;
        RxBus.getDefault().post(26, (Boolean) it);
    }
}
