/*
 * Holds one page of homework from the server and maps it onto ListInterface with HomeworkBean
 * rows. It has the same paging fields and getters as the book list.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 功能：作业列表（分页）
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class HomeworkListBean extends ListInterface<HomeworkBean> {

    private int total;
    private int pageNum;
    private int pageSize;
    private int pages;
    private List<HomeworkBean> list;

    @Override
    public List<HomeworkBean> getResData() {
        // Null gives a new empty list on each call, so callers can iterate without a check.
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
