/*
 * Checks the list of exported files. A finished export record pointing at an empty PDF in the
 * cache is saved through DxStore, and the download screen lists it. Deleting it from the row's
 * "更多" popup removes the row, the file on disk and the stored record.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.downloadfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.arialyy.aria.core.download.DownloadEntity;
import com.renrevex.android.dxdb.DxDbContentProvider;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DownLoadTest {
    @Test
    public void exportedReportIsListedAndCanBeDeleted() throws Exception {
        // The storage provider is set up first, because DxStore saves the record through it.
        Robolectric.setupContentProvider(DxDbContentProvider.class);
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "错题本-数学.pdf");
        pdf.createNewFile();
        DownloadEntity export = new DownloadEntity();
        export.setFilePath(pdf.getPath());
        export.setFileName(pdf.getName());
        export.setComplete(true);
        export.setCompleteTime(System.currentTimeMillis());
        export.setUrl("export");
        export.setState(1);
        DxStore.saveExportFile(Collections.singletonList(export));

        DownLoadActivity screen = Robolectric.buildActivity(DownLoadActivity.class).setup().get();
        // The list is measured and laid out by hand, so row 0 has a view for getViewByPosition to
        // return.
        screen.bindingView.recyclerView.measure(0, 0);
        screen.bindingView.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals(1, screen.adapter.getData().size());
        TextView more = (TextView) screen.adapter.getViewByPosition(0, R.id.moreView);
        assertEquals("更多", more.getText().toString());
        // Clicking "更多" opens the adapter's bubble popup. Its delete view is clicked directly
        // through the popup's binding.
        more.performClick();
        screen.adapter.bubblePopup.binding.deleteView.performClick();

        // A single delete clears all three places, checked here: the adapter, the file and
        // DxStore's export list.
        assertEquals(0, screen.adapter.getData().size());
        assertFalse(pdf.exists());
        assertTrue(DxStore.getExportFileList().isEmpty());
    }
}
