// Stand-in for Tencent IM's offline push config so the app's code runs: a vendor channel id and the
// vendor token.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    public final long businessID;
    public final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
