/*
 * Shows three homework lists as swipeable pages under a tab strip. onCreate sets the tabbed
 * layout, and initView fills a pager adapter once with the recent, subject and teaching-aid
 * fragments and links the tab layout to the pager.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.homework;

import android.os.Bundle;

import app.homework.home.HomeworkListFragment;
import app.homework.pager.HomeworkPagerAdapter;
import app.databinding.ViewPagerTabBinding;
import lib.lamp.phone.app.ui.main.homework.fragment.teachingaid.TeachingAidFragment;
import lib.lamp.phone.app.ui.main.homework.fragment.subject.SubjectHomeworkFragment;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;

/**
 * 描述：作业档案
 */
public class HomeworkActivity extends BaseModelActivity<NoViewModel, ViewPagerTabBinding> {

    public static final int INITIAL_TAB = 0;
    public HomeworkPagerAdapter<BaseModelFragment> pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_vp);
    }

    @Override
    public void initView() {
        setTitle("作业档案");
        // The null check stops a repeat initView call from making a second adapter with duplicate
        // fragments.
        if (pagerAdapter == null) {
            pagerAdapter = new HomeworkPagerAdapter<>(this);
            // The order of the addFragment calls sets the page order: recent is index 0, subject 1
            // and teaching aid 2.
            pagerAdapter.addFragment(new HomeworkListFragment(), "最近作业");
            pagerAdapter.addFragment(new SubjectHomeworkFragment(), "科目");
            pagerAdapter.addFragment(new TeachingAidFragment(), "教辅");
            bindingView.viewPager.setAdapter(pagerAdapter);
            // This runs after setAdapter, so the tabs are built from the three pages already
            // added.
            bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        }
    }
}
