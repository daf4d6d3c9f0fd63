/*
 * Pages a ViewPager through a list of PageFragment instances, keeping the caller's list itself so
 * later edits to it show after notifyDataSetChanged.
 */
package app.homework.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import homework.page.detail.PageFragment;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class FragmentListAdapter extends FragmentStatePagerAdapter {

    public List<PageFragment> items;

    public FragmentListAdapter(FragmentManager fm, List<PageFragment> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt whenever the data set
        // changes.
        return -2;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }
}
