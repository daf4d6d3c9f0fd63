/*
 * Holds the state of the paper detail screen. It keeps whether the answer sheet is shown, a
 * first-visibility flag that starts true, a LiveData for a boolean result and the list of
 * questions, with PageRepo as its repository.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail;

import androidx.databinding.ObservableBoolean;

import app.homework.paper.detail.page.PageRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.list.BookListPageBean;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

public class BookPageViewModel extends BaseHttpViewModel {

    /**
     * Starts false; PaperDetailActivity sets it true on start and switches its pager tab each time
     * it changes.
     */
    public ObservableBoolean showAnswerSheet = new ObservableBoolean();

    public ObservableBoolean isFirstVisible = new ObservableBoolean(true);
    public MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    public List<BookListPageBean.QuestList> questList;

    public BookPageViewModel() {
        new ObservableBoolean(false);
        new ObservableField<>();
        new ObservableField<>();
        new ObservableField<>();
        new ObservableBoolean(true);
        // Starts as an empty list, so readers never see null before it is filled.
        questList = new ArrayList<>();
    }

    @Override
    public BaseRepo initRepo() {
        return new PageRepo(this);
    }
}
