/*
 * Holds a bind message and an integer bind status code.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class BindChildBean {
    private String message;
    private int bindStatus;
}
