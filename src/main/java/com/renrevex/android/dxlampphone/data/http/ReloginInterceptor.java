package com.renrevex.android.dxlampphone.data.http;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.RxCodeConstants;
import com.renrevex.android.dxlampphone.data.http.model.RespList;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Watches every answer for the token-dead status (RespList.isTokenDisable) and posts
 * TOKEN_DISABLED with the server's message, which the open screen turns into the sign-out popup.
 */
public class ReloginInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        try {
            // peekBody copies up to 1 MiB without consuming the body, so the caller still reads
            // the whole answer.
            JsonObject json = new JsonParser().parse(response.peekBody(1024 * 1024).string()).getAsJsonObject();
            // A throwaway RespList, used only so the token-dead rule lives in isTokenDisable.
            RespList<?> resp = new RespList<>();
            // A missing status counts as 0.
            resp.setStatus(json.has("status") ? json.get("status").getAsInt() : 0);
            if (resp.isTokenDisable()) {
                // A missing or JSON-null message posts an empty string.
                String message = json.has("message") && !json.get("message").isJsonNull() ? json.get("message").getAsString() : "";
                RxBus.getDefault().post(RxCodeConstants.TOKEN_DISABLED, message);
            }
        } catch (RuntimeException notJson) {
            // Not a JSON object (a file, a page): nothing to check.
        }
        return response;
    }
}
