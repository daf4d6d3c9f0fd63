/*
 * Updates the selected wrong item's button when a video status event arrives. The item at
 * selectedPosition in the adapter data gets the new status and a fixed label, then the whole
 * adapter is redrawn. selectedPosition must be a valid index into the adapter data, or the lookup
 * throws.
 */
package app.correct.subject;

import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;

import io.reactivex.functions.Consumer;

public final class VideoStatusConsumer implements Consumer {
    public final CorrectSubjectFragment subjectFragment;

    public VideoStatusConsumer(CorrectSubjectFragment subjectFragment) {
        this.subjectFragment = subjectFragment;
    }

    @Override
    public final void accept(Object o) {
        Integer status = (Integer) o;
        SubjectCorrectBean.ListBean.WrongListBean item = (SubjectCorrectBean.ListBean.WrongListBean) ((BaseSession) subjectFragment.adapter.getData()
                .get(subjectFragment.selectedPosition)).getObject();
        item.getBtnStatus().setStatus(status);
        item.getBtnStatus().setText("\u89c6\u9891\u8bb2\u89e3\u5236\u4f5c\u4e2d");
        subjectFragment.adapter.notifyDataSetChanged();
    }
}
