// Stand-in for Tencent IM's group member info so the app's code runs (only named in listener
// signatures; the stand-in never delivers group messages).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
    public V2TIMGroupMemberInfo(String userID, String nickName) {
        super(userID, nickName);
    }
}
