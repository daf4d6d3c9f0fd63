package com.renrevex.android.dxbasex;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import core.callback.ApiCallback;
import core.callback.ApiErrorCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import lib.net.http.core.ApiResult;

/**
 * Runs a server call on the io thread and answers on the main thread: a successful answer goes
 * whole to the callback's onSuccess, a failure to its onError (when it is an ApiErrorCallback) as
 * a CustomeException. With a view action, the call is kept in its disposables and its loading,
 * toast and error display are used.
 */
public class BaseRepo {
    /**
     * Null when built with the no-argument constructor. Then there is no loading, no error
     * display, and no disposal of calls.
     */
    public IBaseViewAction activity;

    public BaseRepo() {
    }

    public BaseRepo(IBaseViewAction activity) {
        this.activity = activity;
    }

    /**
     * A plain call: no empty check, no loading, failures shown.
     */
    public void io2main(Observable<? extends ApiResult> observable, ApiCallback callback) {
        io2main(observable, callback, false, false, true);
    }

    /**
     * @param checkNull   an answer without data (or with an empty list) is a failure with isDataNull
     * @param showLoading the view action shows its loading view until the answer comes
     * @param showError   a failure goes to the view action: the server's text as a toast, an empty
     *                    or network failure to dealCustomeError
     */
    public void io2main(Observable<? extends ApiResult> observable, ApiCallback callback,
                        boolean checkNull, boolean showLoading, boolean showError) {
        // Shown before subscribing. Both the success path and the error path dismiss it again.
        if (showLoading && activity != null) {
            activity.showLoading();
        }
        // The call runs on io. Answers come on the main thread, where the view action's LiveData
        // setValue must run.
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (showLoading && activity != null) {
                        activity.dismissLoading();
                    }
                    // A refusal is checked first, so an unsuccessful answer is never tested for
                    // empty data.
                    if (!result.success()) {
                        fail(callback, new CustomeException(result.errShowMessage(), false, false), showError);
                    } else if (checkNull && isEmpty(result.getResData())) {
                        fail(callback, new CustomeException(result.errShowMessage(), true, false), showError);
                    } else {
                        callback.onSuccess(result);
                    }
                }, throwable -> {
                    if (showLoading && activity != null) {
                        activity.dismissLoading();
                    }
                    // Every error the stream raises counts as a network failure. In RxJava this
                    // includes an exception thrown by onSuccess above.
                    fail(callback, new CustomeException(throwable.getMessage(), false, true), showError);
                });
        // Without a view action the subscription is kept nowhere and runs until it ends.
        if (activity != null) {
            activity.getCompositeDisposable().add(disposable);
        }
    }

    private static boolean isEmpty(Object data) {
        // Null data is empty. A ListInterface is empty when its inner list is. Any other data is
        // never empty.
        return data == null || (data instanceof ListInterface && ((ListInterface<?>) data).getResData().isEmpty());
    }

    /**
     * The screen is told first, then the callback. A plain ApiCallback never hears of a failure.
     */
    private void fail(ApiCallback callback, CustomeException e, boolean showError) {
        if (showError && activity != null) {
            if (e.isDataNull() || e.isNetError()) {
                activity.dealCustomeError(e);
            } else {
                activity.setToastMessage(e.getMessage());
            }
        }
        if (callback instanceof ApiErrorCallback) {
            ((ApiErrorCallback) callback).onError(e);
        }
    }
}
