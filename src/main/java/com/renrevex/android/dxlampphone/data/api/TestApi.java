/*
 * One GET sending a phone number as the mobile query parameter; the raw Resp carries no typed
 * payload.
 */
package com.renrevex.android.dxlampphone.data.api;

import io.reactivex.Observable;

import com.renrevex.android.dxlampphone.data.http.model.Resp;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TestApi {

    @GET("getSmsCode")
    Observable<Resp> getSmsCode(@Query("mobile") String phone);
}
