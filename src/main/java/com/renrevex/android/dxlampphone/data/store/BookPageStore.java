/*
 * Keeps one book's ordered sections of pages in memory and steps forward or back through them,
 * crossing section boundaries when a section runs out. A page is located by matching its label to
 * a section, then its page number to a position in that section. It also records the last-read
 * page per book id and the order in which books were read. setOneBookInfo must run before getNext,
 * getPre or hasPre can return anything but null.
 */
package com.renrevex.android.dxlampphone.data.store;

import android.util.SparseArray;

import com.renrevex.android.dxlampphone.data.dto.BookDetailBean;

import java.util.ArrayList;
import java.util.List;

public enum BookPageStore {
    INSTANCE;
    //用于进行集合类存取page页面
    // sparse用于存储以bookId为key的上次阅读的教辅位置
    private SparseArray mLastPage = new SparseArray();
    // 教辅最近阅读队列
    private List mBookIdList = new ArrayList();

    private List<BookDetailBean.PageInfo> mPageInfoList;

    /**
     * Linear search by label; with duplicate labels the earliest section wins.
     */
    private BookDetailBean.PageInfo getListBean(OnePageInfo onePage) {
        if (mPageInfoList == null) return null;

        for (BookDetailBean.PageInfo pageInfo : mPageInfoList) {
            if (pageInfo.getPageLabel().equals(onePage.label)) {
                return pageInfo;
            }
        }
        return null;
    }

    /**
     * Returns the index of the first page whose page count equals onePage.page, or -1 when none
     * does.
     */
    private int getPagePos(BookDetailBean.PageInfo item, OnePageInfo onePage) {
        for (int i = 0; i < item.getPageList().size(); i++) {
            if (item.getPageList().get(i).getPageCount() == onePage.page) {
                return i;
            }
        }
        return -1;
    }

    public void clear() {
        init();
        mPageInfoList = null;
    }

    public OnePageInfo getLastPage(int bookId) {
        return (OnePageInfo) this.mLastPage.get(bookId);
    }

    /**
     * Steps within the section first, then to the first page of the next section; returns null
     * after the last page of the last section. If the label is not found, this returns null.
     */
    public OnePageInfo getNext(OnePageInfo onePage) {
        if (mPageInfoList == null) return null;

        BookDetailBean.PageInfo item = getListBean(onePage);
        if (item == null) return null;

        // A page number that is not found gives -1 here, so adding 1 returns the section's first
        // page.
        int pagePos = getPagePos(item, onePage) + 1;

        if (pagePos < item.getPageList().size()) {
            BookDetailBean.PageInfo.Page page = item.getPageList().get(pagePos);
            return new OnePageInfo(onePage.bookId, page.getPageId(), onePage.label, page.getPageCount());
        }

        // Example: sections A with pages [1, 2] and B with [1]; from A page 2 the index 2 is past
        // the end, so indexOf(A) + 1 = 1 picks B's first page, labelled B.
        pagePos = mPageInfoList.indexOf(item) + 1;
        if (pagePos < mPageInfoList.size()) {
            BookDetailBean.PageInfo.Page page = mPageInfoList.get(pagePos).getPageList().get(0);
            return new OnePageInfo(onePage.bookId, page.getPageId(), mPageInfoList.get(pagePos).getPageLabel(), page.getPageCount());
        }
        return null;
    }

    public OnePageInfo getPre(OnePageInfo onePage) {
        if (mPageInfoList == null) return null;

        BookDetailBean.PageInfo item = getListBean(onePage);
        if (item == null) return null;

        // Both 0 and -1 fall through to the previous section.
        int i = getPagePos(item, onePage);
        if (i > 0) {
            i--;
            BookDetailBean.PageInfo.Page page = item.getPageList().get(i);
            return new OnePageInfo(onePage.bookId, page.getPageId(), onePage.label, item.getPageList().get(i).getPageCount());
        }

        int pagePos = mPageInfoList.indexOf(item);
        if (pagePos > 0) {
            // Takes the last page of the preceding section, with that section's label.
            BookDetailBean.PageInfo.Page page = mPageInfoList.get(pagePos - 1).getPageList().get(mPageInfoList.get(pagePos - 1).getPageList().size() - 1);
            return new OnePageInfo(onePage.bookId, page.getPageId(), mPageInfoList.get(pagePos - 1).getPageLabel(), page.getPageCount());
        }
        return null;
    }

    public boolean hasPre(OnePageInfo onePage) {
        return getPre(onePage) != null;
    }

    /**
     * Replaces both collections, dropping every saved position and the reading order; the page
     * list is left as it is.
     */
    public void init() {
        this.mLastPage = new SparseArray();
        this.mBookIdList = new ArrayList();
    }

    public void setLastPage(OnePageInfo onePage) {
        this.mLastPage.put(onePage.bookId, onePage);
        // Boxing to Integer makes remove pick remove(Object), so the id is deleted by value rather
        // than by index and then re-added as the most recent.
        Integer bookId = onePage.bookId;

        if (mBookIdList.contains(bookId)) {
            mBookIdList.remove(bookId);
        }
        mBookIdList.add(bookId);
    }

    public void setOneBookInfo(List<BookDetailBean.PageInfo> pageInfoList) {
        // Keeps the caller's list itself rather than a copy, so later changes to it affect
        // navigation.
        mPageInfoList = pageInfoList;
    }

    public static class OnePageInfo {

        //绝对位置
        public int page_id;
        //书的id
        public int bookId;
        //绝对位置中的标识
        public String label = "";
        //标识中的位置
        public int page;

        public OnePageInfo(int _id, int page_id, String label, int page) {
            this.page_id = page_id;
            this.bookId = _id;
            this.label = label;
            this.page = page;
        }

        /**
         * page_id is not compared, so two infos with the same book, label and page number match
         * even if their absolute ids differ.
         */
        @Override
        public boolean equals(Object o) {
            OnePageInfo obj = (OnePageInfo) o;
            return bookId == obj.bookId && (page == obj.page) && label.equals(obj.label);
        }
    }
}
