/*
 * Refreshes the Me fragment's profile fields each time its RxJava stream emits, ignoring the
 * value.
 */
package app.me;

import io.reactivex.functions.Consumer;

public final class MeRefreshConsumer implements Consumer {
    public final MeFragment fragment;

    public MeRefreshConsumer(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object refresh) {
        this.fragment.fillUserInfo();
    }
}
