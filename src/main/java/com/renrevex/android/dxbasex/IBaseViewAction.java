/*
 * Contract for a host of view actions: it exposes a LiveData channel of BaseViewActionEvent, the
 * LifecycleOwner used with it, a CompositeDisposable for Rx subscriptions, and hooks for errors,
 * loading and toast messages.
 */
package com.renrevex.android.dxbasex;

import io.reactivex.disposables.CompositeDisposable;

import base.view.action.event.BaseViewActionEvent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public interface IBaseViewAction {

    MutableLiveData<BaseViewActionEvent> getBaseViewAction();

    LifecycleOwner getLifecycleOwner();

    void setLifecycleOwner(LifecycleOwner lifecycleOwner);

    CompositeDisposable getCompositeDisposable();

    void dealNetError(boolean netOn);

    void dealCustomeError(CustomeException e);

    void showLoading();

    void dismissLoading();

    void setToastMessage(String message);
}
