package com.renrevex.android.dxbasex;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewstate.ActivityStateHandler;

/**
 * An activity with a view model of the class its type argument names and the data binding of its
 * content layout, set into the base layout's container by setContentView(int).
 */
public abstract class DxBaseViewModelActivity<VM extends BaseViewModel, SV extends ViewDataBinding> extends BaseActivity {
    public VM viewModel;
    public SV bindingView;

    /**
     * Creates the view model once and forwards its view actions to this screen.
     */
    @SuppressWarnings("unchecked")
    public void initViewModel() {
        // Repeated calls keep the first instance and its single observer.
        if (viewModel != null) {
            return;
        }
        Class<VM> viewModelClass = (Class<VM>) TypeArguments.find(getClass(), BaseViewModel.class);
        // A subclass without a BaseViewModel type argument keeps viewModel null.
        if (viewModelClass == null) {
            return;
        }
        // After a configuration change the provider returns the same view model. The observer
        // below is new for the new activity.
        viewModel = new ViewModelProvider(this).get(viewModelClass);
        viewModel.setLifecycleOwner(this);
        viewModel.getBaseViewAction().observe(this, new ActivityStateHandler(this));
    }

    @Override
    public void setContentView(int layoutResID) {
        // The base layout goes in first and the content goes into its container. initToolbar and
        // initView run only after the view is set.
        mBaseBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_base, null, false);
        // Inflated against the container but not attached to it. addView below attaches it with
        // match-parent size.
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, mBaseBinding.container, false);
        bindingView.setLifecycleOwner(this);
        mBaseBinding.container.addView(bindingView.getRoot(), new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        super.setContentView(mBaseBinding.getRoot());
        initToolbar();
        initView();
    }

    public void initToolbar() {
    }

    public void initView() {
    }
}
