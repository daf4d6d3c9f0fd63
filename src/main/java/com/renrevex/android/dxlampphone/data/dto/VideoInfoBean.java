/*
 * Pairs a quest string with usage limits. The fields are public, and @Data still generates
 * accessors for them.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class VideoInfoBean {

    public LimitInfoBean limitInfo;
    public String quest;


    @Data
    public static class LimitInfoBean {

        public String resetDate;
        public int limit;
        public int useLimit;

    }
}
