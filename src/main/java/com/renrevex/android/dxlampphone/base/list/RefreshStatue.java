/*
 * Integer status codes carried by refreshStatu: codes 1–6 finish a refresh or load-more gesture,
 * and codes 7–9 choose an empty-state layout.
 */
package com.renrevex.android.dxlampphone.base.list;

public class RefreshStatue {

    public static final int REFRESH_SUCCESS_NO_MORE = 1;
    public static final int REFRESH_SUCCESS_HAS_MORE = 2;

    public static final int LOAD_MORE_SUCCESS_NO_MORE = 3;
    public static final int LOAD_MORE_SUCCESS_HAS_MORE = 4;

    public static final int REFRESH_FAILD = 5;
    public static final int LOAD_MORE_FAILD = 6;
    public static final int DATA_NULL = 7;
    public static final int DATA_ERROR = 8;
    public static final int NET_ERROR = 9;

}
