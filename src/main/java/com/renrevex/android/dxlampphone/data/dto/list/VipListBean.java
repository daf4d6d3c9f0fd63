/*
 * Holds a list of VIP entries, each a flat record of public fields that also get Lombok-generated
 * accessors and equality.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import lombok.Data;

import java.util.List;

@Data
public class VipListBean {

    public List<ListBean> list;

    public boolean canEqual(Object o) {
        return o instanceof VipListBean;
    }

    @Data
    public static class ListBean {

        public int mode;
        public int quantity;
        public int level;
        /**
         * Boxed, so price can be null, unlike the int fields which default to 0.
         */
        public Double price;
        public String name;
        public int length;
        public String typeName;
        public String id;
        public Object isCard;
        public int type;
        public int status;

        public boolean canEqual(Object o) {
            return o instanceof ListBean;
        }
    }
}
