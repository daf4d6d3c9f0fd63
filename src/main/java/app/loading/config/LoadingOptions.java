/*
 * Bundles the settings for a loading dialog: whether it is enabled, its style, color, duration and
 * cancelability, and the texts for the loading, success and failure states.
 */
package app.loading.config;

import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

public class LoadingOptions {

    public boolean enabled = true;

    /**
     * The field initializers never survive, because the only constructor assigns every field.
     */
    public int style = -1;

    public int color = -1;

    public long durationMillis = -1;

    public boolean cancelable = true;

    public String loadingText = "";
    public String successText = "";

    public String failText = "";

    /**
     * The second int and the speed mode are accepted but are not assigned to any field.
     */
    public LoadingOptions(boolean enabled, int ignored, LoadingDialog.Speed mode, int style, int color, long durationMillis, boolean cancelable, String loadingText, String successText, String failText) {
        this.enabled = enabled;
        this.style = style;
        this.color = color;
        this.durationMillis = durationMillis;
        this.cancelable = cancelable;
        this.loadingText = loadingText;
        this.successText = successText;
        this.failText = failText;
    }

}
