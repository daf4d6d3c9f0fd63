package app.homework.home;

import a0.a.a0.Consumer;

/**
 * Ends the refresh animation when bus key 18 fires.
 */
public final class RefreshFinishConsumer implements Consumer {
    public final HomeworkListFragment fragment;

    public RefreshFinishConsumer(HomeworkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        this.fragment.getRefresh().h();
    }
}
