/*
 * Maps a paged list response of BookIndexBean items for ListInterface, which reads the current
 * page from pageNum and the max page from pages.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;
import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 功能：包内列表
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class SchoolBagListBean extends ListInterface<BookIndexBean> {

    /**
     * These are paging fields as the response sends them, and total is exposed through its Lombok
     * getter.
     */
    private int total;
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
    private int navigateFirstPage;
    private int navigateLastPage;
    private List<BookIndexBean> list;
    private List<Integer> navigatepageNums;

    @Override
    public List<BookIndexBean> getResData() {
        // A null list becomes a fresh empty list, so consumers never receive null.
        return list == null ? new ArrayList<>() : list;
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
