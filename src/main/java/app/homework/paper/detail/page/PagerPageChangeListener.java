package app.homework.paper.detail.page;

import androidx.viewpager.widget.ViewPager;

/**
 * Swiping to a question's coach page selects its thumbnail, which then syncs the page overlay
 * (ThumbClickListener.onItemSelected).
 */
public class PagerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final PaperPageFragment fragment;

    public PagerPageChangeListener(PaperPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Only the selection is forwarded; the scroll callbacks keep SimpleOnPageChangeListener's
        // empty defaults.
        fragment.pageAdapter.selectItem(position);
    }
}
