/*
 * Holds one image string; Lombok generates its accessors, equals, hashCode and toString.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import lombok.Data;

@Data
public class UploadFileBean {

    private String image;

    public boolean canEqual(Object o) {
        return o instanceof UploadFileBean;
    }
}
