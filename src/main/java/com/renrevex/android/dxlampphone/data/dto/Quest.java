/*
 * Parcelable page record: a page id plus a list of x/y points, each point itself Parcelable.
 * writeToParcel and the Parcel constructor must stay mirror images, and CREATOR is what Android
 * uses to rebuild instances across process or Intent boundaries.
 */
package com.renrevex.android.dxlampphone.data.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class Quest implements Parcelable {

    private int pageId;

    private List<Pos> pos;

    public Quest(){
    }

    public Quest(Parcel p){
        pageId = p.readInt();
        // Reads the length-prefixed list that writeTypedList produced, building each element
        // through Pos.CREATOR; a null list was written as length -1 and comes back null, not
        // empty.
        pos = p.createTypedArrayList(Pos.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(pageId);
        // Must follow pageId, matching the read order in the Parcel constructor, or every field
        // after it is misread.
        parcel.writeTypedList(pos);
    }

    public static final Parcelable.Creator<Quest> CREATOR = new Parcelable.Creator<Quest>() {
        @Override
        public Quest createFromParcel(Parcel parcel) {
            return new Quest(parcel);
        }
        @Override
        public Quest[] newArray(int size) {
            return new Quest[size];
        }
    };

    @Data
    @EqualsAndHashCode
    public static class Pos implements Parcelable {

        private int x;

        private int y;

        public Pos() { }

        public Pos(Parcel p){
            // Order x then y must match writeToParcel, since Parcel fields carry no names.
            x = p.readInt();
            y = p.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(x);
            parcel.writeInt(y);
        }

        public static final Parcelable.Creator<Pos> CREATOR = new Parcelable.Creator<Pos>() {
            @Override
            public Pos createFromParcel(Parcel parcel) {
                return new Pos(parcel);
            }
            @Override
            public Pos[] newArray(int size) {
                return new Pos[size];
            }
        };
    }
}
