/*
 * Holds membership status with expiry in raw and formatted string forms, plus a child id.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class VipBean {

    public String expireTime;
    public String expireTimeFormat;
    public boolean vip;
    public int childId;

}
