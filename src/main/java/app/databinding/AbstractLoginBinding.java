package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.login.LoginActivity;
import com.renrevex.android.dxlampphone.ui.login.LoginViewModel;
import com.renrevex.android.dxlampphone.view.CountdownView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRelativeLayout;

/**
 * Base for the login screen binding. It holds the layout's views and the view model and handler
 * variables, and a concrete subclass maps the views and binds them.
 */
public abstract class AbstractLoginBinding extends ViewDataBinding {

    public final AppCompatButton loginButton;
    public final CheckBox agreeCheck;
    public final CountdownView countdownView;
    public final BLEditText phoneNumberInput;
    public final BLEditText verificationCodeInput;
    public final BLEditText loginPasswordInput;
    public final TextView titleView;
    public final TextView hintView;
    public final TextView actionView;
    public final TextView loginFooter;
    public final BLRelativeLayout formContainer;
    public final LinearLayout view;
    /**
     * Both variables start null. They are public, so anything holding the binding can read them
     * directly.
     */
    public LoginViewModel mViewModel;
    public LoginActivity.BindingHandler mHandler;

    /**
     * The views arrive already mapped by the subclass. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    public AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton loginButton
        , CheckBox agreeCheck
        , CountdownView countdownView
        , BLEditText phoneNumberInput
        , BLEditText verificationCodeInput
        , BLEditText loginPasswordInput
        , TextView titleView
        , TextView hintView
        , TextView actionView
        , TextView loginFooter
        , BLRelativeLayout formContainer
        , LinearLayout view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.agreeCheck = agreeCheck;
        this.countdownView = countdownView;
        this.phoneNumberInput = phoneNumberInput;
        this.verificationCodeInput = verificationCodeInput;
        this.loginPasswordInput = loginPasswordInput;
        this.titleView = titleView;
        this.hintView = hintView;
        this.actionView = actionView;
        this.loginFooter = loginFooter;
        this.formContainer = formContainer;
        this.view = view;
    }

    /**
     * The concrete binding implements both setters for the layout's variables.
     */
    public abstract void setViewModel(LoginViewModel ViewModel);

    public abstract void setHandler(LoginActivity.BindingHandler Handler);
}
