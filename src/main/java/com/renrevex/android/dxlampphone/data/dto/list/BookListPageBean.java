/*
 * Parcelable page model holding an image, an answer entry, a list of question groups and three
 * FunctionBean buttons, plus status, remark and id fields reached through Lombok accessors. The
 * outer writeToParcel and Parcel constructor mirror each other field by field, and the nested
 * Answer and QuestList classes do the same, so each CREATOR rebuilds an object from exactly the
 * sequence its writeToParcel produced. QuestList also derives a completion flag and a web address
 * for its questions.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renrevex.android.dxlampphone.data.dto.FunctionBean;
import com.renrevex.android.dxlampphone.data.dto.Quest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * tab作业本页面bean
 */
@Data
@EqualsAndHashCode
public class BookListPageBean implements Parcelable {

    private String image;
    private BookListPageBean.Answer answer;
    private List<BookListPageBean.QuestList> questList;
    private FunctionBean coachBtn;
    private FunctionBean answerBtn;
    private FunctionBean welessonBtn;
    /**
     * processStatus, remark and homeworkId are not written to the parcel, so a copy rebuilt
     * through CREATOR holds 0, null and null for them.
     */
    private int processStatus;
    private String remark;
    private String homeworkId;

    // Only image, answer, questList and the buttons travel through the parcel
    public BookListPageBean(Parcel in) {
        // Reads must follow the exact order of writeToParcel: string, parcelable, typed list, then
        // the three buttons; moving any one step shifts every later read.
        image = in.readString();
        answer = in.readParcelable(Answer.class.getClassLoader());
        // createTypedArrayList pairs with writeTypedList, so a null list written there comes back
        // as null.
        questList = in.createTypedArrayList(QuestList.CREATOR);
        coachBtn = in.readParcelable(FunctionBean.class.getClassLoader());
        answerBtn = in.readParcelable(FunctionBean.class.getClassLoader());
        welessonBtn = in.readParcelable(FunctionBean.class.getClassLoader());
    }

    public BookListPageBean() {
    }

    public static final Creator<BookListPageBean> CREATOR = new Creator<BookListPageBean>() {
        @Override
        public BookListPageBean createFromParcel(Parcel in) {
            return new BookListPageBean(in);
        }

        @Override
        public BookListPageBean[] newArray(int size) {
            return new BookListPageBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        // writeParcelable records the class name, which lets readParcelable find the matching
        // creator through the given class loader.
        dest.writeParcelable(answer, flags);
        dest.writeTypedList(questList);
        dest.writeParcelable(coachBtn, flags);
        dest.writeParcelable(answerBtn, flags);
        dest.writeParcelable(welessonBtn, flags);
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Answer implements Parcelable {

        private String image;
        private int status;

        public Answer() {
        }

        public Answer(Parcel in) {
            image = in.readString();
            status = in.readInt();
        }

        public static final Creator<Answer> CREATOR = new Creator<Answer>() {
            @Override
            public Answer createFromParcel(Parcel in) {
                return new Answer(in);
            }

            @Override
            public Answer[] newArray(int size) {
                return new Answer[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Answer writes image then status, the order its Parcel constructor reads them back.
            dest.writeString(image);
            dest.writeInt(status);
        }
    }

    @Data
    @EqualsAndHashCode
    public static class QuestList implements Parcelable {

        private String id;
        private int index;
        private int status;
        private int completeSolution;
        private String questUrl;
        private List<Quest> quest;

        public QuestList() {
        }

        public QuestList(Parcel in) {
            id = in.readString();
            index = in.readInt();
            status = in.readInt();
            completeSolution = in.readInt();
            questUrl = in.readString();
            quest = in.createTypedArrayList(Quest.CREATOR);
        }

        public static final Creator<QuestList> CREATOR = new Creator<QuestList>() {
            @Override
            public QuestList createFromParcel(Parcel in) {
                return new QuestList(in);
            }

            @Override
            public QuestList[] newArray(int size) {
                return new QuestList[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(index);
            dest.writeInt(status);
            dest.writeInt(completeSolution);
            dest.writeString(questUrl);
            dest.writeTypedList(quest);
        }

        /**
         * Only the value 1 counts as complete; 0, 2 or any other value returns false.
         */
        public boolean isCompleteSolution() {
            return completeSolution == 1;
        }

        public String getQuestWebUrl() {
            // A questUrl that is neither null nor empty is returned as it is; otherwise the
            // address is built by appending id to Config.QUEST_WEB_URL_ID, so questUrl "" with id
            // "42" yields that prefix followed by 42.
            if (!TextUtils.isEmpty(questUrl)) {
                return questUrl;
            }
            return com.renrevex.android.dxlampphone.data.http.Config.QUEST_WEB_URL_ID + id;
        }

    }

}
