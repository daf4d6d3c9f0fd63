/*
 * Keeps the current page number shared by list view models; it starts at 1, which the subclasses
 * treat as a refresh, while higher pages mean load-more.
 */
package com.renrevex.android.dxlampphone.base.list;

import com.renrevex.android.dxbasex.BaseViewModel;
import com.renrevex.android.dxbasex.IBaseViewAction;

/**
 * Description:  普通列表接口请求基础类
 */
public abstract class BaseListViewModel extends BaseViewModel implements IBaseViewAction {

    //===========>  页码
     public int mPage = 1;

     public int getPage() {
        return mPage;
    }
     /**
     * 设置页码
     */
    public void setPage(int page) {
        // No range check is made, so callers keep the page at 1 or above.
        this.mPage = page;
    }
    /**
     * 分页大小
     */
    public int DEFAULT_PAGE_SIZE = 12;

}
