/*
 * Declares the base type for a profile and settings form binding. Its constructor takes the form's
 * views in a fixed order, namely avatar, option rows, radio groups and buttons, font text views,
 * switches and the scroll view, and passes only the binding component, root and local field count
 * on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.view.FontTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileFormBinding extends ViewDataBinding {

    /**
     * Subclasses must pass the views in exactly this order, because the parameters are positional
     * and several share a type, such as the many LinearLayout, RadioButton and Switch arguments.
     */
    public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextView currentStatus, RoundedImageView avatarImage
    , LinearLayout eyeLayout, LinearLayout kneelLayout
    , LinearLayout lessonLayout, LinearLayout readLayout
    , LinearLayout recommendedLayout, LinearLayout screenLayout
    , LinearLayout sexLayout, RadioButton radio0, RadioButton radio1
    , RadioButton radio2, RadioButton radio3, RadioButton radio4
    , RadioButton radio5, RadioButton radio6, RadioGroup eyeGroup
    , RadioGroup readGroup, RadioGroup screenGroup
    , TextView nameTitle, TextView namePath
    , FontTextView textFbig, FontTextView textFlarge
    , FontTextView textFnormal, FontTextView textFsmall
    , TextView sexTitle, TextView sexPath, TextView titleFile
    , TextView titleMessage, Switch guidelineSwitch
    , LinearLayout volumeLayout, LinearLayout wifiLayout
    , NestedScrollView scrollView, Switch repeatSwitch
    , Switch noWifiSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
