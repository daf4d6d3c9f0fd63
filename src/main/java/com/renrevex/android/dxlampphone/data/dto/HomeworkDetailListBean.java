/*
 * Wraps a list of HomeworkDetailBean entries; the list stays null until it is set.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

import java.util.List;

@Data
public class HomeworkDetailListBean {

    private List<HomeworkDetailBean> list;
}
