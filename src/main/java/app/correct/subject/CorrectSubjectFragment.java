/*
 * Shows a refreshable list for the subject id read from the fragment arguments, with an adapter
 * built lazily whose rows call back through an inner holder that points at this fragment. initView
 * does the wiring: it binds a presenter, hides an inflated empty view, observes the view model's
 * data and adds three bus subscriptions, each handler built with a reference to this fragment.
 * onResume then sets up the list and the view-model observers on the first resume only. The host
 * must be a CorrectSubjectActivity, which is kept both as correctActivity and as titleBar.
 */
package app.correct.subject;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CorrectFragmentBinding;
import app.home.adapter.WrongSubjectAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.data.dto.DxhWebBean;
import com.renrevex.android.dxlampphone.data.dto.WorkBean;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksListBean;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CorrectSubjectFragment extends BaseListModelFragment<HomeworkBooksListBean, CorrectSubjectViewModel, CorrectFragmentBinding> {
    public static final int DEFAULT_VALUE = 0;

    public int subjectId = -1;

    public SubjectCorrectBean.ListBean.WrongListBean selectedWrong;
    public int selectedIndex = -1;
    /** The row whose video explanation was last asked for. */
    public int selectedPosition = -1;
    /** The host screen, whose title bar the export panel changes. */
    public BaseModelActivity titleBar;
    /**
     * Built by the first getBaseAdapter call and returned unchanged by every later call.
     */
    public WrongSubjectAdapter adapter;

    public CorrectSubjectActivity correctActivity;

    /**
     * Set by the first onResume, so coming back to the screen does not build the list or its
     * observers a second time.
     */
    public boolean initialized = false;

    @Override
    public int setContent() {
        return R.layout.fragment_correct;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return bindingView.recyclerView;
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // Created with no data; rows are filled in later through the list set-up, not here.
        if (adapter == null) {
            adapter = new WrongSubjectAdapter(getContext(),null);
            // The holder carries only the enclosing fragment, so any row callback reaches this
            // fragment's public fields.
            adapter.listener = new SubjectFragmentHolder();
        }
        return adapter;
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return bindingView.refreshLayout;
    }

    /**
     * Bound as the layout's presenter; it exposes only the enclosing fragment to the binding.
     */
    public class EmptyViewHolder {
        public final CorrectSubjectFragment fragment = CorrectSubjectFragment.this;
    }

    /** The list's rows act on this fragment. */
    public class SubjectFragmentHolder implements WrongSubjectAdapter.ItemListener {
        public final CorrectSubjectFragment subjectFragment = CorrectSubjectFragment.this;
    }


    @Override
    public void initView() {
        // getArguments() must not be null here, or this line throws; if the bundle lacks
        // "subject_id", getInt gives 0.
        viewModel.subjectId.set(getArguments().getInt("subject_id"));
        bindingView.setPresenter(new EmptyViewHolder());

        // Throws ClassCastException unless the host is a CorrectSubjectActivity; the same object
        // is stored as titleBar on the next line.
        correctActivity = (CorrectSubjectActivity) getActivity();
        titleBar = correctActivity;

        //初始化空布局
        bindingView.emptyViewStub.getViewStub().inflate();
        // Hiding the root right after inflating keeps the empty view out of sight at start while
        // still letting the next line find btn_event inside it.
        bindingView.emptyViewStub.getRoot().setVisibility(View.GONE);
        bindingView.emptyViewStub.getRoot().findViewById(R.id.btn_event).setOnClickListener(new SubjectTitleClickListener(this));

        // With this fragment as lifecycle owner, updates are delivered only while it is started
        // and stop once it is destroyed.
        viewModel.mDatas.observe(this, new SubjectListObserver(this));
        // Each subscription goes through addSubscription; the three listen on bus codes 20, 38 and
        // 19 with DxhWebBean, Integer and WorkBean payloads.
        addSubscription(RxBus.getDefault().toObservable(20, DxhWebBean.class)
                        .subscribe(new SubjectWebRefreshObserver(this)));
        addSubscription(RxBus.getDefault().toObservable(38, Integer.class)
                .subscribe(new VideoStatusConsumer(this)));
        addSubscription(RxBus.getDefault().toObservable(19, WorkBean.class)
                .subscribe(new SubjectExportRequester(this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView has already run by now; the flag makes the list set-up happen once per fragment
        // instance, not once per resume.
        if (!initialized) {
            initRecyclerView(true, false, true, 1);
            initViewObservable();
            initialized = true;
        }
    }

}
