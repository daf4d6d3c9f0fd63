/*
 * Pairs an order id with an sdk value, both strings, with Lombok accessors.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class OrderInfoBean {

    private String id;
    private String sdk;
}
