package app.me;

import a0.a.a0.f_2;

/**
 * Re-reads the user info whenever RxBus event 6 fires. The Boolean payload is ignored.
 */
public final class MeRefreshConsumer implements f_2 {
    public final MeFragment fragment;

    public MeRefreshConsumer(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object refresh) {
        this.fragment.fillUserInfo();
    }
}
