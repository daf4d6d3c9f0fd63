package com.renrevex.android.dxlampphone.data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stepping through the homework or papers of the list, as the detail screens do: a day cut in two
 * by paging is one day, and the steps cross from day to day.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperPageStoreTest {

    /**
     * One day of the list, with one group per id, each carrying the day's date.
     */
    private static HomeworkBean day(String date, int... ids) {
        HomeworkBean bean = new HomeworkBean();
        bean.setDate(date);
        List<HomeworkBean.Group> groups = new ArrayList<>();
        for (int id : ids) {
            HomeworkBean.Group group = new HomeworkBean.Group();
            group.setId(id);
            group.setDate(date);
            groups.add(group);
        }
        bean.setGroup(groups);
        return bean;
    }

    @Test
    public void stepsCrossDaysAndAPagedDayStaysOneDay() {
        PaperPageStore store = PaperPageStore.INSTANCE;
        // INSTANCE is shared, so leftovers from other tests are cleared first.
        store.clear();
        // Two pages of the list: 05-06 is cut across them (1 and 2, then 3), yet it is stepped as
        // one day.
        store.setOnePaperInfo(Arrays.asList(day("2024-05-06", 1, 2)));
        store.setOnePaperInfo(Arrays.asList(day("2024-05-06", 3), day("2024-05-05", 4)));

        // Two steps from 1 reach 3, crossing the page break.
        PaperPageStore.OnePageInfo third = store.getNext(store.getNext(new PaperPageStore.OnePageInfo(1, "2024-05-06")));
        assertEquals(3, third.homeworkId);
        PaperPageStore.OnePageInfo fourth = store.getNext(third);
        assertEquals(4, fourth.homeworkId);
        assertEquals("2024-05-05", fourth.date);
        // 4 is the last entry.
        assertNull(store.getNext(fourth));
        assertEquals(3, store.getPre(fourth).homeworkId);
        assertFalse(store.hasPre(new PaperPageStore.OnePageInfo(1, "2024-05-06")));

        // Once 4 is deleted, 3 is the last.
        store.deleteBean(fourth);
        assertNull(store.getNext(third));
        // the deleted day's page no longer steps anywhere
        assertNull(store.getNext(fourth));
        assertFalse(store.hasPre(fourth));
    }
}
