/*
 * An RxJava consumer that stores an emitted Integer count on the selected child row through
 * setFouceCount and redraws that row. The event is ignored when selectedPosition is -1.
 */
package app.ui.childfile;

import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.ChildFileActivity;

import io.reactivex.functions.Consumer;

public final class FocusCountConsumer implements Consumer {
  public final ChildFileActivity activity;

  @Override
  public final void accept(Object it) {
    ChildFileActivity act = this.activity;
    Integer count = (Integer)it;

    // The position is read when the event arrives, from the selection that ChildItemClickListener
    // set.
    if (act.selectedPosition != -1) {
      ((ChildFileListBean.ListBean)act.childFileAdapter.getItem(act.selectedPosition)).setFouceCount(count);
      act.childFileAdapter.notifyItemChanged(act.selectedPosition);
    }

  }

  public FocusCountConsumer(ChildFileActivity activity) {
    this.activity = activity;
  }
}
