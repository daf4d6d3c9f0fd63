/*
 * Bus consumer that ends the activity's loading state: it clears the firstLoad flag and dismisses
 * the loading indicator whatever Boolean value arrives.
 */
package app.homework.paper.detail.page;

import io.reactivex.functions.Consumer;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;

public final class LoadingDoneConsumer implements Consumer<Boolean> {

    public final PaperDetailActivity activity;

    public LoadingDoneConsumer(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean loaded) {
        if (activity.firstLoad) {
            activity.firstLoad = false;
        }
        activity.dismissLoading();
    }
}
