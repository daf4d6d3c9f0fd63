package com.renrevex.android.dxlampphone.home;

import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import okhttp3.RequestBody;

/**
 * Children the logged-in parent added earlier (the add-child call the app makes).
 */
final class Children {
    /**
     * Blocks until the server answers, so the child exists before the caller goes on; returns the
     * id the server gave it.
     */
    static long add(String name, int grade, int role) {
        return HttpRequest.getDxhLampApi().insertChild(RequestBody.create(null, name), RequestBody.create(null, String.valueOf(grade)),
                RequestBody.create(null, String.valueOf(role)), null).blockingFirst().getData().getChildId();
    }

    private Children() {
    }
}
