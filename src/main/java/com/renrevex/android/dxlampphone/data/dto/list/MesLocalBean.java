/*
 * Holds display state for one local upload and its path. A new instance shows progress and hides
 * re-upload.
 */
package com.renrevex.android.dxlampphone.data.dto.list;

import lombok.Data;

@Data
public class MesLocalBean {
    /***show progress bar*/
    private boolean showProgress;
    private String path;
    private String upLoad;
    /** show re-upload */
    private boolean showReUpload;

    public MesLocalBean() {
        showProgress = true;
        showReUpload = false;
    }
}
