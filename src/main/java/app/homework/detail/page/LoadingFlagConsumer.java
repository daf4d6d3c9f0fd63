/*
 * Copies each Boolean from an RxJava stream into the activity's scanScrollEnabled flag. A false
 * value disables scrolling until a true value arrives.
 */
package app.homework.detail.page;

import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;

import io.reactivex.functions.Consumer;

public final class LoadingFlagConsumer implements Consumer {
    public final HomeworkDetailActivity activity;

    public LoadingFlagConsumer(HomeworkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        HomeworkDetailActivity activity = this.activity;
        Boolean bool2 = (Boolean) obj;
        activity.viewModel.scanScrollEnabled.set(bool2);
    }
}
