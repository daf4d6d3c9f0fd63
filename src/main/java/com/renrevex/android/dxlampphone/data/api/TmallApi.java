/*
 * Both calls post a caller-built form map to the same relative path rest, so only the map's
 * contents tell authorization and unbinding apart.
 */
package com.renrevex.android.dxlampphone.data.api;

import io.reactivex.Observable;

import com.renrevex.android.dxlampphone.data.dto.AuthBean;
import com.renrevex.android.dxlampphone.data.dto.UnBindBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TmallApi {

    @FormUrlEncoded
    @POST("rest")
    Observable<AuthBean> authorize(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("rest")
    Observable<UnBindBean> unbind(@FieldMap Map<String, String> map);
}
