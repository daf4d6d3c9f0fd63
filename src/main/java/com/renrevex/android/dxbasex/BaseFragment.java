package com.renrevex.android.dxbasex;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.Fragment;

import com.renrevex.android.dxbasex.databinding.ActivityBaseBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A fragment on the base layout (activity_base): its content container and the stubs for the
 * empty, error and net-error views it names; a loading dialog, toasts and its Rx subscriptions.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Null until a subclass inflates the base layout. Until then the state-view methods do
     * nothing.
     */
    public ActivityBaseBinding mBaseBinding;
    private CompositeDisposable mCompositeDisposable;

    /** Layout of the empty view; 0 for none. */
    public int getEmptyView() {
        return 0;
    }

    /** Layout of the error view; 0 for none. */
    public int getErrorView() {
        return 0;
    }

    /** Layout of the net-error view; 0 for none. */
    public int getNetErrorView() {
        return 0;
    }

    /**
     * The default null makes showLoading and dismissLoading do nothing.
     */
    public Dialog getLoadingDialog() {
        return null;
    }

    /**
     * The set is created on first use, so a fragment that never subscribes holds none.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void showLoading() {
        Dialog dialog = getLoadingDialog();
        // Shown only while the fragment is attached to an activity whose window can hold the
        // dialog.
        if (dialog != null && !dialog.isShowing() && isAdded()) {
            dialog.show();
        }
    }

    public void dismissLoading() {
        Dialog dialog = getLoadingDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void toast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showDataEmpty() {
        showStateView(mBaseBinding == null ? null : mBaseBinding.vsEmptyContent, getEmptyView());
    }

    public void showDataError() {
        showStateView(mBaseBinding == null ? null : mBaseBinding.vsErrorContent, getErrorView());
    }

    public void showNetError() {
        showStateView(mBaseBinding == null ? null : mBaseBinding.vsNetError, getNetErrorView());
    }

    public void dealNetException(Throwable e) {
        showNetError();
    }

    /**
     * Puts the state view in the content's place; a fragment without that view keeps its content.
     */
    private void showStateView(ViewStubProxy stub, int layout) {
        // stub is null only when mBaseBinding is, and this check covers that case.
        if (mBaseBinding == null || layout == 0) {
            return;
        }
        // A ViewStub inflates only once. Later calls reuse its inflated root and ignore the
        // layout.
        if (!stub.isInflated()) {
            stub.getViewStub().setLayoutResource(layout);
            stub.getViewStub().inflate();
        }
        // Only one state view is visible at a time. Any other that has been inflated is hidden.
        for (ViewStubProxy other : new ViewStubProxy[]{mBaseBinding.vsEmptyContent, mBaseBinding.vsErrorContent, mBaseBinding.vsNetError}) {
            if (other != stub && other.isInflated()) {
                other.getRoot().setVisibility(View.GONE);
            }
        }
        stub.getRoot().setVisibility(View.VISIBLE);
        // Nothing in this class shows the container again.
        mBaseBinding.container.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            // clear disposes every running call, so no answer reaches this fragment after it is
            // destroyed.
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }
}
