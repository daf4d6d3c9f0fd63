/*
 * Rx consumer that stores an Integer as the child bean's focus count through setFouceCount, then
 * calls fillInfo so the page shows it.
 */
package app.childinfo.callback;

import io.reactivex.functions.Consumer;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;

public final class FocusCountConsumer implements Consumer {
    public final ChildFileInfoActivity activity;

    public FocusCountConsumer(ChildFileInfoActivity childFileInfoActivity) {
        this.activity = childFileInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        ChildFileInfoActivity childFileInfoActivity = this.activity;
        // The payload must be an Integer; any other type throws ClassCastException.
        Integer num = (Integer) obj;
        childFileInfoActivity.childBean.setFouceCount(num);
        childFileInfoActivity.fillInfo();
    }
}
