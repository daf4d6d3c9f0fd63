/*
 * Holds one page of export entries for ListInterface: getResData yields the entries, getTotal the
 * count, getPage the pageNum and getMaxPage the pages value, while Lombok supplies the other
 * accessors.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.base.SubjectType;
import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import com.renrevex.android.dxlampphone.R;

@Data
@EqualsAndHashCode(callSuper = true)
public class ExportBean extends ListInterface<ExportBean.ListBean> {
    private int total;
    private List<ListBean> list;
    private int pageNum, pageSize, pages, wrongCount;

    /**
     * Lombok's generated equals asks the other object's canEqual, so only ExportBean instances can
     * compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof ExportBean;
    }

    @Data
    public static class ListBean {
        private int id;
        private String image;
        private int userId;
        private String url;
        private String name;
        private int subject;
        private int questCount;
        private int report_type;
        private String timeSlot;
        private int icon;
        private int isDownLoad;
        private String forwardUrl;
        private int state;
        private int position;
        private long downloadId=-1;
        private boolean buy=true;
        private long fileSize=0;
        private long currentProgress=0;
        private int percent;

        public boolean canEqual(Object o) {
            return o instanceof ListBean;
        }

        // icon resource chosen by subject
        public int getIcon() {
            // This getter replaces the Lombok one, so the stored icon field is never returned; a
            // parsed subject of 1 gives ic_export_subject_1, and any value outside 0 to 2 falls
            // back to the subject-0 drawable.
            if (SubjectType.parse(subject).getSubject() == 0){
                return R.drawable.ic_export_subject_0;
            }else if (SubjectType.parse(subject).getSubject() == 1){
                return R.drawable.ic_export_subject_1;
            }else if (SubjectType.parse(subject).getSubject() == 2){
                return R.drawable.ic_export_subject_2;
            }
            return R.drawable.ic_export_subject_0;
        }
    }

    @Override
    public List<ListBean> getResData() {
        // A null list yields a fresh empty list on each call, so items added to it are not kept.
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getTotal() {
        return total;
    }

    @Override
    public int getPage() {
        return pageNum;
    }

    @Override
    public int getMaxPage() {
        return pages;
    }
}
