/*
 * Cache entry wrapping one JSON object, the unit the encrypting serializer stores.
 */
package app.store;

import com.alibaba.fastjson.JSONObject;

public class CacheValue {
    public JSONObject json;
}
