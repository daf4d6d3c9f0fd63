/*
 * Groups an image and a HomeworkPageBean list under one homeworkId, together with several time
 * values, with Lombok accessors.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

import java.util.List;

@Data
public class HomeworkListPageBean {

    private String image;

    private List<HomeworkPageBean> questList;

    private int homeworkId;

    private int tsTime;

    private int byteTime;

    /**
     * Both timestamps are kept as strings, while the other time fields are ints.
     */
    private String startTimeStamp;

    private int cutTime;

    private int totalTime;

    private String clientTimeStamp;

    private int uploadTime;
}
