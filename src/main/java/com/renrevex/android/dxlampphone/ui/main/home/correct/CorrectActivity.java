/*
 * Two-tab screen that puts a mistake-book fragment and an export-records fragment in a ViewPager
 * with a linked TabLayout. It opens on the tab given by the KEY_PAGE extra and keeps the count
 * from KEY_COUNT. It then subscribes to bus events with code 26 that deliver an Integer to
 * CorrectCountConsumer.
 */
package com.renrevex.android.dxlampphone.ui.main.home.correct;

import android.content.Intent;
import android.os.Bundle;

import app.homework.pager.HomeworkPagerAdapter;
import app.databinding.HomeTabsBinding;
import app.correct.CorrectCountConsumer;
import app.correct.CorrectFinishListener;
import app.correct.fragment.CorrectIndexFragment;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportFragment;
import com.renrevex.android.dxlampphone.R;

public class CorrectActivity extends BaseModelActivity<NoViewModel, HomeTabsBinding> {
    public static final int DEFAULT_TYPE = 0;
    public int count;
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_vp_correct);
        // Clicks on the icon view are handled by CorrectFinishListener, which gets this activity.
        bindingView.iconView.setOnClickListener(new CorrectFinishListener(this));
    }

    @Override
    public void initView() {
        setNoTitle();
        Intent intent = getIntent();
        // Missing extras fall back to the fields' current values, which are 0 on a fresh start.
        count = intent.getIntExtra("KEY_COUNT", count);
        page = intent.getIntExtra("KEY_PAGE", page);

        HomeworkPagerAdapter homeWorkPagerAdapter = new HomeworkPagerAdapter(this);
        CorrectIndexFragment correctIndexFragment = new CorrectIndexFragment();
        Bundle bundle = new Bundle();
        // Each fragment gets its own Bundle carrying type DEFAULT_TYPE, which is 0.
        bundle.putInt("type", DEFAULT_TYPE);
        correctIndexFragment.setArguments(bundle);
        homeWorkPagerAdapter.addFragment(correctIndexFragment, "错题本");

        ExportFragment exportFragment = new ExportFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", DEFAULT_TYPE);
        exportFragment.setArguments(bundle2);
        homeWorkPagerAdapter.addFragment(exportFragment, "导出记录");

        bindingView.viewPager.setAdapter(homeWorkPagerAdapter);
        // This must follow setAdapter so the tabs are built from the adapter's pages.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        // ViewPager clamps the index to the pages present, so a KEY_PAGE of 5 opens the last of
        // the two tabs.
        bindingView.viewPager.setCurrentItem(page);
        // The subscription is registered through addSubscription and not kept in a field of this
        // class.
        addSubscription(RxBus.getDefault().toObservable(26, Integer.class).subscribe(new CorrectCountConsumer(this)));
    }
}
