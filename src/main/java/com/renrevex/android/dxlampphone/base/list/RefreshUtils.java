/*
 * Applies a RefreshStatue code to the screen. Codes 1–6 finish the refresh header or load-more
 * footer with success, failure or no-more-data. Codes 7–9 put an empty, error or network-error
 * layout on the adapter. Any other value falls through both switches and changes nothing.
 */
package com.renrevex.android.dxlampphone.base.list;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.renrevex.android.dxlampphone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshUtils {


    /**
     * The switch unboxes statue, so a null value throws NullPointerException.
     */
    public static void dealRefrershStatue(SmartRefreshLayout refresh, BaseQuickAdapter adapter,Integer statue,int customeLayout){
        switch (statue){
            case RefreshStatue.REFRESH_SUCCESS_NO_MORE:
                refresh.finishRefreshWithNoMoreData();
                break;
            case RefreshStatue.REFRESH_SUCCESS_HAS_MORE:
                refresh.finishRefresh();
                break;
            case RefreshStatue.LOAD_MORE_SUCCESS_NO_MORE:
                refresh.finishLoadMoreWithNoMoreData();
                break;
            case RefreshStatue.LOAD_MORE_SUCCESS_HAS_MORE:
                // Passing true marks the load-more as successful while leaving more data
                // available.
                refresh.finishLoadMore(true);
                break;
            case RefreshStatue.REFRESH_FAILD:
                refresh.finishRefresh(false);
                break;
            case RefreshStatue.LOAD_MORE_FAILD:
                refresh.finishLoadMore(false);
                break;
            case RefreshStatue.DATA_ERROR:
            // These codes do not finish the header; searchDatas sets a finishing code just before
            // DATA_NULL on page 1.
            case RefreshStatue.DATA_NULL:
            case RefreshStatue.NET_ERROR:
                dealAdapterEmpty(adapter,statue,customeLayout);
                break;
        }
    }

    public static void dealAdapterEmpty(BaseQuickAdapter adapter,Integer statue,int customeLayout){
        switch (statue){
            case RefreshStatue.DATA_NULL:
                // A customeLayout of 0 selects the default empty layout, and any nonzero layout id
                // replaces it; the two error cases ignore customeLayout.
                adapter.setEmptyView(customeLayout != 0 ? customeLayout : getEmptyView());
                break;
            case RefreshStatue.DATA_ERROR:
                adapter.setEmptyView(getErrorView());
                break;
            case RefreshStatue.NET_ERROR:
                adapter.setEmptyView(getNetErrorView());
                break;
        }
    }



    private static  int getErrorView() { return R.layout.error_view; }

    private static  int getEmptyView() { return R.layout.empty_view; }

    private static  int getNetErrorView() { return R.layout.net_error_view; }
}
