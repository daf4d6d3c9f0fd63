/*
 * Abstract binding base for one row of the child file list: it stores the avatar and name views
 * plus public fields for the click handler, list item and row position, whose setters a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.ChildFileItemAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChildFileItemBinding extends ViewDataBinding {

    public final RoundedImageView avatar;

    public final TextView nameText;

    public ChildFileItemAdapter itemClickHandler;

    public ChildFileListBean.ListBean listBean_;

    /**
     * Defaults to 0 until setPosition runs, so it cannot tell the first row from a row that has
     * not been set.
     */
    public int position_;

    public ChildFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView avatar,
        FontTextView titleText,
        TextView nameText,
        LinearLayout rootLayout) {
        // The titleText and rootLayout arguments are accepted but not kept; only avatar and
        // nameText become fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
    }

    public abstract void setItemClickHandler(
        ChildFileItemAdapter ItemClickHandler);

    public abstract void setListBean(
        ChildFileListBean.ListBean ListBean);

    public abstract void setPosition(int Position);

}
