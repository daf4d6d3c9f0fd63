/*
 * Serializable record for one homework item; Lombok @Data supplies getters, setters, equals,
 * hashCode and toString from every field.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class HomeworkDetailBean implements Serializable {


    private int id;

    private String createTime;

    private String image;

    private String thumbnail;

    private int type;

    private int number;;

    private int bookId;

    private int subject;

    private String subjectName;

    private int status;

    private String checkDesc;

    /**
     * Held as a long, unlike the int id, so it can go beyond int range.
     */
    private long childId;
}
