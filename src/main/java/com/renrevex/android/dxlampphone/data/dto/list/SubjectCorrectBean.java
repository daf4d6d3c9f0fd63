/*
 * Holds one page of the top-level subject response for the wrong-question book. It carries paging
 * counters and a list of entries grouped by time, each entry holding its wrong-question records.
 * The ListInterface overrides return the counters and the list unchanged, except that a null list
 * comes back as an empty one. Lombok generates the accessors, and equality also compares the
 * superclass state.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 错题本一级科目
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SubjectCorrectBean extends ListInterface<SubjectCorrectBean.ListBean> {

    /**
     * getTotal, getPage and getMaxPage return total, pageNum and pages as they are; pageSize has
     * no override and is reached only through its Lombok accessor.
     */
    private int total;
    private List<ListBean> list;
    private int pageNum;
    private int pageSize;
    private int pages;

    /**
     * @Description: 得到列表
     * @return: java.util.List<com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean.ListBean>
     */
    @Override
    public List<ListBean> getResData() {
        // A null list yields a new empty list that is not stored, so items added to it are lost
        // and each such call returns a different object.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * @Description: 得到最大页数
     * @return: int
     */
    @Override
    public int getMaxPage() {
        return pages;
    }

    /**
     * @Description: 得到页数
     * @return: int
     */
    @Override
    public int getPage() {
        return pageNum;
    }

    /**
     * @Description: 得到总数量
     * @return: int
     */
    @Override
    public int getTotal() {
        return total;
    }

    @NoArgsConstructor
    @Data
    public static class ListBean {

        private List<WrongListBean> wrongList;
        private String time;

        @NoArgsConstructor
        @Data
        public static class WrongListBean {

            private int id;
            private String userId;
            private String dxh;
            private String sid;
            private String time;
            private String timeFormat;
            private String title;
            private String subject;
            private String startTime;
            private String endTime;
            private String ids;
            private String previewImgPath;
            private int subjectId;
            private String fileSrc;
            private String examType;
            private String url;
            private int status;
            private String photographImage;
            private String photographId;
            private int type;
            private int photographType;
            private String qid;
            private int isQuery;
            private int homeworkId;
            private int resultStatus;
            private int clearStatus;
            private String baseUrl;
            /**
             * Starts at -1 rather than the int default of 0, and keeps -1 unless a setter or a
             * deserialised value replaces it.
             */
            private int position = -1;
            private BtnStatusBean btnStatus;

            // Longer timestamps are cut down to their last 8 characters
            public String getDate(){
               // Values of length 10 or less come back unchanged; a 19-character value returns its
               // last 8 characters, trimmed, so the result can be shorter than 8.
               return  this.time.length() > 10 ? this.time.substring(this.time.length()-8).trim() : this.time;
            }


            @NoArgsConstructor
            @Data
            public static class BtnStatusBean {

                private String text;
                private int status;
            }
        }
    }

}
