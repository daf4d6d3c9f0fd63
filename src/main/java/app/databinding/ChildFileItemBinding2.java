/*
 * Abstract data-binding base for a row bound to a ChildFileListBean.ListBean. It exposes the row's
 * button, icon, title and detail views plus a click presenter, and leaves setItem and setPresenter
 * to a concrete subclass. The view fields are final and fixed at construction, while item and
 * presenter stay mutable so one binding can be rebound to different rows.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.qrcode.QrCodeActivity;
import com.noober.background.view.BLLinearLayout;

public abstract class ChildFileItemBinding2 extends ViewDataBinding {
    public final AppCompatButton button;

    public final TextView detailView;

    public ChildFileListBean.ListBean item;

    public final TextView titleView;

    public final AppCompatImageView icon;

    public QrCodeActivity.ClickHandler presenter;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register.
     */
    public ChildFileItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, AppCompatImageView icon,
                                    TextView titleView, TextView detailView, BLLinearLayout circleBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.titleView = titleView;
        this.detailView = detailView;
    }

    public abstract void setItem(ChildFileListBean.ListBean item);

    public abstract void setPresenter(QrCodeActivity.ClickHandler presenter);
}
