/*
 * Holds homework grouped by day and navigates through it: next and previous move within a day's
 * group list, then across to the neighbouring day. An entry is found by matching its date to a day
 * and its homeworkId to a group id. Results arrive page by page through setOnePaperInfo, which
 * merges a day split across two pages. The last viewed entry per homework id and a recency order
 * of ids are also recorded, and single entries can be deleted or fetched as the stored Group.
 */
package com.renrevex.android.dxlampphone.data.store;

import android.util.SparseArray;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean.Group;

import java.util.ArrayList;
import java.util.List;

public enum PaperPageStore {
    INSTANCE;
    //用于进行集合类存取page页面
    // sparse用于存储以homeworkId为key的上次查看位置
    private SparseArray mLastPage = new SparseArray();
    // 最近查看队列
    private List mBookIdList = new ArrayList();

    /**
     * Days in list order; null until setOnePaperInfo runs and again after clear.
     */
    private List<HomeworkBean> mPageInfoList;

    private HomeworkBean getListBean(OnePageInfo onePage) {
        if (mPageInfoList == null) return null;

        for (HomeworkBean pageInfo : mPageInfoList) {
            if (pageInfo.getDate().equals(onePage.date)) {
                return pageInfo;
            }
        }
        return null;
    }

    /**
     * Returns -1 when the day has no group list or no group with that id.
     */
    private int getPagePos(HomeworkBean item, OnePageInfo onePage) {
        if (item.getGroup() != null) {
            for (int i = 0; i < item.getGroup().size(); i++) {
                if (item.getGroup().get(i).getId() == onePage.homeworkId) {
                    return i;
                }
            }
        }
        return -1;
    }

    public void clear() {
        init();
        mPageInfoList = null;
    }

    /**
     * Keyed by the homeworkId that setLastPage stores under.
     */
    public OnePageInfo getLastPage(int bookId) {
        return (OnePageInfo) this.mLastPage.get(bookId);
    }

    /**
     * Moves to the next homework of the same day, then to the first of the next day; null at the
     * very end, or when the day is not found.
     */
    public OnePageInfo getNext(OnePageInfo onePage) {
        if (mPageInfoList == null) return null;

        HomeworkBean item = getListBean(onePage);
        if (item == null) return null;

        // An id that is not found gives -1, so adding 1 returns the day's first group.
        int pagePos = getPagePos(item, onePage) + 1;

        if (pagePos < item.getGroup().size()) {
            Group page = item.getGroup().get(pagePos);
            return new OnePageInfo(page.getId(), page.getDate());
        }
        OnePageInfo onePageInfo = null;
        // Example: day d1 with groups [5, 6] and d2 with [7]; from 6 on d1 the index 2 is past the
        // end, so d2's first group gives an info for 7 dated d2.
        pagePos = mPageInfoList.indexOf(item) + 1;
        if (pagePos < mPageInfoList.size()) {
            Group page = mPageInfoList.get(pagePos).getGroup().get(0);
            onePageInfo = new OnePageInfo(page.getId(), mPageInfoList.get(pagePos).getDate());
        }
        return onePageInfo;
    }

    public OnePageInfo getPre(OnePageInfo onePage) {
        if (mPageInfoList == null) return null;

        HomeworkBean item = getListBean(onePage);
        if (item == null) return null;

        int i = getPagePos(item, onePage);
        if (i > 0) {
            i--;
            Group page = item.getGroup().get(i);
            // The date comes from the group here, whereas the cross-day step below uses the day's
            // date.
            return new OnePageInfo(page.getId(), item.getGroup().get(i).getDate());
        }
        OnePageInfo onePageInfo = null;

        int pagePos = mPageInfoList.indexOf(item);
        if (pagePos > 0) {
            // Picks the last group of the preceding day.
            Group page = mPageInfoList.get(pagePos - 1).getGroup().get(mPageInfoList.get(pagePos - 1).getGroup().size() - 1);
            onePageInfo = new OnePageInfo(page.getId(), mPageInfoList.get(pagePos - 1).getDate());
        }
        return onePageInfo;
    }

    public boolean hasPre(OnePageInfo onePage) {
        return getPre(onePage) != null;
    }

    public void init() {
        this.mLastPage = new SparseArray();
        this.mBookIdList = new ArrayList();
    }

    public void setLastPage(OnePageInfo onePage) {
        this.mLastPage.put(onePage.homeworkId, onePage);
        // Boxed so that remove(Object) deletes the id by value and the id is re-added as the most
        // recent.
        Integer bookId = onePage.homeworkId;

        if (mBookIdList.contains(bookId)) {
            mBookIdList.remove(bookId);
        }
        mBookIdList.add(bookId);
    }

    public void setOnePaperInfo(List<HomeworkBean> pageInfoList) {
        // The list is created before the null check, so even a null argument leaves an empty,
        // non-null list.
        if (mPageInfoList == null) {
            mPageInfoList = new ArrayList<>();
        }
        if (pageInfoList == null) return;
        // An incoming day whose date equals the current last day has its groups appended to that
        // day; any other day becomes the new last day. Example: stored [d1, d2] and incoming [d2
        // with x, d3 with y] give [d1, d2 plus x, d3].
        if (!mPageInfoList.isEmpty()) {
            for (HomeworkBean homeworkBean : pageInfoList) {
                if (homeworkBean.getDate().equals(mPageInfoList.get(mPageInfoList.size() - 1).getDate())) {
                    mPageInfoList.get(mPageInfoList.size() - 1).getGroup().addAll(homeworkBean.getGroup());
                } else {
                    mPageInfoList.add(homeworkBean);
                }
            }
        }else {
            // On the first page the incoming day objects themselves are stored, so later merges
            // add to those objects' group lists.
            mPageInfoList.addAll(pageInfoList);
        }
    }

    public void deleteBean(OnePageInfo onePage) {
        if (mPageInfoList == null) return;

        HomeworkBean removed = null;
        for (HomeworkBean pageInfo : mPageInfoList) {
            if (pageInfo.getDate().equals(onePage.date)) {
                for (int i = 0; i < pageInfo.getGroup().size(); i++) {
                    if (pageInfo.getGroup().get(i).getId() == onePage.homeworkId) {
                        // A day keeps at least one group: removing its last group removes the
                        // whole day instead.
                        if (pageInfo.getGroup().size() > 1) {
                            pageInfo.getGroup().remove(i);
                            // Each removal returns at once, so the for-each over mPageInfoList
                            // does not continue after the list has changed.
                            return;
                        }
                        mPageInfoList.remove(pageInfo);
                        return;
                    }
                }
            }
        }
        mPageInfoList.remove(removed);
    }

    /**
     * Returns the stored Group itself, not a copy, so changes to it change the held data.
     */
    public Group getCurrentBean(OnePageInfo onePage) {
        if (mPageInfoList == null) return null;

        for (HomeworkBean pageInfo : mPageInfoList) {
            if (pageInfo.getDate().equals(onePage.date)) {
                for (int i = 0; i < pageInfo.getGroup().size(); i++) {
                    if (pageInfo.getGroup().get(i).getId() == onePage.homeworkId) {
                        return pageInfo.getGroup().get(i);
                    }
                }
            }
        }
        return null;
    }

    public static class OnePageInfo {
        //日期
        public String date = "";
        //作业的id
        public int homeworkId;

        public OnePageInfo( int homeworkId, String date) {
            this.date = date;
            this.homeworkId = homeworkId;
        }

        @Override
        public boolean equals(Object o) {
            // Matches on homeworkId and date only.
            OnePageInfo obj = (OnePageInfo) o;
            return  (homeworkId == obj.homeworkId) && date.equals(obj.date);
        }
    }
}
