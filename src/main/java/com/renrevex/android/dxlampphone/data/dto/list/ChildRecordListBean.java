/*
 * Paged response of child records; the ListInterface overrides map pageNum, pages, total and list
 * onto the generic paging contract.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChildRecordListBean extends ListInterface<ChildRecordListBean.ListBean> {

    private String recordDay;
    private int total;
    private List<ListBean> list;


    private int pageNum; //当前页
    private int pageSize; //每页大小
    private int pages;//总页数


    @Override
    public int getPage() {
        return pageNum;
    }

    @Override
    public int getMaxPage() {
        return pages;
    }

    @Override
    public int getTotal() {
        return total;
    }

    /**
     * Returns a new empty ArrayList when list is null, so adding to that result leaves this bean
     * unchanged.
     */
    @Override
    public List<ListBean> getResData() {
        return list==null?new ArrayList<>():list;
    }


    /**
     * One dated entry whose group holds the records listed under that date.
     */
    @Data
    public static class ListBean {

        private String date;
        private List<GroupBean> group;

        @Data
        public static class GroupBean {

            private String date;
            private int id;
            private String createTime;
            private String image;
            private String groupId;
            private int count;
        }
    }
}
