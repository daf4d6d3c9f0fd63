/*
 * Holds a logged-in user's account data. Every string field except environment starts as an empty
 * string rather than null. getName replaces the Lombok-generated getter.
 */
package com.renrevex.android.dxlampphone.data.dto;

import app.util.StringUtils;

import lombok.Data;

@Data
public class LoginBean {

    private String jhPassword = "";
    private String custodyPassword = "";
    private String openId = "";
    private int sex;                                // 性别
    private String source = "";                      // 来源
    private String token = "";
    private String head = "";                        //头像地址
    private int isFirst;                            //是否第一次登陆
    private String macAddress = "";
    private String password = "";
    private String phone = "";                        //登陆用手机号
    private String name ="";                        // 昵称

    private int id;

    private int status;

    private boolean isTest;

    private String environment;                        //环境类型



    /**
     * A null name, which setName can still store, yields an empty string; any other name is passed
     * through StringUtils.format.
     */
    public String getName() {
        return  name == null ? "" : StringUtils.format(name);
    }
}
