/*
 * Hosts one CorrectSubjectFragment in hw_frame, passing it the subject id and name from the
 * launching intent and showing that name as the title.
 */
package com.renrevex.android.dxlampphone.ui.main.home.correct.subject;

import android.os.Bundle;

import app.correct.subject.CorrectSubjectFragment;
import app.databinding.SimpleFrameBinding;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;

/**
 * The wrong questions of one subject (the "subject_id" and "subject_Name" extras), and their
 * export.
 */
public class CorrectSubjectActivity extends BaseModelActivity<NoViewModel, SimpleFrameBinding> {
    public static final int requestCode = 0x101;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies hw_frame, the container initView puts the fragment in.
        setContentView(R.layout.activity_homework_subject_detail);
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("subject_Name");
        setTitle(name);
        CorrectSubjectFragment fragment = new CorrectSubjectFragment();
        Bundle args = new Bundle();
        // A missing subject_id extra becomes 0. The intent key "subject_Name" and the argument key
        // "subject_name" differ in case, and each must match its own reader.
        args.putInt("subject_id", getIntent().getIntExtra("subject_id", 0));
        args.putString("subject_name", name);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.hw_frame, fragment).commit();
    }
}
