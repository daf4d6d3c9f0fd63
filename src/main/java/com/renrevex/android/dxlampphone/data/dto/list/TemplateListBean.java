/*
 * Wraps one unpaged list of BookIndexBean items to fit the ListInterface paging contract, always
 * reporting page 1 of 1.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;
import com.renrevex.android.dxlampphone.data.http.model.ListInterface;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TemplateListBean extends ListInterface<BookIndexBean> {


    private List<BookIndexBean> list;


    /**
     * @Description: 得到列表
     * @return: java.util.List<com.renrevex.android.dxlampphone.data.dto.BookIndexBean>
     */
    @Override
    public List<BookIndexBean> getResData() {
        // A null list gives a new, unstored empty list on each call.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * @Description: 得到最大页数
     * @return: int
     */
    @Override
    public int getMaxPage() {
        return 1;
    }

    /**
     * @Description: 得到页数
     * @return: int
     */
    @Override
    public int getPage() {
        return 1;
    }

    /**
     * @Description: 得到总数量
     * @return: int
     */
    @Override
    public int getTotal() {
        // Returns 1 whatever the list holds, even when it is empty; the real item count is the
        // size of getResData().
        return 1;
    }
}
