/*
 * Holds a book's details and its pages grouped under labels, exposed through ListInterface as one
 * unpaged result. Lombok generates the accessors, and equality includes the superclass fields. The
 * overrides at the end fix the paging values and make getResData return the label groups, using an
 * empty list when none arrived.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class HomeworkBooksDetailListBean extends ListInterface<HomeworkBooksDetailListBean.ListBean> {

    private BookInfoBean bookInfo;
    
    /**
     * Each entry is a label with its pages; getResData returns this list.
     */
    private List<ListBean> list;
    
    @Data
    public static class BookInfoBean {
        private int bookId;
        private String bookName;
        private String bookCover;
        private int subject;
        private String subjectName;
        private String gradeName;
        private String editionName;
        private int count;
    }
    @Data
    public static class ListBean {

        /**
         * Groups the pages that follow under one label.
         */
        private String label;
        private List<PagesBean> pages;

        @Data
        public static class PagesBean {

            private int id;
            private String createTime;
            private String image;
            private String thumbnail;
            private int type;
            private long number;
            private int status;
            private String pageNum;
            private String pageLabel;
        }
    }
    
    // 不带分页

    @Override
    public int getTotal() {
        // Fixed at 1, like the page and max page values, so the whole list counts as a single
        // page.
        return 1;
    }

    @Override
    public int getPage() {
        return 1;
    }

    @Override
    public int getMaxPage() {
        return 1;
    }

    @Override
    public List<ListBean> getResData() {
        // A null list yields a new empty ArrayList that is not stored, so callers never get null,
        // but anything added to that returned list is lost.
        return list == null ? new ArrayList<>() : list;
    }
}
