/*
 * Holds the views of a login layout: final references to its button, checkbox, countdown view,
 * three edit fields, four texts and two layouts. It also declares two replaceable variables, a
 * view model and a click presenter, whose setters a subclass must supply.
 */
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

public abstract class AbstractLoginBinding extends ViewDataBinding {

    public final AppCompatButton loginButton;
    public final CheckBox agreeCheckBox;
    public final CountdownView countdownView;
    public final BLEditText phoneEdit;
    public final BLEditText codeEdit;
    public final BLEditText inputEdit;
    public final TextView tipText;
    public final TextView subTitleText;
    public final TextView titleText;
    public final TextView agreementText;
    public final BLRelativeLayout codeLayout;
    public final LinearLayout agreementLayout;
    /**
     * Unlike the view fields these two are not final and the constructor never assigns them, so
     * both stay null until a subclass sets them.
     */
    public LoginViewModel mViewModel;
    public LoginActivity.BindingHandler mPresenter;

    /**
     * Views arrive in a fixed positional order. A subclass must pass them in exactly this order,
     * since swapping two edit fields or two TextViews would still compile and bind them to the
     * wrong fields.
     */
    public AbstractLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton loginButton
        , CheckBox agreeCheckBox
        , CountdownView countdownView
        , BLEditText phoneEdit
        , BLEditText codeEdit
        , BLEditText inputEdit
        , TextView tipText
        , TextView subTitleText
        , TextView titleText
        , TextView agreementText
        , BLRelativeLayout codeLayout
        , LinearLayout agreementLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.agreeCheckBox = agreeCheckBox;
        this.countdownView = countdownView;
        this.phoneEdit = phoneEdit;
        this.codeEdit = codeEdit;
        this.inputEdit = inputEdit;
        this.tipText = tipText;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.agreementText = agreementText;
        this.codeLayout = codeLayout;
        this.agreementLayout = agreementLayout;
    }

    /**
     * Abstract, so storing the view model and any refresh of the views are left to each subclass.
     */
    public abstract void setViewModel(LoginViewModel ViewModel);

    public abstract void setPresenter(LoginActivity.BindingHandler Presenter);
}
