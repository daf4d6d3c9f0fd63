/*
 * Holds a list of subject entries, each with a name and an id, with accessors generated by Lombok.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import java.util.List;

import lombok.Data;

/**
 * 首页题目列表
 */
@Data
public class SubjectListBean {

    private List<ListBean> subjectList;

    @Data
    public static class ListBean {

        public String name;
        public int id;


    }
}
