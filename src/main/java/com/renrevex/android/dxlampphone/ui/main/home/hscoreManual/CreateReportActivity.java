package com.renrevex.android.dxlampphone.ui.main.home.hscoreManual;

import android.os.Bundle;

import app.databinding.SimpleFrameBinding;
import app.correct.fragment.CorrectIndexFragment;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;

/**
 * Choosing the subject of a new learning report: the subjects of the wrong-question book, where
 * the "type" extra (1) makes a tap go on to the report's period (WorkActivity).
 */
public class CreateReportActivity extends BaseModelActivity<NoViewModel, SimpleFrameBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_subject_detail);
    }

    @Override
    public void initView() {
        setTitle(R.string.hw_create_report);
        CorrectIndexFragment fragment = new CorrectIndexFragment();
        Bundle args = new Bundle();
        // A missing extra becomes 1, so a tap goes on to WorkActivity unless the caller passes
        // another type.
        args.putInt("type", getIntent().getIntExtra("type", 1));
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.hw_frame, fragment).commit();
    }
}
