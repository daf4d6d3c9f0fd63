package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;

import androidx.lifecycle.Observer;

/**
 * Shared stateless instance; the observed value is discarded.
 */
public final class FragmentIgnoreIntConsumer implements Observer {
    public static final FragmentIgnoreIntConsumer INSTANCE = new FragmentIgnoreIntConsumer();

    // Only reads the static field; the observed value is not used.
    @Override
    public final void onChanged(Object o) {
        int i = BaseListModelFragment.ZERO;
    }
}
