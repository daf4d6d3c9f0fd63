package com.renrevex.android.dxlampphone.ui.main.home.meslist;

import androidx.lifecycle.MutableLiveData;

import app.home.message.MesListRepo;
import app.home.message.MesListResultCallback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.MesListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.session.BaseSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 留言列表: pages of messages grouped by day; buildSessions turns a page into a date header
 * followed by that day's messages.
 */
public class MesListViewModel extends BaseListHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new MesListRepo(this);
    }

    @Override
    public MutableLiveData<MesListBean> searchDatasApi() {
        MesListRepo repo = (MesListRepo) mRepo;
        MutableLiveData<MesListBean> result = new MutableLiveData<>();
        // Unlike the child-specific lists, this request sends no child id. The page number comes
        // from getPage().
        repo.io2main(HttpRequest.getDxhLampApi().mesList(getPage(), DEFAULT_PAGE_SIZE),
                new MesListResultCallback(repo, result), false, false, true);
        return result;
    }

    /**
     * A day's header is left out when the page continues the day of last (the last entry shown);
     * a null page (nothing loaded) gives no entries.
     */
    public List<BaseSession> buildSessions(List<MesListBean.ListBean> days, BaseSession last) {
        List<BaseSession> sessions = new ArrayList<>();
        if (days == null) {
            return sessions;
        }
        // Suppose last is a message dated D and the page starts with D. Then no header is added,
        // and the next date E gets one.
        String lastDate = null;
        if (last != null) {
            lastDate = last.isHeader() ? (String) last.getObject()
                    : ((MesListBean.ListBean.GroupBean) last.getObject()).getDate();
        }
        for (MesListBean.ListBean day : days) {
            // A day's date must not be null, or this comparison throws.
            if (!day.getDate().equals(lastDate)) {
                sessions.add(new BaseSession(true, day.getDate()));
            }
            // lastDate moves on with every day, even a day with no groups, so two days in a row
            // with the same date share one header.
            lastDate = day.getDate();
            // A null group list still leaves the day's header in place.
            if (day.getGroupList() != null) {
                for (MesListBean.ListBean.GroupBean group : day.getGroupList()) {
                    sessions.add(new BaseSession(false, group));
                }
            }
        }
        return sessions;
    }
}
