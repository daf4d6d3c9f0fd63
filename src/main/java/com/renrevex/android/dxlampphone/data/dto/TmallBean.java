/*
 * Lombok @Data bean; the two final fields get getters only, the rest get getters and setters.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class TmallBean {

    private final String appKey = "YOUR_APP_KEY";

    private final String appSecret = "YOUR_APP_SECRET";

    private String taobao_user_openid;

    private String client_id;

    private String code;

    private String user_open_id;

    private String uuid;
}
