/*
 * Holds the time type and the per-type flags that the time screen binds to.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.settime;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.renrevex.android.dxbasex.BaseViewModel;

public class TimeViewModel extends BaseViewModel {

    public ObservableBoolean zeroTypeSelected = new ObservableBoolean(false);
    public ObservableBoolean oneTypeSelected = new ObservableBoolean(false);
    public ObservableBoolean allDaySelected = new ObservableBoolean(true);
    public ObservableInt selectedType = new ObservableInt(0);

    /**
     * Type 0 sets its flag and clears allDaySelected, and type 1 sets its flag and allDaySelected.
     * Any other value only changes selectedType. This method never clears the other type's flag.
     */
    public void setType(final int type){
        if (type!=selectedType.get()){
            selectedType.set(type);
        }
        if (type==0){
            zeroTypeSelected.set(true);
            allDaySelected.set(false);
        }else if (type==1){
            oneTypeSelected.set(true);
            allDaySelected.set(true);
        }
    }
}
