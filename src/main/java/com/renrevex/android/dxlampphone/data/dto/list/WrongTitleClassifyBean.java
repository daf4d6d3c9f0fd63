/*
 * Wraps a list of subject entries with mistake counts for a paged list contract, and reports every
 * response as one complete page. Each entry is Parcelable and writes and reads its six fields in
 * one fixed order.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class WrongTitleClassifyBean extends ListInterface<WrongTitleClassifyBean.ListBean> {

    private int downloadCount;
    private List<ListBean> list;

    public boolean canEqual(Object o) {
        return o instanceof WrongTitleClassifyBean;
    }

    @Override
    public int getTotal() {
        // Total, page and max page are all fixed at 1, so the whole list is presented as page 1 of
        // 1.
        return 1;
    }

    @Override
    public int getPage() {
        return 1;
    }

    @Override
    public int getMaxPage() {
        return 1;
    }

    @Override
    public List<ListBean> getResData() {
        // A null list yields a new empty list, which is not stored back, so callers can iterate
        // without a null check.
        return list == null ? new ArrayList<>() : list;
    }

    @Data
    public static class ListBean implements Parcelable {

        private String subject;
        private int subjectId;
        private String bgImg;
        private String img;
        private int count;
        private int clearCount;

        public ListBean() {
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them (string, int, string,
         * string, int, int); changing one order without the other shifts every later field.
         */
        public ListBean(Parcel in) {
            this.subject = in.readString();
            this.subjectId = in.readInt();
            this.bgImg = in.readString();
            this.img = in.readString();
            this.count = in.readInt();
            this.clearCount = in.readInt();
        }

        public boolean canEqual(Object o) {
            return o instanceof ListBean;
        }

        public String getDescribe() {
            // For example, a count of 0 gives the fixed empty label and a count of 3 gives "3道错题".
            if (count == 0) {
                return "暂无错题";
            } else {
                return count + "道错题";
            }
        }

        public String getClearDescribe() {
            // A clearCount of 0 gives an empty string instead of a label; a clearCount of 2 gives
            // "已消除2".
            if (clearCount == 0) {
                return "";
            } else {
                return "已消除" + clearCount;
            }
        }

        /**
         * Android rebuilds ListBean instances and arrays from a Parcel through this public static
         * CREATOR field.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because none of the fields hold file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.subject);
            dest.writeInt(this.subjectId);
            dest.writeString(this.bgImg);
            dest.writeString(this.img);
            dest.writeInt(this.count);
            dest.writeInt(this.clearCount);
        }
    }
}
