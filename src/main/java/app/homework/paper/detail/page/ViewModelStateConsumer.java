/*
 * Bus consumer that copies the received Boolean into the activity view model's isFirstVisible
 * flag, the same flag BookPageObserver clears when a page fails to load.
 */
package app.homework.paper.detail.page;

import io.reactivex.functions.Consumer;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;

public final class ViewModelStateConsumer implements Consumer<Boolean> {

    public final PaperDetailActivity activity;

    public ViewModelStateConsumer(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean isBackForward) {
        activity.viewModel.isFirstVisible.set(isBackForward);
    }
}
