/*
 * Holds one int flag, isPassword, with Lombok-generated accessors and equality.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class PhoneLoginBean {

    private int isPassword;

}
