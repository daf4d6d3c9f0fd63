/*
 * Bus consumer that moves to the previous page by calling switchPage(false), but only while the
 * previous button is VISIBLE; the Boolean it receives does not change this.
 */
package app.homework.paper.detail.page;

import io.reactivex.functions.Consumer;

import android.view.View;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;

public final class PrevVisibilityConsumer implements Consumer<Boolean> {

    public final PaperDetailActivity activity;

    public PrevVisibilityConsumer(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Boolean visible) {
        if (activity.bindingView.prevPageButton.getVisibility() == View.VISIBLE) {
            activity.switchPage(false);
        }
    }
}
