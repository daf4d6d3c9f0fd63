/*
 * RxJava consumer that copies each emitted Integer into the tab index of the activity's
 * HomeTabsBinding, so the selected tab follows the stream.
 */
package app.correct;

import io.reactivex.functions.Consumer;

import app.databinding.HomeTabsBinding;

import com.renrevex.android.dxbasex.DxBaseViewModelActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.CorrectActivity;

public final class CorrectCountConsumer implements Consumer {
    public final CorrectActivity activity;

    public CorrectCountConsumer(CorrectActivity correctActivity) {
        this.activity = correctActivity;
    }

    @Override
    public final void accept(Object obj) {
        DxBaseViewModelActivity activity = this.activity;
        // The stream must emit Integers, or this cast throws ClassCastException.
        Integer count = (Integer) obj;
        ((HomeTabsBinding) activity.bindingView).setTabIndex(count);
    }
}
