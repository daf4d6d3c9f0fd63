/*
 * Click handler that undoes the report-generation view set by ExportCorrectionObserver. It hides
 * the empty-view stub, restores a fixed title, and shows the title bar's left icon and right text
 * again, so the two classes must change together.
 */
package app.correct.export;

import android.view.View;

import app.databinding.CorrectFragmentBinding;

import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportFragment;

public final class ExportTitleResetListener implements View.OnClickListener {
    public final ExportFragment exportFragment;

    public ExportTitleResetListener(ExportFragment exportFragment) {
        this.exportFragment = exportFragment;
    }

    @Override
    public final void onClick(View view) {
        ((CorrectFragmentBinding) exportFragment.bindingView).emptyViewStub.getRoot().setVisibility(View.GONE);
        exportFragment.titleBar.setTitle("\u5b66\u4e60\u8bca\u65ad\u62a5\u544a");
        exportFragment.titleBar.setLeftSrcVisible(true);
        exportFragment.titleBar.getRightTv().setVisibility(View.VISIBLE);
    }
}
