/*
 * Keeps final references to a welcome layout's logo, content container, privacy text and disagree
 * text. It also declares two variables, a view model and a click handler, whose setters subclasses
 * provide.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.welcome.WelcomeActivity;
import com.renrevex.android.dxlampphone.ui.welcome.WelcomeViewModel;
import com.noober.background.view.BLTextView;

public abstract class AbstractWelcomeBinding extends ViewDataBinding {

    public final AppCompatImageView logoView;
    public final LinearLayout contentLayout;
    public final TextView privacyText;
    public final BLTextView disagreeText;
    /**
     * Not final and never set by the constructor, so both start null until a subclass assigns
     * them.
     */
    public WelcomeViewModel mViewModel;
    public WelcomeActivity.ClickHandler mPresenter;

    /**
     * Arguments are positional; a subclass must pass the views in this order for each field to
     * receive the matching view.
     */
    public AbstractWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView logoView
        , LinearLayout contentLayout
        , TextView privacyText
        , BLTextView disagreeText
        , TextView versionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.contentLayout = contentLayout;
        this.privacyText = privacyText;
        this.disagreeText = disagreeText;
    }

    public abstract void setViewModel(WelcomeViewModel ViewModel);

    public abstract void setPresenter(WelcomeActivity.ClickHandler Presenter);
}
