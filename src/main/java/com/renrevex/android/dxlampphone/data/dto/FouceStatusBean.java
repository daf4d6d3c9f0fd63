/*
 * holds one int status under Lombok-generated accessors.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class FouceStatusBean {
    private int fouceStatus;
}
