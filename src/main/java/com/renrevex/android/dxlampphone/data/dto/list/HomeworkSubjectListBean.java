/*
 * Holds homework subject entries as a single-page result for the list interface. The page, total
 * and max-page getters are fixed at 1, and getResData returns the list, or a new empty one when
 * none was set. Each ListBean entry turns its int count into display text, and its equals and
 * hashCode compare that text rather than the raw number.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HomeworkSubjectListBean extends ListInterface<HomeworkSubjectListBean.ListBean> {
    private List<ListBean> list;

    @Override
    public int getPage() {
        return 1;
    }

    @Override
    public int getTotal() {
        return 1;
    }

    @Override
    public int getMaxPage() {
        return 1;
    }

    @Override
    public List<ListBean> getResData() {
        // A null list yields a fresh empty ArrayList, so callers can iterate without a null check.
        // Items added to that empty list are not stored in this bean.
        return list == null ? new ArrayList<ListBean>() : list;
    }

    @Data
    public static class ListBean implements Serializable {
        private int subject;
        private String subjectName;
        private String bgImg;
        private int count;

        /**
         * Takes the place of the int getter Lombok would generate and returns text instead. A
         * count of 0 gives "暂无作业" (no homework yet), and a count of 3 gives "3页作业" (3 pages of
         * homework), so the result is never null.
         */
        public String getCount() {
            return count == 0 ? "暂无作业" : count + "页作业";
        }

        public boolean canEqual(Object o) {
            return o instanceof ListBean;
        }

        // count takes part through its display text from getCount()
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ListBean)) {
                return false;
            }
            ListBean other = (ListBean) o;
            if (!other.canEqual(this)) {
                return false;
            }
            if (getSubject() != other.getSubject()) {
                return false;
            }
            String thisCount = getCount();
            String otherCount = other.getCount();
            if (thisCount == null ? otherCount != null : !thisCount.equals(otherCount)) {
                return false;
            }
            String thisSubjectName = getSubjectName();
            String otherSubjectName = other.getSubjectName();
            if (thisSubjectName == null ? otherSubjectName != null : !thisSubjectName.equals(otherSubjectName)) {
                return false;
            }
            String thisBgImg = getBgImg();
            String otherBgImg = other.getBgImg();
            if (thisBgImg == null ? otherBgImg != null : !thisBgImg.equals(otherBgImg)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes the same four values that equals compares, multiplying by 59 at each step and
            // using 43 for a null string, so equal entries hash alike. Because getCount never
            // returns null, its 43 branch is never taken.
            result = result * 59 + getSubject();
            String thisCount = getCount();
            result = result * 59 + (thisCount == null ? 43 : thisCount.hashCode());
            String thisSubjectName = getSubjectName();
            result = result * 59 + (thisSubjectName == null ? 43 : thisSubjectName.hashCode());
            String thisBgImg = getBgImg();
            result = result * 59 + (thisBgImg == null ? 43 : thisBgImg.hashCode());
            return result;
        }
    }
}
