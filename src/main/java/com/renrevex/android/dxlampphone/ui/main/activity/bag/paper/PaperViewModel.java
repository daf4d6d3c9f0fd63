/*
 * Supplies the paged paper list and turns it into list rows. searchDatasApi asks PaperRepo for the
 * page at mPage with DEFAULT_PAGE_SIZE. It returns a LiveData that PaperListCallback fills once
 * the response arrives. buildSessionItems first caches the fetched days in PaperPageStore, then
 * flattens them with sessions. sessions can be given the last row already shown, so a day that
 * continues across two pages does not get a second header.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.bag.paper;

import androidx.databinding.ObservableLong;

import app.bag.paper.PaperListCallback;
import app.bag.paper.PaperRepo;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.data.store.PaperPageStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.MutableLiveData;

public class PaperViewModel extends BaseListHttpViewModel {

    public PaperViewModel() {
        new ObservableLong();
    }

    @Override
    public BaseRepo initRepo() {
        return new PaperRepo(this);
    }

    @Override
    public MutableLiveData<HomeworkListBean> searchDatasApi() {
        PaperRepo repo = (PaperRepo) mRepo;
        int page = mPage;
        int pageSize = DEFAULT_PAGE_SIZE;
        DxStore.getChildInfo().getChildId();
        Objects.requireNonNull(repo);
        MutableLiveData<HomeworkListBean> liveData = new MutableLiveData<>();
        // The LiveData goes back to the caller still empty, and observers see a value only after
        // PaperListCallback sets one.
        repo.io2main(HttpRequest.getDxhLampApi().paperList(page, pageSize), new PaperListCallback(repo, liveData), true, false, false);
        return liveData;
    }

    /**
     * Flattens the fetched days into list rows: a header row carrying the date, then one row per
     * group of that day (sessions). Also caches the raw list in PaperPageStore before building rows.
     */
    public List<BaseSession> buildSessionItems(List<HomeworkBean> list, BaseSession lastItem) {
        Objects.requireNonNull((PaperRepo) mRepo);
        // 缓存数据
        PaperPageStore.INSTANCE.setOnePaperInfo(list);
        return sessions(list, lastItem);
    }

    /**
     * The rows alone: a header row for each day that does not continue lastItem's, then the day's
     * groups.
     */
    public static List<BaseSession> sessions(List<HomeworkBean> list, BaseSession lastItem) {
        List<BaseSession> items = new ArrayList<>();
        int size = list == null ? 0 : list.size();
        for (int i = 0; i < size; i++) {
            HomeworkBean data = list.get(i);
            // pinned decides whether a header row is added; with no lastItem, every day gets one.
            boolean pinned = true;
            // lastItem is never replaced inside the loop, so each day is compared with the same
            // earlier row. For example, if lastItem is a group of day A and the list holds A then
            // B, A gets no header and B does.
            if (lastItem != null) {
                if (lastItem.isHeader()) {
                    // Header rows hold the date String and group rows hold a Group, so the cast
                    // must follow isHeader.
                    pinned = !((String) lastItem.getObject()).equals(data.getDate());
                } else {
                    pinned = !data.getDate().equals(((HomeworkBean.Group) lastItem.getObject()).getDate());
                }
            }

            if (pinned) {
                items.add(new BaseSession(true, data.getDate()));
            }

            List<HomeworkBean.Group> items1 = data.getGroup();
            int size1 = items1 == null ? 0 : items1.size();
            for (int j = 0; j < size1; j++) {
                HomeworkBean.Group bag = items1.get(j);
                // 将顶层传过来的 date 设置到 Group 里面
                bag.setDate(data.getDate());
                items.add(new BaseSession(false, bag));
            }
        }
        return items;
    }
}
