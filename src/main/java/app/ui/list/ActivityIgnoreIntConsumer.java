package app.ui.list;

import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;

import p.r.o_2;

/**
 * Shared stateless instance; the observed value is discarded.
 */
public final class ActivityIgnoreIntConsumer implements o_2 {
    public static final ActivityIgnoreIntConsumer INSTANCE = new ActivityIgnoreIntConsumer();

    // Only reads the static field; the observed value is not used.
    @Override
    public final void a(Object o) {
        int i = BaseListModelActivity.ZERO;
    }
}
