package com.renrevex.android.dxlampphone.ui.main.activity.downloadfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerBaseBinding;
import app.downloadfile.EntityCompleteTimeComparator;
import app.home.adapter.DownloadAdapter;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 下载中心: the files downloaded through Aria and the PDFs exported into DxStore, newest first. A
 * row's button starts, resumes or stops its download, or opens the open/rename/delete menu of a
 * finished file; deleting the last one shows the empty view.
 */
public class DownLoadActivity extends BaseModelActivity<NoViewModel, RecyclerBaseBinding> {
    public DownloadAdapter adapter;

    /** From anywhere (a download or an export that just finished), so in a new task. */
    public static void launch(Context context) {
        Intent intent = new Intent(context, DownLoadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A plain start from an open screen, keeping the caller's task.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DownLoadActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_rv);
    }

    @Override
    public void initView() {
        setTitle("下载中心");
        List<AbsEntity> entities = new ArrayList<>();
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        // The null check keeps addAll from throwing; exports are still added either way.
        if (tasks != null) {
            entities.addAll(tasks);
        }
        entities.addAll(DxStore.getExportFileList());
        // Aria tasks and exported PDFs are sorted together by completion time, so the two kinds
        // are mixed in one list.
        Collections.sort(entities, EntityCompleteTimeComparator.INSTANCE);
        adapter = new DownloadAdapter(this, entities);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
        // The empty view shows only when both sources are empty; the adapter is attached first
        // either way.
        if (entities.isEmpty()) {
            showDataEmpty();
        }
    }
}
