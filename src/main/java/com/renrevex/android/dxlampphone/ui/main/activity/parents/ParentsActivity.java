/*
 * Lists the parents who follow one child and lets the user change a parent's role or remove that
 * parent. initView reads childId and type from the launching intent, copies childId into the view
 * model that loads the list, and subscribes ParentNameUpdater to RxBus events on code 7 that carry
 * a RoleBean.ListBean. The adapter from getBaseAdapter reports item actions through
 * ParentsCallbackImpl. showOptionsDialog offers the actions: its second entry opens a confirmation
 * whose delete sends the dissolution request for childId and selectedParent, and any other entry
 * opens RoleActivity. Both branches read selectedParent, so it must be non-null when an option is
 * picked.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.parents;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefreshListBinding2;
import app.parents.ParentDeleteCallback;
import app.parents.ParentNameUpdater;
import app.parents.ParentsCallbackImpl;
import app.parents.ParentsRepo;
import app.parents.ParentsSuccessCallback;
import app.home.adapter.ParentListAdapter;
import app.base.PopupActionCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.PopupInfo;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ParentListBean;
import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.activity.role.RoleActivity;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.renrevex.android.dxlampphone.view.xpopup.CustomBottomListPopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renrevex.android.dxlampphone.R;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

/**
 * 关注孩子的家长
 */
public class ParentsActivity extends BaseListModelActivity<ParentListBean.ListBean, ParentsViewModel,
        RefreshListBinding2> {
    public static final int DEFAULT_MODE = 0;

    public int position = -1;

    public ParentListAdapter adapter;
    public long childId;
    /**
     * Stays -1 until initView, and is also the fallback when the intent has no "type" extra.
     */
    public int type = -1;
    /**
     * Index 1 is the removal entry that onItemSelected checks for.
     */
    public final String[] parentActions = {"修改家长身份", "移除该家长"};
    /**
     * With a single entry, a pick from this list can only reach position 0, the role-editing
     * branch.
     */
    public final String[] modifyActions = {"修改家长身份"};
    public ParentListBean.ListBean selectedParent;

    public void showOptionsDialog(String title, List<String> actions) {
        PopupInfo popupOptions = new PopupInfo();
        CustomBottomListPopView optionsView = new CustomBottomListPopView(this);
        CustomBottomListPopView.SelectionListener listener = new CustomBottomListPopView.SelectionListener() {
            @Override
            public void onItemSelected(int position, String text) {
                //1：移除该家长，其余：修改家长身份
                if (position == 1) {
                    PopupInfo confirmPopupOptions = new PopupInfo();
                    // Neither a back press nor a touch outside closes the confirmation, so the
                    // user has to answer it.
                    confirmPopupOptions.isDismissOnBackPressed = confirmPopupOptions.isDismissOnTouchOutside = false;
                    ConfirmPopupView confirmPopupView = new ConfirmPopupView(ParentsActivity.this);
                    confirmPopupView.callback = new PopupActionCallback() {
                        @Override
                        public void onDelete() {
                            // The request goes through the view model's repository.
                            // ParentsSuccessCallback is given the new LiveData, and
                            // ParentDeleteCallback observes that same LiveData with this activity
                            // as lifecycle owner, so the observer is dropped when the activity is
                            // destroyed.
                            BaseRepo parentsRepo = (ParentsRepo) viewModel.mRepo;
                            MutableLiveData result = new MutableLiveData<>();
                            parentsRepo.io2main(HttpRequest.getDxhLampApi().dissolution(childId,
                                    selectedParent.getUserId()), new ParentsSuccessCallback(result));
                            result.observe(ParentsActivity.this, new ParentDeleteCallback(ParentsActivity.this));
                        }
                    };
                    confirmPopupView.title = ParentsActivity.this.getResources().getString(R.string.app_name);
                    confirmPopupView.content = "确定要移除该家长吗？";
                    confirmPopupView.popupInfo = confirmPopupOptions;
                    confirmPopupView.show();
                } else {
                    // Passes 2 together with the child id and the selected parent's user id and
                    // name.
                    RoleActivity.launch(ParentsActivity.this, 2, childId,
                            ParentsActivity.this.selectedParent.getUserId(),
                            ParentsActivity.this.selectedParent.getParentsName());
                }
            }
        };
        optionsView.multiSelect = true;
        optionsView.title = title;
        optionsView.items = actions;
        optionsView.listener = listener;
        optionsView.popupInfo = popupOptions;
        optionsView.show();
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // Built once and cached, so every later call returns the same adapter. It starts with null
        // data and takes whatever value type holds at the first call. The intent's type is picked
        // up only if initView has already run by then.
        if (adapter == null) {
            adapter = new ParentListAdapter(this, null, type);
            adapter.listener = new ParentsCallbackImpl(this);
        }
        return adapter;
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return bindingView.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return bindingView.recyclerView;
    }

    @Override
    public void initView() {
        setTitle("关注孩子的家长");
        Intent intent = getIntent();
        // Falls back to 0 when the extra is missing.
        childId = intent.getLongExtra("childId", 0);
        type = intent.getIntExtra("type", type);

        // Set before the list is initialised, because searchDatasApi reads this value to build the
        // parent-list request.
        viewModel.childId.set(childId);
        initRecyclerView(true, false, false, 1);
        initViewObservable();
        // Each event on code 7 carrying a RoleBean.ListBean goes to ParentNameUpdater. The
        // subscription is handed to addSubscription rather than kept in a field.
        addSubscription(RxBus.getDefault().toObservable(7, RoleBean.ListBean.class)
                .subscribe(new ParentNameUpdater(this)));

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_common_sm_rv);
    }

}
