/*
 * Reacts to a bottom-list selection. Choosing the first item opens a confirmation dialog whose
 * confirm button runs DeleteClickListener. The dialog is built once, stored in the activity's
 * helper field and reused on later selections, and DeleteClickListener later dismisses that same
 * stored dialog.
 */
package homework.newdetail;

import app.download.util.DrawableUtils;

import app.ui.dialog.DialogClickWrapper;
import app.ui.dialog.MessageDialog;

import com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail.HomeWorkNewDetailActivity;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.view.xpopup.CustomBottomListPopView;

/**
 * Shows the delete confirmation dialog when the first option is selected
 */
public final class DeleteConfirmCallback implements CustomBottomListPopView.SelectionListener {
    public final HomeWorkNewDetailActivity.PageNavigator listener;

    public DeleteConfirmCallback(HomeWorkNewDetailActivity.PageNavigator listener) {
        this.listener = listener;
    }

    @Override
    public final void onItemSelected(int i, String str) {
        HomeWorkNewDetailActivity.PageNavigator pageNavigator = listener;
        // Any other index does nothing.
        if (i == 0) {
            // The dialog is built only when none is stored yet, so its title and texts are set
            // just once.
            if (pageNavigator.activity.helper == null) {
                MessageDialog helper = new MessageDialog(pageNavigator.activity, 0.3f, 17);
                String appName = DrawableUtils.getString(R.string.app_name);
                helper.setTitle(appName);
                // The prompt and button labels are literal strings here, while the title comes
                // from resources.
                helper.binding.rightLabel.setText("确定要删除此作业档案吗？");
                helper.binding.rightButton.setText("确定");
                helper.binding.leftButton.setText("取消");
                helper.setCancelable(true);
                pageNavigator.activity.helper = helper;
            }
            MessageDialog messageDialog = pageNavigator.activity.helper;
            // The confirm listener is replaced on every selection and wrapped with the dialog in a
            // DialogClickWrapper.
            messageDialog.binding.rightButton.setOnClickListener(new DialogClickWrapper(messageDialog, new DeleteClickListener(pageNavigator)));
            // The isShowing check stops a repeated selection from calling show on a dialog that is
            // already visible.
            if (!pageNavigator.activity.helper.isShowing()) {
                pageNavigator.activity.helper.show();
            }
        }
    }
}
