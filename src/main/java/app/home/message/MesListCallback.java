/*
 * Holds the message list activity as the image grid's action listener, and declares no handler
 * methods itself.
 */
package app.home.message;

import app.home.adapter.ImageGridAdapter;

import com.renrevex.android.dxlampphone.ui.main.home.meslist.MesListActivity;

public final class MesListCallback implements ImageGridAdapter.ImageActionListener {
    public final MesListActivity activity;

    public MesListCallback(MesListActivity activity) {
        this.activity = activity;
    }
}
