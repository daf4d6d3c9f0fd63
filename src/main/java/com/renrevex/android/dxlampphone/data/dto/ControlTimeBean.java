/*
 * a Serializable record of control-time settings with Lombok-generated accessors, whose child id
 * getter falls back to the child stored in DxStore.
 */
package com.renrevex.android.dxlampphone.data.dto;

import com.renrevex.android.dxlampphone.data.store.DxStore;

import java.io.Serializable;

import lombok.Data;

@Data
public class ControlTimeBean implements Serializable {
    private int answerSwitch;
    private int isCheck;
    /**
     * defaults apply when nothing else sets them: a weekday window of 19:00-22:00 and a weekend
     * value meaning the whole day.
     */
    private String weeksDate = "19:00-22:00";
    private String weekendDate = "全天";
    private long childId;
    private String time;
    private int isActivateCatEssence;
    private int isUseCatEssence;

    // falls back to the stored child when no child id was set
    public long getChildId() {
        return childId == 0 ? DxStore.getChildInfo().getChildId() : childId;
    }
}
