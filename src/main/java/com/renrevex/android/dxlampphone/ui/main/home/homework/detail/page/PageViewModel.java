/*
 * Backs a homework page screen: it holds an observable HomeworkPageBean that bound views can
 * watch, and its initRepo supplies a PageRepo built around this view model.
 */
package com.renrevex.android.dxlampphone.ui.main.home.homework.detail.page;

import homework.page.detail.PageRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.HomeworkPageBean;

import androidx.databinding.ObservableField;

public class PageViewModel extends BaseHttpViewModel {

    public ObservableField<HomeworkPageBean> pageData = new ObservableField<>();

    @Override
    public BaseRepo initRepo() {
        return new PageRepo(this);
    }

}
