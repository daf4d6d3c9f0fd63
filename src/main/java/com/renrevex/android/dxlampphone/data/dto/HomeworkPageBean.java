/*
 * Describes one page entry with its right-or-wrong status, text and image references, and nested
 * question positions. Every level of the tree is Serializable, so a whole entry can be serialized
 * together.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class HomeworkPageBean implements Serializable{

    public static final int TYPE_CHECK_CORRECT = 1;

    public static final int TYPE_CHECK_INCORRECT = 2;

    private String id;

    private int index;//page index

    private int status;//对错状态 1 正确；2 错误

    private String ocr;

    private String questUrl;

    private List<Quest> quest;

    private String dxh;

    private String questImage;

    private String answerImage;

    /**
     * For this boolean field, Lombok names the accessors isWrongTitle() and setWrongTitle().
     */
    private boolean isWrongTitle;

    private int isCheck;

    /**
     * Both checks return false for any status other than 1 or 2, including the default 0.
     */
    public boolean isDealCorrect(){
        return status == TYPE_CHECK_CORRECT;
    }


    public boolean isDealWrong(){
        return status == TYPE_CHECK_INCORRECT;
    }

    @Data
    public static class Quest implements Serializable{
        private int pageId;

        private List<Pos> pos;

        @Data
        public static class Pos implements Serializable{
            private int x;

            private int y;
        }
    }


}
