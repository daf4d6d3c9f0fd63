/*
 * Bus consumer that refreshes a HomeworkListFragment on a Boolean event. On true it refreshes when
 * the list is empty and again when subjectId is -1, so both can fire; on false only an empty list
 * refreshes.
 */
package app.homework.home;

import io.reactivex.functions.Consumer;

final public class EmptyListRefreshConsumer implements Consumer {
    public final HomeworkListFragment fragment;

    public EmptyListRefreshConsumer(HomeworkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        if ((Boolean) obj) {
            if (fragment.getBaseAdapter().getItemCount() == 0) {
                fragment.onRefresh();
            }
            if (fragment.viewModel.subjectId.get() == -1) {
                fragment.onRefresh();
            }
        } else if (fragment.getBaseAdapter().getItemCount() == 0) {
            fragment.onRefresh();
        }
    }
}
