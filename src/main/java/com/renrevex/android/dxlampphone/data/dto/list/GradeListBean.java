/*
 * Holds school sections, each with its list of grades; Lombok @Data supplies accessors, and each
 * level defines canEqual so equality only matches its own class.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import java.util.List;

import lombok.Data;

@Data
public class GradeListBean {
    private List<ListBean> list;

    public boolean canEqual(Object o) {
        return o instanceof GradeListBean;
    }

    @Data
    public static class ListBean {
        private int section; //学段标识
        private List<GradeListBeanX> gradeList;

        public boolean canEqual(Object o) {
            return o instanceof ListBean;
        }

        /**
         * Uses the argument, not the section field: 1 gives 小学 and every other value, including 0,
         * gives 初中.
         */
        public String getSectionName(int section){
            if (section == 1){
                return "小学";
            }else {
                return "初中";
            }
        }

        @Data
        public static class GradeListBeanX {
            private int grade; //年级
            private String gradeName;
            private int type;

            public boolean canEqual(Object o) {
                return o instanceof GradeListBeanX;
            }
        }
    }
}
