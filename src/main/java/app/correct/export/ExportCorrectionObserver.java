/*
 * Reacts to the result of an export-learn request on the export screen. When the result bean is
 * present and its create value is 0, it shows the empty-view stub, sets that stub's right title to
 * the creating-export string, retitles the title bar and hides both the bar's right text and its
 * left icon. Every other outcome shows the same fixed toast.
 */
package app.correct.export;

import android.view.View;
import android.widget.TextView;

import app.databinding.CorrectFragmentBinding;

import com.renrevex.android.dxlampphone.data.dto.CorrectionBean;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportFragment;

import androidx.lifecycle.Observer;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public final class ExportCorrectionObserver implements Observer {
    public final ExportFragment exportFragment;

    public ExportCorrectionObserver(ExportFragment exportFragment) {
        this.exportFragment = exportFragment;
    }

    @Override
    public final void onChanged(Object o) {
        CorrectionBean bean = (CorrectionBean) o;
        if (StringUtils.isNotEmpty(bean)) {
            // Only a create value of exactly 0 switches the screen into the report-generation
            // view; any non-zero value falls through to the toast.
            if (bean.getCreate() == 0) {
                CorrectFragmentBinding binding = (CorrectFragmentBinding) exportFragment.bindingView;
                binding.emptyViewStub.getRoot().setVisibility(View.VISIBLE);
                ((TextView) binding.emptyViewStub.getRoot().findViewById(R.id.rightTitle)).setText(R.string.export_creating);
                exportFragment.titleBar.setTitle("\u751f\u6210\u62a5\u544a");
                exportFragment.titleBar.getRightTv().setVisibility(View.GONE);
                exportFragment.titleBar.setLeftSrcVisible(false);
            } else {
                exportFragment.toast("\u5f53\u524d\u65f6\u95f4\u6bb5\u6ca1\u6709\u9519\u9898");
            }
        } else {
            exportFragment.toast("\u5f53\u524d\u65f6\u95f4\u6bb5\u6ca1\u6709\u9519\u9898");
        }
    }
}
