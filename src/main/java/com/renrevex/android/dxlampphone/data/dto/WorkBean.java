/*
 * Serializable holder of six int settings and a start and end time string, set and read through
 * plain accessors with no checks between them. The two time getters turn a missing value into an
 * empty string, so callers reading them never see null, while each int field reads 0 until it is
 * set.
 */
package com.renrevex.android.dxlampphone.data.dto;

import java.io.Serializable;

public class WorkBean implements Serializable {
    private int eliminateType;
    /**
     * 结束时间
     */
    private String endTime;

    private int exportFormat;

    private int exportType;

    private int includeUnAnswerType;

    private int orderType;

    /**
     * 开始时间
     */
    private String startTime;

    private int subjectId;

    public int getEliminateType() {
        return eliminateType;
    }

    public void setEliminateType(int eliminateType) {
        this.eliminateType = eliminateType;
    }

    public String getEndTime() {
        // A null endTime, whether never set or set to null, reads as an empty string; the field
        // itself still holds null.
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getExportFormat() {
        return exportFormat;
    }

    public void setExportFormat(int exportFormat) {
        this.exportFormat = exportFormat;
    }

    public int getExportType() {
        return exportType;
    }

    public void setExportType(int exportType) {
        this.exportType = exportType;
    }

    public int getIncludeUnAnswerType() {
        return includeUnAnswerType;
    }

    public void setIncludeUnAnswerType(int includeUnAnswerType) {
        this.includeUnAnswerType = includeUnAnswerType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getStartTime() {
        // Same null-to-empty rule as getEndTime; nothing here checks that startTime comes before
        // endTime or follows any format.
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
}
