/*
 * Carries the id of a child record as one long, with Lombok accessors.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class InsertChildBean{

    private long childId;

}
