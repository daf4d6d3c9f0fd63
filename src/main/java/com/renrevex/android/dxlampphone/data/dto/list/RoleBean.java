/*
 * Holds a list of entries, each pairing an int parents value with its parentsName text.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import java.util.List;

import lombok.Data;

@Data
public class RoleBean {
    private List<ListBean> list;

    @Data
    public static class ListBean {

        private int parents;
        private String parentsName;
    }
}
