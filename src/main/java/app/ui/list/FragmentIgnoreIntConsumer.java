package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;

import p.r.o_2;

/**
 * Shared stateless instance; the observed value is discarded.
 */
public final class FragmentIgnoreIntConsumer implements o_2 {
    public static final FragmentIgnoreIntConsumer INSTANCE = new FragmentIgnoreIntConsumer();

    // Only reads the static field; the observed value is not used.
    @Override
    public final void a(Object o) {
        int i = BaseListModelFragment.ZERO;
    }
}
