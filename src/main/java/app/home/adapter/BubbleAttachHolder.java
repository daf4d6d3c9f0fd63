/*
 * Bundles a download adapter, one of its entities and that entity's row position, so a popup
 * action such as RenameCallback can later refresh exactly that row through the adapter.
 */
package app.home.adapter;

import com.arialyy.aria.core.common.AbsEntity;
import com.renrevex.android.dxlampphone.view.xpopup.CustomBubbleAttachPopup;

/**
 * 方便定点刷新
 */
public class BubbleAttachHolder implements CustomBubbleAttachPopup.ActionListener {
    public final DownloadAdapter adapter;
    public final AbsEntity entity;
    public final int position;

    public BubbleAttachHolder(DownloadAdapter absThreadTaskAdapter, AbsEntity entity, int position) {
        this.adapter = absThreadTaskAdapter;
        this.entity = entity;
        this.position = position;
    }
}
