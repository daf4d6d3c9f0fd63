/*
 * Maps a paged message response. pageNum and pages feed the list interface's page and max-page
 * getters, and getResData returns the date-grouped entries, or a new empty list when none came
 * back. Each ListBean carries a date and its GroupBean messages with fields such as content,
 * readStatus and imageList.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MesListBean extends ListInterface<MesListBean.ListBean> {
    private int total;
    private List<ListBean> list;
    private int pageNum;
    private int pageSize;
    private int size;
    private int startRow;
    private int endRow;
    private int pages;
    private int prePage;
    private int nextPage;
    private boolean isFirstPage;
    private boolean isLastPage;
    private boolean hasPreviousPage;
    private boolean hasNextPage;
    private int navigatePages;
    private List<Integer> navigatepageNums;
    private int navigateFirstPage;
    private int navigateLastPage;

    @Override
    public int getPage() {
        return pageNum;
    }

    @Override
    public int getMaxPage() {
        return pages;
    }

    @Override
    public List<ListBean> getResData() {
        return list == null ? new ArrayList<ListBean>() : list;
    }

    @Data
    public static class ListBean {
        private String date;
        private List<GroupBean> groupList;

        @Data
        public static class GroupBean {
            private String date;
            private String head;
            private String parents_Name;
            private String time;
            private String content;
            private int readStatus;
            private List<String> imageList;
        }
    }
}
