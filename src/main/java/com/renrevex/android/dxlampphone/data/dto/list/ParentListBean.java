/*
 * Carries a list of parents and presents it to ListInterface as a single unpaged page, with total,
 * page and max page all fixed at 1.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.http.model.ListInterface;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class ParentListBean extends ListInterface<ParentListBean.ListBean> {

    private List<ListBean> list;

    @Override
    public List<ListBean> getResData() {
        // A null list gives a fresh empty list, so callers can iterate without a null check.
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getTotal() {
        return 1;
    }

    @Override
    public int getMaxPage() {
        return 1;
    }

    @Override
    public int getPage() {
        return 1;
    }

    @Data
    public static class ListBean {

        private String parentsName;
        private long userId;
        private String head;
        private String phone;

        public String getPhone() {
            // A null phone gives empty text, and any other value goes through
            // StringUtils.formatPhone.
            return phone != null ? StringUtils.formatPhone(phone) : "";
        }

        private int isManagement;
        private int isMe;
    }


}
