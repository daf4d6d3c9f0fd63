package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;

import androidx.lifecycle.Observer;

/**
 * Shared stateless instance; the observed value is discarded.
 */
public final class ActivityIgnoreIntConsumer implements Observer {
    public static final ActivityIgnoreIntConsumer INSTANCE = new ActivityIgnoreIntConsumer();

    // Only reads the static field; the observed value is not used.
    @Override
    public final void onChanged(Object o) {
        int i = BaseListModelActivity.ZERO;
    }
}
