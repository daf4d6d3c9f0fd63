/*
 * a Parcelable wrapper around a single int show flag, with a static helper that treats a missing
 * object as hidden. The Parcel constructor and writeToParcel carry that one int.
 */
package com.renrevex.android.dxlampphone.data.dto;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class FunctionBean implements Parcelable {

    public static final Creator<FunctionBean> CREATOR = new Creator<FunctionBean>() {
        @Override
        public FunctionBean createFromParcel(Parcel in) {
            return new FunctionBean(in);
        }

        @Override
        public FunctionBean[] newArray(int size) {
            return new FunctionBean[size];
        }
    };
    private int show;

    /**
     * true only when obj exists and show is exactly 1, so null, 0 or any other value counts as
     * hidden.
     */
    public static boolean isShow(FunctionBean obj) {
        return obj != null && obj.show == 1;
    }

    /**
     * reads the single int that writeToParcel writes.
     */
    public FunctionBean(Parcel in) {
        show = in.readInt();
    }

    public FunctionBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(show);
    }

}
