/*
 * a correction result whose title getter never returns null.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class CorrectionBean {
    private int create;
    private String result;
    private String title;

    /**
     * a null title reads as "test".
     */
    public String getTitle() {
        return title == null ? "test" : title;
    }
}
