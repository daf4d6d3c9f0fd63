/*
 * Abstract binding base for a book index layout: it keeps the list view and a field for the index
 * bean, and leaves the setter to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;

public abstract class BookIndexBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public BookIndexBean mBookIndex;

    public BookIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emptyIcon,
        LinearLayout emptyLayout,
        RecyclerView recyclerView,
        RelativeLayout headerLayout,
        TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Of the five views passed in, only recyclerView is stored; the empty icon, empty layout,
        // header and empty text are not kept in any field.
        this.recyclerView = recyclerView;
    }

    public abstract void setBookIndex(BookIndexBean BookIndex);

}
