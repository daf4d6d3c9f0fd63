/*
 * Builds the add-child form screen: the form's view model and a click handler are bound into the
 * layout, and one text-input popup is created. Two bus subscriptions take the grade and the role
 * picked in other screens, and the callbacks, given this activity, fill the form from those
 * events. Both subscriptions are kept through addSubscription.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.databinding.AddChildBindingBase;
import app.scaninfo.addchild.callback.AddChildGradeCallback;
import app.scaninfo.addchild.callback.AddChildParentCallback;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;
import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;

/**
 * 添加孩子: the form collects name, avatar, grade (SelGradeActivity, bus 8) and the parent's role
 * (RoleActivity, bus 7); confirming returns the child under "key_child_bean" with RESULT_OK.
 */
public class AddChildActivity extends BaseModelActivity<AddChildViewModel, AddChildBindingBase> {
    /**
     * Same value, 1, as ChooseChildActivity.REQUEST_CODE.
     */
    public static final int sCode = 1;
    /**
     * Created once in initView, before any click can reach it.
     */
    public CenterInputPopupView inputPopup;

    public static void start(Activity activity, int requestCode) {
        // The caller picks the request code and reads the returned child in its own
        // onActivityResult.
        activity.startActivityForResult(new Intent(activity, AddChildActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_child);
    }

    @Override
    public void initView() {
        setTitle("添加孩子");
        inputPopup = new CenterInputPopupView(this);
        bindingView.setHandler(new ClickHandler());
        bindingView.setViewModel(viewModel);
        // Subscribed when the view is set up, so a grade posted on bus 8 while this screen is open
        // reaches the form through AddChildGradeCallback.
        addSubscription(RxBus.getDefault().toObservable(8, GradeListBean.ListBean.GradeListBeanX.class).subscribe(new AddChildGradeCallback(this)));
        // Role choices arrive on bus 7 as RoleBean.ListBean items.
        addSubscription(RxBus.getDefault().toObservable(7, RoleBean.ListBean.class).subscribe(new AddChildParentCallback(this)));
    }

    public class ClickHandler {
        public final AddChildActivity activity = AddChildActivity.this;
    }
}
