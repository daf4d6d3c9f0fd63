/*
 * Base binding for the child-choosing screen. It keeps the child list, the confirm button and the
 * binding of an included layout. Wiring of the click handler and the view model is left to a
 * subclass through two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildViewModel;

public abstract class ChooseChildBinding2 extends ViewDataBinding {

    public final RecyclerView childrenList;
    public final AppCompatButton addButton; // 确认按钮
    /**
     * Binding of an included layout, passed in already built and kept as is.
     */
    public final ChooseChildBinding successChild;
    public ChooseChildActivity.ChooseChildClickHandler presenter;

    public ChooseChildBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatButton appCompatButton, ChooseChildBinding includedBinding, RecyclerView childrenList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.successChild = includedBinding;
        this.childrenList = childrenList;
        this.addButton= appCompatButton;
    }

    public abstract void setPresenter(ChooseChildActivity.ChooseChildClickHandler presenter); // handler对象

    public  abstract void setViewModel(ChooseChildViewModel viewModel); // viewModel对象

}
