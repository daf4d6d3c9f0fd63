/*
 * Shows the children in a pull-to-refresh list and keeps it current. initView binds the layout,
 * sets up the list and subscribes this package's consumers to bus events, most of which just call
 * onRefresh. The adapter from getBaseAdapter and selectedIndex are shared state: the item click
 * listener records the tapped row, and the remove handler later deletes that row from the adapter.
 * onActivityResult turns a child returned by another screen into a multipart insert request, and
 * ChildInsertObserver gets the result through a LiveData.
 */
package app.child.file;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChildFileBinding;
import app.home.adapter.ChildFileItemAdapter;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.child.ChildFileViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.lifecycle.MutableLiveData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

/**
 * 孩子列表
 */
public class ChildFileFragment extends BaseListModelFragment<ChildFileListBean.ListBean, ChildFileViewModel, ChildFileBinding> {
    public static final int initialMode;

    public ChildFileItemAdapter adapter;

    /**
     * Row of the last tapped item, written by ChildFileItemClickListener; -1 means no row is
     * selected, and ChildFileRemoveHandler then removes nothing.
     */
    public int selectedIndex = -1;

    static {
        initialMode = 0;
    }

    public class ChildFileViewHandler {
        public final ChildFileFragment fragment = ChildFileFragment.this;

    }

    @Override
    public int setContent() {
        return R.layout.fragment_child_file;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return bindingView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return bindingView.refreshLayout;
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // Built once and then reused, so the list and ChildFileRemoveHandler work on the same
        // adapter instance; the click listener is attached at creation.
        if (adapter == null) {
            adapter = new ChildFileItemAdapter(activity, null);
            adapter.listener = new ChildFileItemClickListener(this);
        }
        return adapter;
    }

    @Override
    public void initView() {
        bindingView.setFileItem(new ChildFileViewHandler());
        bindingView.setViewModel(viewModel);
        initRecyclerView(true, false, false, 1);
        initViewObservable();
        //年级变化监听
        addSubscription(RxBus.getDefault().toObservable(8, GradeListBean.ListBean.GradeListBeanX.class).subscribe(new GradeListObserver(this)));
        // Events 11, 28 and 10 all just reload the list; their payloads are not read.
        addSubscription(RxBus.getDefault().toObservable(11, String.class).subscribe(new StringRefreshObserver(this)));
        addSubscription(RxBus.getDefault().toObservable(28, Integer.class).subscribe(new IntegerRefreshObserver(this)));
        addSubscription(RxBus.getDefault().toObservable(10, Boolean.class).subscribe(new BooleanRefreshObserver(this)));
        //移除孩子数据
        addSubscription(RxBus.getDefault().toObservable(9, Resp.class).subscribe(new ChildFileRemoveHandler(this)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 is handled, and data must then carry the
        // child bean under "key_child_bean", or the bean reads below fail.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                //获取数据并更新UI
                ChildListBean.ListBean bean = (ChildListBean.ListBean) data.getSerializableExtra("key_child_bean");
                ChildFileRepo childFileRepo = (ChildFileRepo) viewModel.mRepo;
                MultipartBody.Part head = null;
                // The photo part is built only when the bean holds a non-empty path; otherwise
                // head stays null and insertChild gets null for it.
                if (StringUtils.isNotEmpty(bean.getHead())) {
                    File file = new File(bean.getHead());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
                    head = MultipartBody.Part.createFormData("head", file.getAbsolutePath(), requestFile);
                }
                MutableLiveData insert = new MutableLiveData<>();
                // Plain fields are sent as text parts made from strings, e.g. a grade id of 3 goes
                // as "3".
                RequestBody name = RequestBody.create(null, bean.getName());
                RequestBody gradeId = RequestBody.create(null, String.valueOf(bean.getGradeId()));
                RequestBody parents = RequestBody.create(null, String.valueOf(bean.getParents()));
                // io2main runs the call, and ChildRespSuccessCallback puts the response's resData
                // into insert.
                childFileRepo.io2main(HttpRequest.getDxhLampApi().insertChild(name, gradeId, parents, head), new ChildRespSuccessCallback(insert));
                // Observing after the request starts still works, because LiveData hands a value
                // set earlier to a new active observer; the observer is bound to this fragment's
                // lifecycle.
                insert.observe(this, new ChildInsertObserver(this));
            }
        }
    }

}
