/*
 * Shows download tasks as rows. Each row has an action label chosen by task state, the file name,
 * a percent progress bar and "done/total" size text. At construction it builds a URL-to-index map
 * over the initial list. When a task reports new data, updateEntity uses that map to replace one
 * entity in place and refresh only its row. The map is not rebuilt afterwards, so later inserts or
 * removals leave its indexes stale. A shared bubble popup is created once per adapter for row
 * actions.
 */
package app.home.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.databinding.DownloadItemBinding;
import app.download.util.DateUtil;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.util.CommonUtil;
import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.view.xpopup.CustomBubbleAttachPopup;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import com.renrevex.android.dxlampphone.R;

public class DownloadAdapter extends BRBaseAdapter {
    public Context context;
    //下载中心点击dialog
    public CustomBubbleAttachPopup bubblePopup;

    public DownloadAdapter(Context context, List<AbsEntity> data) {
        super(R.layout.layout_download_file, data);
        this.context = context;
        // A concurrent map is used because lookups and updates can come from download callbacks
        // rather than only from binding.
        this.urlIndexMap = new ConcurrentHashMap<>();
        int i = 0;
        for(AbsEntity entity : data){
            // A repeated key keeps the last index. Entities that are not DownloadEntity all map to
            // the empty key, so only the last of them is findable.
            urlIndexMap.put(keyOf(entity), i);
            ++i;
        }
        bubblePopup = new CustomBubbleAttachPopup(context);
    }

    /**
     * Maps a task URL, as produced by keyOf, to its row index in the list passed to the
     * constructor.
     */
    public Map<String, Integer> urlIndexMap;
    public final String keyOf(AbsEntity entity) {
        return entity instanceof DownloadEntity ? ((DownloadEntity)entity).getUrl() : "";
    }
    /**
     * Scans every key with equals instead of calling get. The result is the stored index, or -1
     * when no key matches, which includes a null url.
     */
    public final synchronized int indexOfUrl(final String url) {
        Set<String> keys = urlIndexMap.keySet();
        for(String key : keys){
            if(key.equals(url))
                return urlIndexMap.get(key);
        }
        return -1;
    }

    @Override
    public void bindView(BRViewHolder holder, Object data, ViewDataBinding binding, int position) {
        AbsEntity entity = (AbsEntity)data;
        DownloadItemBinding itemBinding = (DownloadItemBinding)binding;
        if(entity!=null) {
            String btnText = "";
            // Picks the action label from the task state. Any state not listed leaves the label
            // empty.
            switch (entity.getState()) {
                case -1:
                case 0:
                    btnText = "开始";
                    break;
                case 1:
                    //下载完成时间
                    itemBinding.percentView.setText(DateUtil.formatDateTime(entity.getCompleteTime()));
                    btnText = "更多";
                    break;
                case 2:
                    btnText = "恢复";
                    break;
                case 3:
                    btnText = "等待中";
                    break;
                case 4:
                case 5:
                case 6:
                    btnText = "暂停";
                    break;
            }

            if(entity instanceof DownloadEntity){
                DownloadEntity downloadEntity = (DownloadEntity)entity;
                itemBinding.speedView.setText(downloadEntity.getFileName());
            }
            //进度条
            long fileSize = entity.getFileSize();
            long currentProgress = entity.getCurrentProgress();
            // The multiplication comes before the division so integer math keeps precision. For
            // example, 512 of 2048 bytes gives 51200 / 2048 = 25. A zero size yields 0 instead of
            // dividing by zero.
            int percent = fileSize == 0 ? 0 : (int) (currentProgress * 100 / fileSize);
            itemBinding.progressBar.setProgress(percent);
            //进度文本
            itemBinding.titleView.setText((currentProgress < 0 ? "0" : CommonUtil.formatFileSize(currentProgress)) + "/" + CommonUtil.formatFileSize(fileSize));
            itemBinding.setTitle(btnText);

            itemBinding.setPosition(position);
            itemBinding.setTask(entity);
            itemBinding.setViewModel(this);
            itemBinding.executePendingBindings();
        }
    }
    /**
     * Finds the row by the entity's URL and checks the index against the current list size, so a
     * stale index past the end is ignored. It then swaps in the new entity object and redraws only
     * that row.
     */
    public synchronized void updateEntity(final AbsEntity entity) {
        int p = indexOfUrl(keyOf(entity));
        if (p != -1 && p < getData().size()) {
            List<AbsEntity> list = getData();
            list.set(p, entity);
            notifyItemChanged(p);
        }
    }
}
