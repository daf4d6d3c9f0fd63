/*
 * Shows a HomeworkListFragment for one subject. The subject's name from SubjectType becomes the
 * title, and the subject id and type 1 are passed as fragment arguments.
 */
package com.renrevex.android.dxlampphone.ui.main.home.homework.subject;

import android.os.Bundle;

import app.databinding.SimpleFrameBinding;
import app.homework.home.HomeworkListFragment;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.base.SubjectType;

/**
 * The chosen child's homework of one subject (the "subject_id" extra).
 */
public class SubjectDetailActivity extends BaseModelActivity<NoViewModel, SimpleFrameBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_subject_detail);
    }

    @Override
    public void initView() {
        // A missing extra gives -1, which is still parsed for the title and passed on to the
        // fragment.
        int subject = getIntent().getIntExtra("subject_id", -1);
        setTitle(SubjectType.parse(subject).getSubject_name());
        HomeworkListFragment fragment = new HomeworkListFragment();
        Bundle args = new Bundle();
        // Fixed at 1, the same value as HomeworkViewModel's homeworkType default.
        args.putInt("type", 1);
        args.putInt("subject_id", subject);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.hw_frame, fragment).commit();
    }
}
