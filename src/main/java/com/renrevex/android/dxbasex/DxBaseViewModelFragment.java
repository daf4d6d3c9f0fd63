/*
 * Builds a fragment screen on the shared base layout. onCreate gets the view model from
 * ViewModelProvider and sends its view-action LiveData to FragmentStateHandler. onCreateView
 * inflates activity_base and puts the subclass layout from getLayoutId inside its container, so
 * mBaseBinding and bindingView stay null until then and initView can rely on both.
 */
package com.renrevex.android.dxbasex;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.viewstate.FragmentStateHandler;

/**
 * A fragment with a view model of the class its type argument names and the data binding of the
 * layout getLayoutId gives, in the base layout's container. initView runs once the view exists;
 * onFragmentFirstVisible the first time the fragment is resumed (shown).
 */
public abstract class DxBaseViewModelFragment<VM extends BaseViewModel, SV extends ViewDataBinding> extends BaseFragment {
    public VM viewModel;
    public SV bindingView;
    /**
     * Null until onAttach; it is not cleared on detach.
     */
    public FragmentActivity activity;
    /**
     * True for each new instance until its first onResume.
     */
    private boolean mIsFirstVisible = true;

    public abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the view model already exists when initView runs.
        initViewModel();
    }

    /**
     * Creates the view model once and forwards its view actions to this fragment.
     */
    @SuppressWarnings("unchecked")
    public void initViewModel() {
        // A second call keeps the existing model; otherwise another observer would forward every
        // event twice.
        if (viewModel != null) {
            return;
        }
        Class<VM> viewModelClass = (Class<VM>) TypeArguments.find(getClass(), BaseViewModel.class);
        // With no BaseViewModel subclass among the type arguments up the class chain, viewModel
        // stays null and no events are forwarded.
        if (viewModelClass == null) {
            return;
        }
        // Scoped to this fragment, so the model outlives configuration changes and its onCleared
        // disposes its calls when the fragment is gone for good.
        viewModel = new ViewModelProvider(this).get(viewModelClass);
        viewModel.setLifecycleOwner(this);
        // Observed with the fragment, not its view, as owner, so events arrive while the fragment
        // is at least started.
        viewModel.getBaseViewAction().observe(this, new FragmentStateHandler(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the parent: the fragment manager adds the returned root itself.
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.activity_base, container, false);
        // Inflated against the container for its layout params, then added below at match-parent
        // size.
        bindingView = DataBindingUtil.inflate(inflater, getLayoutId(), mBaseBinding.container, false);
        bindingView.setLifecycleOwner(this);
        mBaseBinding.container.addView(bindingView.getRoot(), new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mBaseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every resume; the flag limits the callback to the first.
        if (mIsFirstVisible) {
            mIsFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    public void initView() {
    }

    public void onFragmentFirstVisible() {
    }
}
