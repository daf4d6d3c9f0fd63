/*
 * Parcelable holder of three strings, id, head and name, with Lombok-generated accessors and
 * equality so equal scans compare equal after unparcelling.
 */
package com.renrevex.android.dxlampphone.data.dto;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class ScanBean implements Parcelable {

    private String id;

    private String head;

    private String name;

    public ScanBean() {
    }

    public ScanBean(Parcel p){
        // Delegates to readFromParcel so an existing instance can also be refilled from a Parcel,
        // not only newly built.
        readFromParcel(p);
    }

    public void readFromParcel(Parcel p) {
        this.id = p.readString();
        this.head = p.readString();
        this.name = p.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order id, head, name must stay identical to readFromParcel; null strings
        // round-trip as null.
        parcel.writeString(id);
        parcel.writeString(head);
        parcel.writeString(name);
    }

    public static final Parcelable.Creator<ScanBean> CREATOR = new Parcelable.Creator<ScanBean>() {
        @Override
        public ScanBean createFromParcel(Parcel parcel) {
            return new ScanBean(parcel);
        }
        @Override
        public ScanBean[] newArray(int size) {
            return new ScanBean[size];
        }
    };
}
