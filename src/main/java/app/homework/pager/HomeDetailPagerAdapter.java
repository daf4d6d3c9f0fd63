/*
 * Pages HomeDetailFragment instances held in the caller's list and reports, for a given page,
 * whether its view model found any problems, putting a toast message on that view model when none
 * were found.
 */
package app.homework.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.homework.detail.page.HomeDetailFragment;

import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeDetailPageViewModel;

import java.util.List;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class HomeDetailPagerAdapter extends FragmentStatePagerAdapter {

    public List<HomeDetailFragment> pages;

    public HomeDetailPagerAdapter(FragmentManager fm, List<HomeDetailFragment> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE: each notifyDataSetChanged rebuilds all pages.
        return -2;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    public HomeDetailFragment getPage(int position) {
        return pages.get(position);
    }

    public boolean hasProblemsAt(int position) {
        // Positions past the end give false without touching any view model; otherwise a null or
        // empty pages list in the fragment's HomeDetailPageViewModel gives false plus a toast
        // saying no question info was found on the current page.
        if (position >= getCount()) return false;
        if (null == pages || pages.size() < position) return false;
        HomeDetailFragment fragment = pages.get(position);
        boolean hasProblems = null != ((HomeDetailPageViewModel)fragment.viewModel).pages
                && ((HomeDetailPageViewModel)fragment.viewModel).pages.size() > 0;
        if (!hasProblems) {
            ((HomeDetailPageViewModel)fragment.viewModel).setToastMessage("当前页面未查找出题目信息");
        }
        return hasProblems;
    }
}
