/*
 * Serializable payload holding a list of child entries; Lombok @Data generates the accessors,
 * equals, hashCode and toString, and the nested entry replaces only the name getter.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import app.util.StringUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
public class ChildListBean implements Serializable {

    /**
     * Kept as deserialized with no null substitution, so callers must handle a missing list.
     */
    private List<ListBean> list;

    /**
     * Fields a response omits keep Java defaults: 0, false or null.
     */
    @EqualsAndHashCode
    @Data
    public static class ListBean implements Serializable {

        //--公共----------------------------------------//
        private int childId;//孩子idL
        private int img;//头像
        private String head;//头像
        private String name;//名称
        private int grade;//年级
        private String parentName;//班级名称
        private int gradeId;//班级id
        private int parents;//是否绑定
        //--群二维码----------------------------------//
        private String id;//班级idL
        //--热拉----------------------------------//
        private String openId;
        //--大屏管理----------------------------------//
        private int isManagement;
        //--大屏绑定----------------------------------//
        private int bindStatus;//是否绑定
        private String deviceType;//设备类型

        //--html 导出----------------------------------//
        private boolean isExport;

        /**
         * Null becomes an empty string, otherwise the name passes through StringUtils.convert, so
         * getName may not return what setName stored.
         */
        public String getName() {
            return name == null ? "" : StringUtils.convert(name);
        }
    }
}
