/*
 * Wraps JSONObject so that lookups do not throw. Text that fails to parse yields an empty object,
 * and a missing or mistyped key returns a sentinel instead of a JSONException, after the stack
 * trace is printed.
 */
package com.renrevex.android.dxlampphone.data.http;

import org.json.JSONException;
import org.json.JSONObject;

public class DxJSONObject extends JSONObject {

    public DxJSONObject() {
        super();
    }

    public DxJSONObject(String json) throws JSONException {

        super(json);
    }

    /**
     * Every exception is swallowed here, so a caller cannot tell malformed text from a genuinely
     * empty object.
     */
    public static DxJSONObject create(String json) {
        try {
            return new DxJSONObject(json);
        } catch (Exception e) {
            e.printStackTrace();
            return new DxJSONObject();
        }
    }

    @Override
    public int getInt(String name) {
        try {
            return super.getInt(name);
        } catch (JSONException e) {
            e.printStackTrace();
            // -1 can also be a stored value, so a key holding -1 looks the same as a missing key.
            return -1;
        }
    }

    @Override
    public String getString(String name) {
        try {
            return super.getString(name);
        } catch (JSONException e) {
            e.printStackTrace();
            // The same ambiguity holds here: a stored empty string and a missing key both give "".
            return "";
        }
    }
}
