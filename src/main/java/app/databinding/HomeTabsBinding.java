/*
 * Abstract binding base for a tabbed home layout. A subclass constructor passes in the icon,
 * label, tab strip and view pager, which are kept as final fields, and the subclass implements
 * setTabIndex. currentTab is a plain mutable field with no rebind logic here.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;

public abstract class HomeTabsBinding extends ViewDataBinding {

    public final AppCompatImageView iconView;
    public final BLTextView labelView;
    public final ViewPager viewPager;
    public int currentTab;
    public final TabLayout tabLayout;

    public HomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView
        , BLTextView labelView
        , TabLayout tabLayout, RelativeLayout labelTab
        , ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    /**
     * Each concrete subclass decides how a tab index is stored and bound.
     */
    public abstract void setTabIndex(int tabIndex);
}
