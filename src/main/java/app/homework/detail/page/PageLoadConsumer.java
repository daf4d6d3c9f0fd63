/*
 * Builds the page view's overlay data from a loaded page list. A null result only inflates the
 * page control stub. Otherwise every quest of every page becomes one PageViewData entry, holding
 * the page's id, index and status plus the quest's points. The view is then given its select and
 * state listeners, and its image starts loading. The view model keeps the raw page list, which
 * other callbacks index by position.
 */
package app.homework.detail.page;

import android.graphics.Point;

import app.ui.page.listener.PageViewData;

import com.renrevex.android.dxlampphone.data.dto.HomeworkListPageBean;
import com.renrevex.android.dxlampphone.data.dto.HomeworkPageBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeDetailPageViewModel;
import com.renrevex.android.dxlampphone.view.homework.page.PageView;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

public final class PageLoadConsumer implements Observer {
    public final HomeDetailFragment fragment;

    public PageLoadConsumer(HomeDetailFragment homeDetailFragment) {
        this.fragment = homeDetailFragment;
    }

    @Override
    public final void onChanged(Object info) {
        HomeDetailFragment fragment = this.fragment;
        HomeworkListPageBean info2 = (HomeworkListPageBean) info;
        if (info2 == null) {
            fragment.bindingView.pageControl.getViewStub().inflate();
        } else {
            // With pageIndex 0, selectIndex is 1 and selectedIndex becomes -1; any other mode
            // gives selectIndex 0 and selectedIndex 0.
            int selectIndex = fragment.viewModel.pageIndex.get() == 0 ? 1 : 0;
            PageView pageView = fragment.bindingView.pageView;
            pageView.selectedIndex = selectIndex != 0 ? -1 : 0;
            pageView.preferHorizontal = false;
            pageView.imageUrl = info2.getImage();
            HomeDetailPageViewModel viewModel = fragment.viewModel;
            ArrayList total = new ArrayList<>();
            viewModel.pages = info2.getQuestList();
            int pageCount;
            // A missing page list, quest list or point list counts as empty, so a page with no
            // quests adds no entries.
            if (info2.getQuestList() == null) {
                pageCount = 0;
            } else {
                pageCount = info2.getQuestList().size();
            }
            for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                HomeworkPageBean page = (HomeworkPageBean) info2.getQuestList().get(pageIndex);
                ArrayList items = new ArrayList<>();
                List<HomeworkPageBean.Quest> quests = page.getQuest();
                int questCount = quests == null ? 0 : quests.size();
                for (int questIndex = 0; questIndex < questCount; questIndex++) {
                    HomeworkPageBean.Quest quest = quests.get(questIndex);
                    String pageId = page.getId();
                    // The index is turned into a string by concatenation, so index 3 gives "3".
                    String valueOf = "" + page.getIndex();
                    List<HomeworkPageBean.Quest.Pos> posList = quest.getPos();
                    ArrayList<Point> question = new ArrayList<>();
                    int posCount;
                    if (posList == null) {
                        posCount = 0;
                    } else {
                        posCount = posList.size();
                    }
                    for (int posIndex = 0; posIndex < posCount; posIndex++) {
                        HomeworkPageBean.Quest.Pos pos = posList.get(posIndex);
                        int posX = pos.getX();
                        int posY = pos.getY();
                        question.add(new Point(posX, posY));
                    }
                    // Status comes from the page, not the quest, so all entries from one page
                    // share it. For example, a page with 2 quests adds 2 entries with the same id
                    // and status.
                    int status = page.getStatus();
                    items.add(new PageViewData(pageId, valueOf, question, status));
                }
                total.addAll(items);
            }
            pageView.pageData = total;
            pageView.selectListener = new PageSelectListener(fragment);
            pageView.pageStateListener = new PageViewCallback(fragment);
            pageView.assistantHeightRatio = 0.5F;
            pageView.loadImage();
        }
    }
}
