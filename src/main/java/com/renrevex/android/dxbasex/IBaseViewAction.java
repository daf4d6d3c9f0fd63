package com.renrevex.android.dxbasex;

import a0.a.y.a;

import base.view.action.event.BaseViewActionEvent;

import p.r.i_2;
import p.r.n_2;

/**
 * Contract for a view that can show loading, toasts and error states; each view owns its own
 * lifecycle owner and disposable container.
 */
public interface IBaseViewAction {

    n_2<BaseViewActionEvent> getBaseViewAction();

    i_2 getLifecycleOwner();

    void setLifecycleOwner(i_2 lifecycleOwner);

    a getCompositeDisposable();

    void dealNetError(boolean netOn);

    void dealCustomeError(CustomeException e);

    void showLoading();

    void dismissLoading();

    void setToastMessage(String message);
}
