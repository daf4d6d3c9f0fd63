package com.renrevex.android.dxlampphone.ui.main.home.hscoreManual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.databinding.SimpleFrameBinding;
import app.download.util.DrawableUtils;
import app.home.report.ReportClickListener;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportFragment;

/**
 * The chosen child's learning reports; a new one is asked for at the top right (CreateReportActivity,
 * then WorkActivity, which comes back here with the period).
 */
public class LearnReportActivity extends BaseModelActivity<NoViewModel, SimpleFrameBinding> {
    /** Export record type of learning reports. */
    public static final int REPORT_TYPE = 2;

    /** Opens the report list, or comes back to the one already open. */
    public static void start(Context context) {
        Intent intent = new Intent(context, LearnReportActivity.class);
        // CLEAR_TOP with SINGLE_TOP closes the screens above an open report list and hands that
        // list the intent instead of making a new one. Coming back from WorkActivity therefore
        // lands on the same list.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_subject_detail);
    }

    @Override
    public void initView() {
        setTitle("学习诊断报告");
        setRightTv(R.string.hw_create_report, DrawableUtils.getColor(R.color.main_color), new ReportClickListener(this));
        ExportFragment fragment = new ExportFragment();
        Bundle args = new Bundle();
        // This fragment lists type 2 records. Because it is hosted here, it also takes report
        // requests (RxBus 19).
        args.putInt("type", REPORT_TYPE);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.hw_frame, fragment).commit();
    }
}
