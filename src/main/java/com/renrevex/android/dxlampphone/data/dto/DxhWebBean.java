/*
 * pairs a dxh string with an isAdd flag, using Lombok-generated accessors.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class DxhWebBean {
    private String dxh;
    private boolean isAdd;

}
