/*
 * Lets the user pick a parent role for a child from a four-column grid. launch packs the type, the
 * child and parent ids and the current role into the intent, and initView reads them back.
 * initView then sets up the grid and requests the role list through the view model's RoleRepo; the
 * response reaches RoleListLoadCallback through a LiveData. finishAndNotify closes the screen, and
 * unless the role is "fouceChild" it first posts the chosen role on RxBus code 7. For type 2 it
 * also posts a status-0 Resp on code 9.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.role;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.RoleAdapter;
import app.databinding.ActivityRoleBinding;
import app.role.RoleListCallback;
import app.role.RoleListLoadCallback;
import app.role.RoleListener;
import app.role.RoleRepo;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.http.model.Resp;

import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

/**
 * description ：设置家长身份
 */
public class RoleActivity extends BaseModelActivity<RoleViewModel, ActivityRoleBinding> {

    public static final int NO_ID = 0;
    public static final int sCode = 0;

    public RoleAdapter adapter;

    public int type;
    public long childId;
    public long parentId;
    public String role;
    public RoleBean.ListBean selectedRole;

    public static void launch(Context context, int type, long childId, long parentId, String role) {
        Intent intent = new Intent(context, RoleActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("childId", childId);
        intent.putExtra("parentId", parentId);
        intent.putExtra("role", role);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_role);
    }

    @Override
    public void initView() {
        setTitle("设置家长身份");
        Intent intent = getIntent();
        // A missing extra falls back to the field's current value, which is 0 before initView
        // runs. The same holds for both ids below.
        type = intent.getIntExtra("type", type);
        childId = intent.getLongExtra("childId", childId);
        parentId = intent.getLongExtra("parentId", parentId);
        role = intent.getStringExtra("role");
        // A missing role becomes "", so the equals call in finishAndNotify and the adapter never
        // get null.
        if (role == null) role = "";
        bindingView.setHandler(new ClickHandler());
        // Each cell gets 5 dp on both left and right, so neighbouring cells sit 10 dp apart and
        // the outer edges get 5 dp.
        bindingView.roleList.addItemDecoration(new SpaceItemDecoration(StringUtils.dp2px(this, 5.0F)));
        bindingView.roleList.setLayoutManager(new GridLayoutManager(this, 4));
        bindingView.roleList.setHasFixedSize(true);
        adapter = new RoleAdapter(this, null, role);
        adapter.listener = new RoleListener(this);
        bindingView.roleList.setAdapter(adapter);
        //请求家长身份列表
        RoleRepo repo = (RoleRepo) viewModel.mRepo;
        MutableLiveData roleList = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().getRoleList(), new RoleListCallback(roleList));
        // Observing with this activity as owner ties delivery to its lifecycle.
        // RoleListLoadCallback fills the adapter once RoleListCallback posts the response.
        roleList.observe(this, new RoleListLoadCallback(this));
    }

    public class ClickHandler {
        public final RoleActivity activity = RoleActivity.this;

    }

    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        public int spacing;

        public SpaceItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right = this.spacing;
            outRect.left = this.spacing;
        }
    }

    /**
     * A static helper that takes the activity, so listeners holding only the activity can end the
     * flow.
     */
    public static void finishAndNotify(RoleActivity activity) {
        // In "fouceChild" mode nothing is broadcast and the screen just closes.
        if (!activity.role.equals("fouceChild")) {
            RxBus.getDefault().post(7, activity.selectedRole);
            if (activity.type == 2) {
                Resp resp = new Resp<>();
                resp.setStatus(0);
                RxBus.getDefault().post(9, resp);
            }
        }
        // Runs on every path, whether or not events were posted.
        activity.finish();
    }
}
