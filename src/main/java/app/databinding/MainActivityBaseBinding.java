/*
 * Abstract base for the main screen. It stores the bottom navigation bar and the no-scroll view
 * pager handed over by a subclass and declares a view model setter. ActivityMainBinding maps the
 * pager to slot 1 and the navigation bar to slot 2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.MainViewModel;
import com.renrevex.android.dxlampphone.view.NoScrollViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBaseBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final NoScrollViewPager viewPager;

    public MainActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BottomNavigationView bottomNav
            , NoScrollViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

}
