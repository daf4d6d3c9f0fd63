package com.renrevex.android.dxlampphone.ui.main.activity.homework;

import android.os.Bundle;

import lib.lamp.phone.app.base.adapter.FragmentTabAdapter;
import lib.lamp.phone.app.databinding.ActivityHomeworkBinding;
import lib.lamp.phone.app.ui.main.homework.fragment.RecentHomeworkFragment;
import lib.lamp.phone.app.ui.main.homework.fragment.teachingaid.TeachingAidFragment;
import lib.lamp.phone.app.ui.main.homework.fragment.subject.SubjectHomeworkFragment;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;

/**
 * 描述：作业档案
 */
public class HomeworkActivity extends BaseModelActivity<NoViewModel, ActivityHomeworkBinding> {

    public static final int INITIAL_TAB = 0;
    public FragmentTabAdapter<BaseModelFragment> pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
    }

    @Override
    public void initView() {
        setTitle("作业档案");
        // The null check means a repeat call to initView keeps the existing adapter and fragments
        // instead of adding three more tabs.
        if (pagerAdapter == null) {
            pagerAdapter = new FragmentTabAdapter<>(this);
            // Tab order follows the add order, so recent homework sits at index 0, the value of
            // INITIAL_TAB.
            pagerAdapter.add(new RecentHomeworkFragment(), "最近作业");
            pagerAdapter.add(new SubjectHomeworkFragment(), "科目");
            pagerAdapter.add(new TeachingAidFragment(), "教辅");
            // The adapter must be attached before setupWithViewPager, because the tab layout
            // builds its tabs from the titles passed to add.
            bindingView.viewPager.setAdapter(pagerAdapter);
            bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        }
    }
}
