/*
 * Holds one page of homework books parsed from the server and adapts it to ListInterface. Its
 * getters expose the rows, the current page and the page count, while total and pageSize are kept
 * as received.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 功能：作业书籍列表（分页）
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class HomeworkBooksListBean extends ListInterface<HomeworkBooksListBean.ListBean> {

    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;
    private List<ListBean> list;

    @Override
    public List<ListBean> getResData() {
        // A missing list becomes a new empty one, so callers never get null. The fresh list is not
        // stored back, so adding to it changes nothing here.
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getPage() {
        return pageNum;
    }

    @Override
    public int getMaxPage() {
        // The server's page count serves as the last page number.
        return pages;
    }

    @Data
    public static class ListBean {
        private int bookId;
        private String bookName;
        private String bookCover;
        private int subject;
        /**
         * 书籍作业数量（显示文字）
         */
        private String count;
    }
}
