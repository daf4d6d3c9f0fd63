/*
 * Retrofit calls for the PC side: two GETs return a ScanBean, and a form POST sends a map built by
 * the caller.
 */
package com.renrevex.android.dxlampphone.data.api;

import io.reactivex.Observable;

import com.renrevex.android.dxlampphone.data.dto.ScanBean;
import com.renrevex.android.dxlampphone.data.dto.UnBindBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface DxhLampPcApi {

    @GET
    Observable<Resp<ScanBean>> getScanCode(@Url() String url);

    @GET("{param}")
    Observable<Resp<ScanBean>> getPcScanCode(@Path("param") String param);


    @FormUrlEncoded
    @POST("rest")
    Observable<UnBindBean> unbind(@FieldMap Map<String,String> map);
}
