/*
 * Holds a homework result: a time, a number, a time difference, a list of kit entries and a list
 * of homework images. The top-level bean and each nested item can be passed through Android
 * Parcels. Each writeToParcel writes fields in a fixed order, and the matching Parcel constructor
 * reads them back in that same order, so the two must change together. Lombok's @Data generates
 * the accessors, equals, hashCode and toString.
 */
package com.renrevex.android.dxlampphone.data.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;

@Data
public class HomewrokResultBean implements Parcelable {


    private long time;
    private String number;
    private long diffTime;
    // kitList and homeworkList are not written to the Parcel
    private List<KitListBean> kitList;
    private List<HomeworkListBean> homeworkList;


    @Data
    public static class KitListBean implements Parcelable {

        private int id;
        private String name;
        private String icon;
        private String type;
        private String url;
        private String dxhVoiceCmd;

        /**
         * Android looks up this public static field, which must be named CREATOR, to rebuild items
         * from a Parcel; it delegates to the Parcel constructor below.
         */
        public static final Parcelable.Creator<KitListBean> CREATOR = new Parcelable.Creator<KitListBean>() {
            public KitListBean createFromParcel(Parcel source) {
                return new KitListBean(source);
            }

            public KitListBean[] newArray(int size) {
                return new KitListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is one int followed by five strings; the Parcel constructor must read them in
            // exactly this sequence, or values land in the wrong fields.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeString(this.icon);
            dest.writeString(this.type);
            dest.writeString(this.url);
            dest.writeString(this.dxhVoiceCmd);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-arg one, so it is restated
         * here.
         */
        public KitListBean() {
        }

        /**
         * Mirrors writeToParcel field by field; a null string that was written comes back as null.
         */
        public KitListBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.icon = in.readString();
            this.type = in.readString();
            this.url = in.readString();
            this.dxhVoiceCmd = in.readString();
        }
    }

    @Data
    public static class HomeworkListBean implements Parcelable {


        private int id;
        private String image;
        private int homeworkId;

        public static final Parcelable.Creator<HomeworkListBean> CREATOR = new Parcelable.Creator<HomeworkListBean>() {
            public HomeworkListBean createFromParcel(Parcel source) {
                return new HomeworkListBean(source);
            }

            public HomeworkListBean[] newArray(int size) {
                return new HomeworkListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is int, string, int, and must match the reads in the Parcel constructor.
            dest.writeInt(this.id);
            dest.writeString(this.image);
            dest.writeInt(this.homeworkId);
        }

        public HomeworkListBean() {
        }

        public HomeworkListBean(Parcel in) {
            this.id = in.readInt();
            this.image = in.readString();
            this.homeworkId = in.readInt();
        }
    }

    public static final Parcelable.Creator<HomewrokResultBean> CREATOR = new Parcelable.Creator<HomewrokResultBean>() {
        public HomewrokResultBean createFromParcel(Parcel source) {
            return new HomewrokResultBean(source);
        }

        public HomewrokResultBean[] newArray(int size) {
            return new HomewrokResultBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these three fields are written, so a bean rebuilt from a Parcel returns null from
        // getKitList and getHomeworkList.
        dest.writeLong(this.time);
        dest.writeString(this.number);
        dest.writeLong(this.diffTime);
    }

    public HomewrokResultBean() {
    }

    public HomewrokResultBean(Parcel in) {
        // Reads long, string, long, in the same order writeToParcel wrote them.
        this.time = in.readLong();
        this.number = in.readString();
        this.diffTime = in.readLong();
    }
}
