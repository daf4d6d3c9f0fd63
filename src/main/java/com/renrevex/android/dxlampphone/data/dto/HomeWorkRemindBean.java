/*
 * Holds integer and text values for yesterday and today, with Lombok-generated accessors.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class HomeWorkRemindBean {

    private int yesterday;

    private int today;

    private String todayInfo;

    private String yesterdayInfo;
}
