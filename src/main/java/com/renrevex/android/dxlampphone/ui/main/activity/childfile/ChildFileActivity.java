/*
 * Shows a refreshable list of child records backed by ChildFileViewModel and ChildFileAdapter. The
 * overrides give the list base class the recycler view, the refresh layout and the adapter. The
 * add handler opens AddChildActivity with request code 1. onActivityResult then turns the returned
 * child bean into a multipart insertChild request and passes its result to ChildAddObserver. Bus
 * events for grade choice, equipment name, focus count and equipment clearing go to consumer
 * objects holding this activity.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.childfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.ChildFileAdapter;
import app.databinding.ActivityChildFileBinding;
import app.ui.childfile.ChildAddObserver;
import app.ui.childfile.ChildFileRepo;
import app.ui.childfile.ChildItemClickListener;
import app.ui.childfile.DataCallback;
import app.ui.childfile.EquipmentClearConsumer;
import app.ui.childfile.EquipmentNameConsumer;
import app.ui.childfile.FocusCountConsumer;
import app.ui.childfile.GradeSelectConsumer;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add.AddChildActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.list.BaseListModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

/**
 * 孩子档案
 */
@Deprecated
public class ChildFileActivity extends BaseListModelActivity<ChildFileListBean.ListBean, ChildFileViewModel, ActivityChildFileBinding> {
    public static final int ZERO_INDEX = 0;
    public ChildFileAdapter childFileAdapter;
    /**
     * -1 until a row is chosen, which is never a valid adapter position.
     */
    public int selectedPosition = -1;
    public ChildFileListBean.ListBean selectedChild; // 选择的孩子

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_file);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return bindingView.fileList;
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return bindingView.refreshLayout;
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // The adapter and its click listener are made only on the first call; later calls return
        // the same instance.
        if (childFileAdapter == null) {
            childFileAdapter = new ChildFileAdapter(this, null);
            childFileAdapter.listener = new ChildItemClickListener(this);
        }
        return childFileAdapter;
    }

    @Override
    public void initView() {
        setTitle("孩子档案");
        bindingView.setHandler(new ChildFileHandler());
        bindingView.setViewModel(viewModel);

        initRecyclerView(true, false, false, 1);

        // View observers are set up before the bus subscriptions below.
        initViewObservable();
        // 观察 年级选择 结果
        addSubscription(RxBus.getDefault().toObservable(8, GradeListBean.ListBean.GradeListBeanX.class).subscribe(new GradeSelectConsumer(this)));

        // Like the grade subscription, each of these hands the bus value of the given type to a
        // consumer holding this activity, and addSubscription keeps the subscription with the
        // activity.
        addSubscription(RxBus.getDefault().toObservable(11, String.class).subscribe(new EquipmentNameConsumer(this)));

        addSubscription(RxBus.getDefault().toObservable(28, Integer.class).subscribe(new FocusCountConsumer(this)));

        addSubscription(RxBus.getDefault().toObservable(10, Boolean.class).subscribe(new EquipmentClearConsumer(this)));
    }

    public class ChildFileHandler {
        public void addChild(View view) {
            // Request code 1 is the case handled in onActivityResult.
            AddChildActivity.start(ChildFileActivity.this, 1);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, as is any request code other than 1.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Requires a returned intent carrying the child under key_child_bean, since
                    // data and bean are used without a null check.
                    ChildListBean.ListBean bean = (ChildListBean.ListBean) data.getSerializableExtra("key_child_bean");
                    BaseRepo repo = (ChildFileRepo) viewModel.mRepo;
                    Objects.requireNonNull(repo);
                    MultipartBody.Part part;
                    // head is treated as a local file path. When it is set, the file goes up as a
                    // "head" part typed image/jpg; when it is empty, no image part is sent.
                    if (StringUtils.isNotEmpty(bean.getHead())) {
                        File file = new File(bean.getHead());
                        RequestBody headBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                        part = MultipartBody.Part.createFormData("head", file.getAbsolutePath(), headBody);
                    } else {
                        part = null;
                    }
                    MutableLiveData liveData = new MutableLiveData<>();
                    // Text fields are sent as untyped parts, and numbers are turned into text
                    // first; for example, grade id 3 is sent as "3".
                    RequestBody nameBody = RequestBody.create(null, bean.getName());
                    RequestBody gradeBody = RequestBody.create(null, String.valueOf(bean.getGradeId()));
                    RequestBody parentsBody = RequestBody.create(null, String.valueOf(bean.getParents()));
                    // This io2main overload takes only the request and the callback.
                    repo.io2main(HttpRequest.getDxhLampApi().insertChild(nameBody, gradeBody, parentsBody, part), new DataCallback(liveData));
                    // Observed with this activity as owner, so ChildAddObserver gets the insert
                    // result only while the activity is alive.
                    liveData.observe(this, new ChildAddObserver(this));

                    break;
            }
        }
    }

}
