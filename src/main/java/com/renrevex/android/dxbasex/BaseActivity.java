package com.renrevex.android.dxbasex;

import android.app.Dialog;
import android.view.View;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewStubProxy;

import com.renrevex.android.dxbasex.databinding.ActivityBaseBinding;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * An activity on the base layout (activity_base): a toolbar stub, the content container and stubs
 * for the empty, error and net-error views a screen names; a loading dialog, toasts and the Rx
 * subscriptions it ends with itself.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until a subclass inflates the base layout. Until then the state-view methods do nothing
     * and getToolView cannot be used.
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

    public ViewStub getToolView() {
        return mBaseBinding.tool.getViewStub();
    }

    /**
     * The set is created on first use, so a screen that never subscribes holds none.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void showLoading() {
        Dialog dialog = getLoadingDialog();
        // Not shown while the activity is finishing, when its window may already be going away.
        if (dialog != null && !dialog.isShowing() && !isFinishing()) {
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
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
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
     * Puts the state view in the content's place; a screen without that view keeps its content.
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
    protected void onDestroy() {
        if (mCompositeDisposable != null) {
            // clear disposes every running call, so no answer reaches this screen after it is
            // destroyed.
            mCompositeDisposable.clear();
        }
        super.onDestroy();
    }
}
