/*
 * Runs a paged list of export records on the list base class and keeps each row's download state
 * current. The view model's type comes from the arguments and must be set before the adapter is
 * first built, since getBaseAdapter passes it in. Each new data set goes through
 * ExportDownloadStateUpdater. Every Aria task event goes to progress, which updates that
 * download's row. Aria is registered in initView and unregistered in onDestroy.
 */
package com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.correct.export.ExportDownloadStateUpdater;
import app.correct.export.ExportLearnRequester;
import app.correct.export.ExportRefreshConsumer;
import app.correct.export.ExportTitleResetListener;
import app.databinding.CorrectFragmentBinding;
import app.home.adapter.ExportAdapter;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.data.dto.WorkBean;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.renrevex.android.dxlampphone.ui.main.home.hscoreManual.LearnReportActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The export records of the "type" argument (0 all): each row downloads its PDF and opens it once
 * downloaded, with the download's progress. In the learning report screen a report asked for
 * there (RxBus 19) is requested here, and a notification (RxBus 27) reloads the list.
 */
public class ExportFragment extends BaseListModelFragment<ExportBean.ListBean, ExportViewModel, CorrectFragmentBinding>
        implements ExportAdapter.ExportListener, DownloadTaskListener {
    /**
     * Used when the fragment is created without arguments.
     */
    public static final int DEFAULT_TYPE = 0;
    public ExportAdapter adapter;
    /** The host screen, whose title bar the report panel changes. */
    public BaseModelActivity titleBar;

    @Override
    public int setContent() {
        return R.layout.fragment_correct;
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
        // Built on the first call and reused afterwards, with this fragment as its listener.
        if (adapter == null) {
            // Reads viewModel.type at creation; initView sets it before initRecyclerView.
            adapter = new ExportAdapter(activity, null, viewModel.type);
            adapter.listener = this;
        }
        return adapter;
    }

    @Override
    public void initView() {
        // The host must be a BaseModelActivity or this cast throws.
        titleBar = (BaseModelActivity) getActivity();
        // With arguments but no "type" key, getInt returns 0, the same as DEFAULT_TYPE.
        viewModel.type = getArguments() != null ? getArguments().getInt("type") : DEFAULT_TYPE;
        bindingView.exportButton.setVisibility(View.GONE);
        // Inflated up front so the panel exists for the click listener below, then hidden until it
        // is shown.
        bindingView.emptyViewStub.getViewStub().inflate();
        View reportPanel = bindingView.emptyViewStub.getRoot();
        reportPanel.setVisibility(View.GONE);
        reportPanel.findViewById(R.id.btn_event).setOnClickListener(new ExportTitleResetListener(this));
        initRecyclerView(true, false, true, 1);
        viewModel.mDatas.observe(this, new ExportDownloadStateUpdater(this));
        initViewObservable();
        addSubscription(RxBus.getDefault().toObservable(27, Boolean.class).subscribe(new ExportRefreshConsumer(this)));
        // Only a learning-report host listens for report requests on bus 19; other hosts never
        // subscribe.
        if (getActivity() instanceof LearnReportActivity) {
            addSubscription(RxBus.getDefault().toObservable(19, WorkBean.class).subscribe(new ExportLearnRequester(this)));
        }
        // Aria delivers task events to the methods below only while this fragment is registered.
        Aria.download(this).register();
    }

    @Override
    public void onDestroy() {
        // Unregistered before the base teardown so no task event reaches a destroyed fragment.
        Aria.download(this).unRegister();
        super.onDestroy();
    }

    private void progress(DownloadTask task) {
        // Events that come before the adapter exists are dropped.
        if (adapter != null) adapter.updateProgress(task.getEntity());
    }

    /**
     * Every task event, including failure and completion, ends in the same refresh of that
     * download's row.
     */
    @Override public void onWait(DownloadTask task) { progress(task); }
    @Override public void onPre(DownloadTask task) { progress(task); }
    @Override public void onTaskPre(DownloadTask task) { progress(task); }
    @Override public void onTaskResume(DownloadTask task) { progress(task); }
    @Override public void onTaskStart(DownloadTask task) { progress(task); }
    @Override public void onTaskStop(DownloadTask task) { progress(task); }
    @Override public void onTaskCancel(DownloadTask task) { progress(task); }
    @Override public void onTaskFail(DownloadTask task, Exception e) { progress(task); }
    @Override public void onTaskComplete(DownloadTask task) { progress(task); }
    @Override public void onTaskRunning(DownloadTask task) { progress(task); }
    @Override public void onNoSupportBreakPoint(DownloadTask task) { progress(task); }
}
