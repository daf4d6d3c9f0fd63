/*
 * API callback that turns the fetched subject list into names, stores them on the activity as
 * subjectNames and, if the popup exists, gives it the same list. Nothing changes when
 * StringUtils.isNotEmpty reports the data as empty or the subject list has no entries, so older
 * names stay in place. HomeworkListFragment later filters these names for its delete popup.
 */
package app.homework.home;

import com.renrevex.android.dxlampphone.data.dto.list.SubjectListBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkIndexActivity;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachSubjectView;

import java.util.List;
import java.util.stream.Collectors;

import core.callback.ApiCallback;
import app.util.StringUtils;

final public class SubjectListSuccessCallback implements ApiCallback {
    public final HomeworkIndexActivity activity;


    public SubjectListSuccessCallback(HomeworkIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object obj) {
        SubjectListBean resData = (SubjectListBean) ((Resp) obj).getResData();
        if (StringUtils.isNotEmpty(resData)) {
            List<SubjectListBean.ListBean> subjectList = resData.getSubjectList();
            if (!subjectList.isEmpty()) {
                List list = activity.subjectNames = (List<String>) subjectList.stream()
                        .map(SubjectNameMapper.INSTANCE).collect(Collectors.toList());
                PopupAttachSubjectView popup = activity.subjectPopup;
                // A popup created after this call does not get the names from here.
                if (popup != null) {
                    popup.setSubjectList(list);
                }
            }
        }
    }
}
