/*
 * Describes an update check as top-level flags plus a content record for the package. Lombok's
 * @Data supplies the accessors.
 */
package com.renrevex.android.dxlampphone.data.dto;

import lombok.Data;

@Data
public class UpdateBean {

    private boolean update;
    private String versionInfo;
    private boolean forceUpdate;
    private ContentBean content;

    @Data
    public static class ContentBean {

        private int app;
        private String filename;
        private String size;
        private String pkgname;
        /**
         * This forceUpdate is an int, while the outer one is a boolean, so each must be read with
         * its own type.
         */
        private int forceUpdate;
        private int type;
        private String versionname;
        private int versionCode;
        private String url;
        private String info;

    }
}
