/*
 * Carries two counts, wrongCount and increaseCount, with Lombok-generated accessors, equals and
 * hashCode.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import lombok.Data;

@Data
public class ExportCountBean {
    private int wrongCount, increaseCount;

    public boolean canEqual(Object o) {
        return o instanceof ExportCountBean;
    }
}
