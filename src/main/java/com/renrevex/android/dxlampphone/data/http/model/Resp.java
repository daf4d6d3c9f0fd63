/*
 * Envelope for single-object replies, mapped onto the library's ApiResult: status 0 means success,
 * message is the error text to show, and data is the payload. Lombok @Data generates the
 * accessors.
 */
package com.renrevex.android.dxlampphone.data.http.model;

import lib.net.http.core.ApiResult;

import lombok.Data;

@Data
public class Resp<T> implements ApiResult<T> {
    private int status;
    private String message;
    private T data;

    @Override
    public T getResData() {
        return data;
    }

    @Override
    public boolean success() {
        // Any nonzero status counts as failure.
        return status == 0;
    }

    @Override
    public String errShowMessage() {
        return message;
    }
}
