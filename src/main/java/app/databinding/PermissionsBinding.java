/*
 * Abstract binding base for the permissions screen. A subclass constructor supplies the confirm
 * button, permission list and container, which are kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxlampphone.ui.main.activity.permissions.PermissionsActivity;

/**
 * Base class for the permissions screen. Subclasses bind permissionInfo through setPermission.
 */
public abstract class PermissionsBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AppCompatButton confirmButton;
    /**
     * Starts as null until it is assigned, for example by a subclass's setPermission.
     */
    public PermissionsActivity.PermissionsClickListener permissionInfo;
    public final RecyclerView permissionList;

    public PermissionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton confirmButton
        , ImageView iconView,
        RecyclerView permissionList, TextView titleView, TextView subtitleView
        , ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.permissionList = permissionList;
        this.container = container;
    }
    /**
     * The parameter takes the listener type nested in PermissionsActivity, so this binding is tied
     * to that activity's listener.
     */
    public abstract void setPermission(PermissionsActivity.PermissionsClickListener permission);
}
