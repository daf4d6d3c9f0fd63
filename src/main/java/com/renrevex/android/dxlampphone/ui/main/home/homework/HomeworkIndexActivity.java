/*
 * Sets up the homework screen: a right-side filter button handled by FilterPopupClickListener, a
 * subject popup whose choices go to SubjectSelectListener, and a HomeworkListFragment in hw_frame.
 * It then requests the subject list, whose result goes to SubjectListSuccessCallback. These
 * listener classes each receive the activity itself and work through its public fields.
 */
package com.renrevex.android.dxlampphone.ui.main.home.homework;

import android.os.Bundle;

import app.databinding.SimpleFrameBinding;
import app.download.util.DrawableUtils;
import app.homework.home.FilterPopupClickListener;
import app.homework.home.HomeworkListFragment;
import app.homework.home.HomeworkRepo;
import app.homework.home.SubjectListSuccessCallback;
import app.homework.home.SubjectSelectListener;

import com.lxj.xpopup.core.BasePopupView;
import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachSubjectView;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen child's homework by day, with a subject filter at the top right (the subjects come
 * from the server; the list starts with all subjects).
 */
public class HomeworkIndexActivity extends BaseModelActivity<NoViewModel, SimpleFrameBinding> {
    public PopupAttachSubjectView subjectPopup;
    /** The filter popup once its position has been set up (FilterPopupClickListener). */
    public BasePopupView configuredPopup;
    public List<String> subjectNames = new ArrayList<>();
    /**
     * The same instance that initView commits to hw_frame.
     */
    public HomeworkListFragment homeworkListFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_subject_detail);
    }

    @Override
    public void initView() {
        setTitle(R.string.func_homework);
        setRightTv(R.string.hw_all_subjects, DrawableUtils.getColor(R.color.main_color), R.drawable.hw_arrow_down,
                new FilterPopupClickListener(this));
        subjectPopup = new PopupAttachSubjectView(this);
        subjectPopup.listener = new SubjectSelectListener(this);
        // The popup is given subjectNames while it is still empty, because the subjects are only
        // requested at the end of initView.
        subjectPopup.setSubjectList(subjectNames);
        homeworkListFragment = new HomeworkListFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.hw_frame, homeworkListFragment).commit();
        // Builds a HomeworkRepo on this screen's NoViewModel just for the subject request, made
        // after the fragment transaction is committed.
        new HomeworkRepo(viewModel).io2main(HttpRequest.getDxhLampApi().subjectHomeworkList(), new SubjectListSuccessCallback(this));
    }
}
