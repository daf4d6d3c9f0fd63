/*
 * Holds a title, subtitle and image id; the constructors set only the title or the title and
 * subtitle, leaving the rest null or zero.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BaseBean {

    public String title;
    public String subTitle;
    public int imgId;

    public BaseBean(String title) {
        this.title = title;
    }

    public BaseBean(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

}
