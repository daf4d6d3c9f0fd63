/*
 * Bus consumer that calls finishRefresh on the fragment's refresh layout for every event, whatever
 * the value it carries.
 */
package app.homework.home;

import io.reactivex.functions.Consumer;

public final class RefreshFinishConsumer implements Consumer {
    public final HomeworkListFragment fragment;

    public RefreshFinishConsumer(HomeworkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.getRefresh().finishRefresh();
    }
}
