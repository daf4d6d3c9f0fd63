/*
 * Fetches pages of one subject's wrong questions for the stored child and turns each page into
 * list rows. buildSessions takes the last row already shown, so a page that continues the same day
 * adds no second header. subjectId must be set before a load.
 */
package com.renrevex.android.dxlampphone.ui.main.home.correct.subject;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.correct.subject.CorrectSubjectRepo;
import app.correct.subject.RespListCallback;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen child's wrong questions of one subject, by day.
 */
public class CorrectSubjectViewModel extends BaseListHttpViewModel<SubjectCorrectBean.ListBean, SubjectCorrectBean, CorrectSubjectRepo> {
    /**
     * Starts at 0 and is sent unchanged with every page request.
     */
    public ObservableInt subjectId = new ObservableInt();

    @Override
    public CorrectSubjectRepo initRepo() {
        return new CorrectSubjectRepo(this);
    }

    @Override
    public MutableLiveData<SubjectCorrectBean> searchDatasApi() {
        MutableLiveData<SubjectCorrectBean> liveData = new MutableLiveData<>();
        mRepo.io2main(HttpRequest.getDxhLampApi().wrongTitleList(mPage, DEFAULT_PAGE_SIZE, subjectId.get(), DxStore.getChildInfo().getChildId()),
                new RespListCallback(mRepo, liveData), true, false, true);
        return liveData;
    }

    /**
     * A header row for each day (its timeFormat) that does not continue last, the list's last row
     * or null, then the day's questions.
     */
    public List<BaseSession> buildSessions(List<SubjectCorrectBean.ListBean> list, BaseSession last) {
        List<BaseSession> rows = new ArrayList<>();
        // A null list is treated as empty and gives no rows.
        for (SubjectCorrectBean.ListBean day : list == null ? new ArrayList<SubjectCorrectBean.ListBean>() : list) {
            // A header row holds the day string itself, and a question row holds the question,
            // whose timeFormat gives its day. This value is worked out again for each day from
            // last.
            String lastDay = last == null ? null : last.isHeader() ? (String) last.getObject()
                    : ((SubjectCorrectBean.ListBean.WrongListBean) last.getObject()).getTimeFormat();
            // Example: if last is a question whose timeFormat is "3-5", a day "3-5" adds no
            // header, while "3-6" adds one. getTime must not be null. A day with no questions
            // still gets a header but leaves last unchanged.
            if (!day.getTime().equals(lastDay)) {
                rows.add(new BaseSession(true, day.getTime()));
            }
            for (SubjectCorrectBean.ListBean.WrongListBean wrong : day.getWrongList()) {
                // Moving last to each new question makes the next day compare against it.
                rows.add(last = new BaseSession(false, wrong));
            }
        }
        return rows;
    }
}
