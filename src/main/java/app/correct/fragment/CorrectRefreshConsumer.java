/*
 * RxJava consumer for the bus event that reloads the correct index list: true calls the fragment's
 * onRefresh, and false is ignored.
 */
package app.correct.fragment;

import io.reactivex.functions.Consumer;

import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;

public final class CorrectRefreshConsumer implements Consumer {
    public final CorrectIndexFragment fragment;

    public CorrectRefreshConsumer(CorrectIndexFragment correctIndexFragment) {
        this.fragment = correctIndexFragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseListModelFragment fragment = this.fragment;
        // Events on this channel are expected to be Booleans; any other type fails this cast.
        Boolean refresh = (Boolean) obj;
        if (refresh) {
            fragment.onRefresh();
        }
    }
}
