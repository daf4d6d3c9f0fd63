/*
 * Holds a single integer result, with accessors generated by Lombok.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class BindResultBean {

    private int result;

}
