/*
 * a book-index record that Android can pass between components as a Parcelable, with getters and
 * setters generated by Lombok's @Data. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, and two helpers build display text from the subject, grade and
 * date names.
 */
package com.renrevex.android.dxlampphone.data.dto;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import lombok.Data;

@Data
public class BookIndexBean implements Parcelable {
    /**
     * rebuilds instances through the Parcel constructor, so a field added here must be read and
     * written in the same position on both sides.
     */
    public static final Creator<BookIndexBean> CREATOR = new Creator<BookIndexBean>() {
        @Override
        public BookIndexBean createFromParcel(Parcel in) {
            return new BookIndexBean(in);
        }

        @Override
        public BookIndexBean[] newArray(int size) {
            return new BookIndexBean[size];
        }
    };
    private String gradeName;
    private String image;
    private String editionName;
    private int subject;
    private long isbn;
    private int edition;
    private int section;
    private int type;
    private int volume;
    private int examQuestionNum;
    private String dxh;
    private int grade;
    private String name;
    private int questionNum;
    private int id;
    private int status;
    private String subjectName;
    private String dateName;
    private int add;

    public BookIndexBean() {
    }

    /**
     * each read must match the type and position of the matching write below; a swapped pair would
     * shift every later value.
     */
    public BookIndexBean(Parcel in) {
        gradeName = in.readString();
        image = in.readString();
        editionName = in.readString();
        subject = in.readInt();
        isbn = in.readLong();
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
     * joins with one space, e.g. "Math" and "Grade 3" give "Math Grade 3"; both names must be
     * non-null, since String.concat throws NullPointerException otherwise.
     */
    public String getNameDes() {
        return subjectName.concat(" ").concat(gradeName);
    }

    /**
     * returns "" for a null or empty dateName, otherwise prefixes three spaces, e.g. "Spring"
     * gives "   Spring", so it can be appended straight onto other text.
     */
    public String getDataName() {
        return TextUtils.isEmpty(dateName) ? "" : "   " + dateName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * the write order here is the wire layout that the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gradeName);
        dest.writeString(image);
        dest.writeString(editionName);
        dest.writeInt(subject);
        dest.writeLong(isbn);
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
}
