/*
 * Bus consumer that refreshes the fragment only when the event is true and the list's subjectId is
 * -1; any other event or list does nothing.
 */
package app.homework.home;

import io.reactivex.functions.Consumer;

final public class RefreshOnLoginConsumer implements Consumer {
    public final HomeworkListFragment fragment;

    public RefreshOnLoginConsumer(HomeworkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        if ((Boolean) obj && fragment.viewModel.subjectId.get() == -1) {
            fragment.onRefresh();
        }
    }
}
