/*
 * The same envelope as Resp, with data bound to a ListInterface page. It adds a check for the
 * expired-token status.
 */
package com.renrevex.android.dxlampphone.data.http.model;

import lib.net.http.core.ApiResult;

import lombok.Data;

@Data
public class RespList<T extends ListInterface> implements ApiResult<T> {
    private int status;
    private String message;
    private T data;

    @Override
    public T getResData() {
        return data;
    }

    // 状态码100表示token失效
    public boolean isTokenDisable() {
        // Status 100 also fails success(), so a caller that tests only success() treats an expired
        // token as an ordinary error.
        return status == 100;
    }

    @Override
    public boolean success() {
        return status == 0;
    }

    @Override
    public String errShowMessage() {
        return message;
    }
}
