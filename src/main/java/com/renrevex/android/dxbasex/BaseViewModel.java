package com.renrevex.android.dxbasex;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import base.view.action.event.BaseViewActionEvent;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A view model that asks its screen for loading, toasts and error views through one LiveData of
 * BaseViewActionEvent, which the screen's state handler forwards; its calls are disposed with it.
 */
public class BaseViewModel extends ViewModel implements IBaseViewAction {
    /**
     * Observers that are not active receive only the latest event once they become active. Earlier
     * events are lost.
     */
    private final MutableLiveData<BaseViewActionEvent> baseViewAction = new MutableLiveData<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private LifecycleOwner lifecycleOwner;

    @Override
    public MutableLiveData<BaseViewActionEvent> getBaseViewAction() {
        return baseViewAction;
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void dealNetError(boolean netOn) {
        // Only a lost connection is reported. netOn true posts nothing.
        if (!netOn) {
            baseViewAction.setValue(BaseViewActionEvent.NET_ERROR);
        }
    }

    /**
     * Empty data shows the empty view, a network failure goes to the screen's net exception
     * handling, any other failure shows the error view.
     */
    @Override
    public void dealCustomeError(CustomeException e) {
        if (e.isDataNull()) {
            baseViewAction.setValue(BaseViewActionEvent.DATA_EMPTY);
        } else if (e.isNetError()) {
            // Set before setValue, because setValue delivers to active observers at once.
            BaseViewActionEvent.NET_EXCEPTION.exception = e;
            baseViewAction.setValue(BaseViewActionEvent.NET_EXCEPTION);
        } else {
            baseViewAction.setValue(BaseViewActionEvent.DATA_ERROR);
        }
    }

    @Override
    public void showLoading() {
        // setValue must run on the main thread. BaseRepo calls these methods from there.
        baseViewAction.setValue(BaseViewActionEvent.LOADING_SHOW);
    }

    @Override
    public void dismissLoading() {
        baseViewAction.setValue(BaseViewActionEvent.LOADING_DISMISS);
    }

    @Override
    public void setToastMessage(String message) {
        // Set before setValue, because setValue delivers to active observers at once.
        BaseViewActionEvent.TOAST_SHOW.message = message;
        baseViewAction.setValue(BaseViewActionEvent.TOAST_SHOW);
    }

    @Override
    protected void onCleared() {
        // The view model outlives configuration changes, so its calls end here and not with each
        // screen.
        compositeDisposable.clear();
        super.onCleared();
    }
}
