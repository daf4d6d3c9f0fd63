/*
 * Loads child records a page at a time and flattens each page into header and item sessions for a
 * sectioned list. searchDatasApi asks for page mPage at DEFAULT_PAGE_SIZE and hands the result to
 * ChildRecordListCallback. groupRecords takes the last session already shown, so a date that
 * continues from the previous page does not get a second header.
 */
package com.renrevex.android.dxlampphone.ui.main.home.childrecord;

import app.childrecord.ChildRecordListCallback;
import app.childrecord.ChildRecordRepo;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.ChildRecordListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.session.BaseSession;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

public class ChildRecordViewModel extends BaseListHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new ChildRecordRepo(this);
    }

    @Override
    public MutableLiveData<ChildRecordListBean> searchDatasApi() {
        ChildRecordRepo repo = (ChildRecordRepo) mRepo;
        MutableLiveData<ChildRecordListBean> data = new MutableLiveData<>();
        // A new LiveData is created per request; the callback also receives the repo.
        repo.io2main(HttpRequest.getDxhLampApi().childRecordList(mPage, DEFAULT_PAGE_SIZE), new ChildRecordListCallback(repo, data), true, false, false);
        return data;
    }

    /**
     * Flattens the records into sessions: a date header (unless the last session
     * already has that date) followed by one session per group entry.
     */
    public List<BaseSession> groupRecords(List<ChildRecordListBean.ListBean> responseDatas, BaseSession lastSession) {
        ArrayList<BaseSession> sessions = new ArrayList<>();
        // A null list counts as empty and yields an empty result.
        int size = responseDatas != null ? responseDatas.size() : 0;
        for (int i = 0; i < size; i++) {
            ChildRecordListBean.ListBean bean = responseDatas.get(i);
            boolean needHeader;
            // lastSession stays the session passed in and is not updated inside the loop. Example:
            // if it is an item dated D1, an entry dated D1 gets no header and an entry dated D2
            // gets a D2 header.
            if (lastSession != null) {
                boolean sameDate;
                if (lastSession.isHeader()) {
                    // Header sessions hold the date string and item sessions hold a GroupBean;
                    // these casts depend on that.
                    sameDate = ((String) lastSession.getObject()).equals(bean.getDate());
                } else {
                    ChildRecordListBean.ListBean.GroupBean lastGroup = (ChildRecordListBean.ListBean.GroupBean) lastSession.getObject();
                    sameDate = bean.getDate().equals(lastGroup.getDate());
                }
                needHeader = !sameDate;
            } else {
                needHeader = true;
            }
            if (needHeader) {
                sessions.add(new BaseSession(true, bean.getDate()));
            }
            List<ChildRecordListBean.ListBean.GroupBean> group = bean.getGroup();
            // An entry with a null group adds at most its header.
            int groupSize = group == null ? 0 : group.size();
            for (int j = 0; j < groupSize; j++) {
                ChildRecordListBean.ListBean.GroupBean groupBean = group.get(j);
                // Each item takes its parent's date so a later page can compare dates against an
                // item session.
                groupBean.setDate(bean.getDate());
                sessions.add(new BaseSession(false, groupBean));
            }
        }
        return sessions;
    }
}
