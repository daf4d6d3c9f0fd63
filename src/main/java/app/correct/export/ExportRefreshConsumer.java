/*
 * RxJava consumer that refreshes the export fragment when a Boolean event is TRUE. FALSE is
 * ignored, and a null value would throw on unboxing in the if test.
 */
package app.correct.export;

import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportFragment;

import io.reactivex.functions.Consumer;

public final class ExportRefreshConsumer implements Consumer {
    public final ExportFragment exportFragment;

    public ExportRefreshConsumer(ExportFragment exportFragment) {
        this.exportFragment = exportFragment;
    }

    @Override
    public final void accept(Object o) {
        Boolean refresh = (Boolean) o;
        if (refresh) {
            exportFragment.onRefresh();
        }
    }
}
