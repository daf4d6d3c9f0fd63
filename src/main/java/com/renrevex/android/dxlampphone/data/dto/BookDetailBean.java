/*
 * Holds a book's catalog details: one book's metadata plus a list of named sections, each holding
 * its pages. Lombok's @Data generates the accessors, equals, hashCode and toString for every class
 * here. BookInfo and Page can be passed between Android components through a Parcel, and each
 * one's Parcel constructor must read its fields in exactly the order its writeToParcel writes
 * them. BookInfo also builds two display strings from its fields.
 */
package com.renrevex.android.dxlampphone.data.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 书籍目录详情
 */
@Data
public class BookDetailBean {


    private BookInfo bookInfo;
    private List<PageInfo> pageInfo;

    @Data
    @NoArgsConstructor
    public static class BookInfo implements Parcelable {

        /**
         * 年级名称
         */
        private String gradeName;
        /**
         * 封面
         */
        private String image;
        /**
         * 版本名称
         */
        private String editionName;
        /**
         * 学科
         */
        private int subject;
        /**
         * 国际标准书号
         */
        private String isbn;
        /**
         * 版本
         */
        private int edition;
        /**
         * 学段
         */
        private int section;
        /**
         * 目录类别
         */
        private int type;
        /**
         * 册次
         */
        private int volume;
        /**
         * 题目数量
         */
        private int examQuestionNum;
        /**
         * 点学号
         */
        private String dxh;
        /**
         * 年级
         */
        private int grade;
        /**
         * 书籍名称
         */
        private String name;
        /**
         * 题目数量
         */
        private int questionNum;
        /**
         * 目录ID
         */
        private int id;
        private int status;

        private String subjectName;

        private String dateName;

        private int add;

        /**
         * Joins edition, subject and grade names with single spaces, e.g. "A", "B", "C" gives "A B
         * C"; String.concat throws NullPointerException on a null argument, so editionName,
         * subjectName and gradeName must all be set before calling.
         */
        public String getNameDes() {
            return editionName.concat(" ").concat(subjectName).concat(" ").concat(gradeName);
        }

        /**
         * Reads dateName, not a dataName field, so it is separate from Lombok's getDateName; null
         * or empty gives "", otherwise three leading spaces are added, e.g. "Spring" gives "
         * Spring".
         */
        public String getDataName() {
            return TextUtils.isEmpty(dateName) ? "" : ("   " + dateName);
        }


        /**
         * Reads the 19 values in the same order writeToParcel writes them; adding, removing or
         * reordering a field in only one of the two methods shifts every later read onto the wrong
         * value.
         */
        public BookInfo(Parcel in) {
            gradeName = in.readString();
            image = in.readString();
            editionName = in.readString();
            subject = in.readInt();
            isbn = in.readString();
            edition = in.readInt();
            section = in.readInt();
            type = in.readInt();
            volume = in.readInt();
            examQuestionNum = in.readInt();
            dxh = in.readString();
            grade = in.readInt();
            name = in.readString();
            questionNum = in.readInt();
            id = in.readInt();
            status = in.readInt();
            subjectName = in.readString();
            dateName = in.readString();
            add = in.readInt();
        }

        /**
         * Order here is the wire format that the Parcel constructor reads back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(gradeName);
            dest.writeString(image);
            dest.writeString(editionName);
            dest.writeInt(subject);
            dest.writeString(isbn);
            dest.writeInt(edition);
            dest.writeInt(section);
            dest.writeInt(type);
            dest.writeInt(volume);
            dest.writeInt(examQuestionNum);
            dest.writeString(dxh);
            dest.writeInt(grade);
            dest.writeString(name);
            dest.writeInt(questionNum);
            dest.writeInt(id);
            dest.writeInt(status);
            dest.writeString(subjectName);
            dest.writeString(dateName);
            dest.writeInt(add);
        }

        /**
         * Zero means the parcel carries no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android's Parcelable contract requires this static CREATOR to rebuild instances and to
         * allocate typed arrays of them.
         */
        public static final Parcelable.Creator<BookInfo> CREATOR = new Parcelable.Creator<BookInfo>() {

            @Override
            public BookInfo createFromParcel(Parcel source) {
                return new BookInfo(source);
            }

            @Override
            public BookInfo[] newArray(int size) {
                return new BookInfo[size];
            }
        };
    }

    /**
     * One catalog section: its label and its pages; unlike BookInfo and Page, it is not
     * Parcelable.
     */
    @Data
    public static class PageInfo {
        /**
         * 目录名称
         */
        private String pageLabel;
        /**
         * 页码列表
         */
        private List<Page> pageList;

        @Data
        @NoArgsConstructor
        public static class Page implements Parcelable {

            /**
             * 页码
             */
            private String pageNum;
            /**
             * 习题状态
             */
            private int pageQuestStatus;
            /**
             * 页ID
             */
            private int pageId;
            /**
             * 页目录名称
             */
            private String pageLabel;


            /**
             * Reads string, int, int, string, matching writeToParcel.
             */
            public Page(Parcel in) {
                pageNum = in.readString();
                pageQuestStatus = in.readInt();
                pageId = in.readInt();
                pageLabel = in.readString();
            }

            /**
             * Parses pageNum as a whole number, e.g. "12" gives 12; a non-numeric or null pageNum
             * makes parseInt throw NumberFormatException, and the catch turns that into 0.
             */
            public int getPageCount() {
                try {
                    return Integer.parseInt(pageNum);
                } catch (Exception e) {
                    return 0;
                }
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(pageNum);
                dest.writeInt(pageQuestStatus);
                dest.writeInt(pageId);
                dest.writeString(pageLabel);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Required by the Parcelable contract, as for BookInfo.
             */
            public static final Creator<Page> CREATOR = new Creator<Page>() {
                @Override
                public Page createFromParcel(Parcel in) {
                    return new Page(in);
                }

                @Override
                public Page[] newArray(int size) {
                    return new Page[size];
                }
            };
        }
    }

}
