package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.logout.LogoutActivity;
import com.renrevex.android.dxlampphone.view.CountdownView;

/**
 * handler is a public mutable field. Subclasses decide in setClickHandler how a change triggers a
 * rebind. countdownView is fixed at construction.
 */
public abstract class LogoutBinding extends ViewDataBinding {

    public LogoutActivity.LogoutClickListener handler;
    public final CountdownView countdownView;

    public LogoutBinding(Object inflater, View inflated, int internalFlags
        , CountdownView countdownView) {
        super(inflater, inflated, internalFlags);
        this.countdownView = countdownView;
    }

    public abstract void setClickHandler(LogoutActivity.LogoutClickListener handler);
}
