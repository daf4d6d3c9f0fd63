/*
 * Typed view binding for the activity_base layout. It exposes the root LinearLayoutCompat, the
 * RelativeLayout container and four ViewStubProxy handles (tool, empty, error and net-error
 * stubs), whose layouts inflate only on demand. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated;
 * ActivityBaseBindingImpl fills the fields from the view tree.
 */
package com.renrevex.android.dxbasex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final LinearLayoutCompat llRoot;

  /**
   * The stub fields are proxies rather than views because the stubs inflate lazily, and getBinding
   * stays null until a stub has been inflated.
   */
  public final ViewStubProxy tool;

  public final ViewStubProxy vsEmptyContent;

  public final ViewStubProxy vsErrorContent;

  public final ViewStubProxy vsNetError;

  public ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayoutCompat llRoot, ViewStubProxy tool,
      ViewStubProxy vsEmptyContent, ViewStubProxy vsErrorContent,
      ViewStubProxy vsNetError) {
    // The local field count is the number of observed fields the binding tracks;
    // ActivityBaseBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.llRoot = llRoot;
    this.tool = tool;
    this.vsEmptyContent = vsEmptyContent;
    this.vsErrorContent = vsErrorContent;
    this.vsNetError = vsNetError;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // reading the static field makes sure the binding util class is initialized
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; when it is false, parent
    // is still used to build the root's layout params.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, com.renrevex.android.dxbasex.R.layout.activity_base, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, com.renrevex.android.dxbasex.R.layout.activity_base, null, false, component);
  }

  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which binding class to create for the view.
    return (ActivityBaseBinding)bind(component, view, com.renrevex.android.dxbasex.R.layout.activity_base);
  }
}
