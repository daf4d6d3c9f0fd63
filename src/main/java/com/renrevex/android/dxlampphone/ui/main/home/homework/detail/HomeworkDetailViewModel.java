package com.renrevex.android.dxlampphone.ui.main.home.homework.detail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.homework.detail.page.HomeworkRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;

/**
 * State of the homework detail screen: how many pages it pages through, and whether the page
 * actions show (they hide while a page is being marked).
 */
public class HomeworkDetailViewModel extends BaseHttpViewModel {
    /**
     * Set from the screen's "count" extra when the screen is set up, before the pages load.
     */
    public ObservableInt pageCount = new ObservableInt();
    public ObservableBoolean scanScrollEnabled = new ObservableBoolean(false);

    @Override
    public BaseRepo initRepo() {
        return new HomeworkRepo(this);
    }
}
