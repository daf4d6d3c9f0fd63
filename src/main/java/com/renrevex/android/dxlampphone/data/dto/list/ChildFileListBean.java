/*
 * Single-page list result for ListInterface: getResData hands out the stored ListBean items, or a
 * new empty list when none were set, and the paging getters report one page of one total whatever
 * the list holds. Each item is a Serializable record whose own name getter replaces the one Lombok
 * would generate.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import app.util.StringUtils;

@EqualsAndHashCode(callSuper = true)
@Data
public class ChildFileListBean extends ListInterface<ChildFileListBean.ListBean> {

    private List<ListBean> list;

    @Override
    public List<ListBean> getResData() {
        // A null list yields a fresh ArrayList on every call, so items added to that returned list
        // are not stored.
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getTotal() {
        // Fixed at 1 even when the list holds, say, 5 items.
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

    @SuppressWarnings("AlibabaPojoMustOverrideToString")
    @Data
    public static class ListBean implements Serializable {

        private int childId;
        private String lampId;
        private String head;
        private String name;
        private String gradeName;
        private String equipmentName;
        private String sn;
        private int fouceCount;
        private int type;
        private String qRCode;

        public String getName() {
            // A null name reads as an empty string; any other name is passed through StringUtils.convert
            // on every read.
            return name == null ? "" : StringUtils.convert(name);
        }

    }
}
