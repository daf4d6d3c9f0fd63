/*
 * Fragment pager that collects fragments with titles and tracks the fragment currently shown. The
 * ViewPager reference is picked up in startUpdate, and from then on each addFragment refreshes the
 * pager and resets its offscreen limit, either to the page count so every page stays loaded or to
 * one neighbour on each side.
 */
package app.homework.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.renrevex.android.dxlampphone.base.BaseModelFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

public class HomeworkPagerAdapter<F extends BaseModelFragment> extends FragmentPagerAdapter {
    public final List<F> fragments = new ArrayList<>();
    public final List<CharSequence> titles = new ArrayList<>();
    /**
     * When true the offscreen limit equals the page count, so no page is destroyed while swiping;
     * when false only adjacent pages are kept.
     */
    public boolean preloadAll = true;
    public ViewPager viewPager;
    public F primaryFragment;


    public HomeworkPagerAdapter(@NonNull FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public HomeworkPagerAdapter(@NonNull FragmentManager fm) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible fragment
        // reaches the resumed state.
        super(fm, 1);
    }

    public void addFragment(F fragment, CharSequence title) {
        fragments.add(fragment);
        titles.add(title);
        // Before the pager has called startUpdate there is no ViewPager yet, so fragments are only
        // queued in the lists and picked up when it first asks for the count.
        if (null == viewPager) return;
        notifyDataSetChanged();
        if (preloadAll) viewPager.setOffscreenPageLimit(getCount());
        else viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

        // Caches the visible fragment whenever the pager reports a different one.
        F primary = primaryFragment;
        if (primary != object) {
            primary = (F) object;
            primaryFragment = primary;
        }

    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        // Fragment tags are built from the container's id, so a pager without an id is refused
        // here.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        } else {
            ViewPager pager = (ViewPager) container;
            this.viewPager = pager;
            if (this.preloadAll) {
                // With preloadAll and four fragments the limit becomes 4, keeping every page
                // alive.
                pager.setOffscreenPageLimit(this.getCount());
            } else {
                pager.setOffscreenPageLimit(1);
            }

        }
    }
}
