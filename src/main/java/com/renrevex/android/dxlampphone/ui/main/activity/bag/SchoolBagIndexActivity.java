/*
 * Shows a two-tab pager of book and paper list fragments, with the tab layout driven by the pager.
 * The page to open comes from the intent. The activity also listens on bus event 26 for Integer
 * values, which BagCountConsumer handles with this activity as its target. The back icon gets its
 * own listener holding this activity.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.bag;

import android.content.Intent;
import android.os.Bundle;

import app.homework.pager.HomeworkPagerAdapter;
import app.databinding.HomeTabsBinding;
import app.bag.BagBackClickListener;
import app.bag.BagCountConsumer;
import app.ui.bookindex.BookIndexFragment;
import app.bag.paper.PaperListFragment;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;

public class SchoolBagIndexActivity extends BaseModelActivity<NoViewModel, HomeTabsBinding> {

    public static final int DEFAULT_VALUE = 0;

    public int tabCount = DEFAULT_VALUE;
    public int pageIndex = DEFAULT_VALUE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_vp_correct);

        bindingView.iconView.setOnClickListener(new BagBackClickListener(this));
    }

    @Override
    public void initView() {
        setNoTitle();

        Intent intent = getIntent();
        // A missing extra keeps the field's current value, which is 0, so the first tab opens by
        // default.
        tabCount = intent.getIntExtra("KEY_COUNT", tabCount);
        pageIndex = intent.getIntExtra("KEY_PAGE", pageIndex);

        // The order of the addFragment calls sets the tab order, so a KEY_PAGE of 1 selects the
        // second fragment added.
        HomeworkPagerAdapter mAdapter = new HomeworkPagerAdapter<>(this);
        mAdapter.addFragment(new BookIndexFragment(), "教辅书");
        mAdapter.addFragment(new PaperListFragment(), "试卷");

        bindingView.viewPager.setAdapter(mAdapter);
        // The tabs are bound before setCurrentItem so the selected tab follows the page that is
        // shown.
        bindingView.tabLayout.setupWithViewPager(bindingView.viewPager);
        bindingView.viewPager.setCurrentItem(pageIndex);

        // The subscription is handed to the base activity through addSubscription instead of being
        // kept in a field.
        addSubscription(RxBus.getDefault().toObservable(26, Integer.class)
                .subscribe(new BagCountConsumer(this)));
    }
}
