/*
 * Bus consumer that moves to the next page by calling switchPage(true), but only while the next
 * button is VISIBLE.
 */
package app.homework.paper.detail.page;

import io.reactivex.functions.Consumer;

import android.view.View;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;

public final class NextVisibilityConsumer implements Consumer<Boolean> {

    public final PaperDetailActivity activity;

    public NextVisibilityConsumer(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean visible) {
        // Only visibility is checked here; the alpha and enabled state that BookPageObserver sets
        // at the list end are not consulted.
        if (activity.bindingView.nextPageButton.getVisibility() == View.VISIBLE) {
            activity.switchPage(true);
        }
    }
}
