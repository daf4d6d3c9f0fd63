/*
 * Sets a download state on each export list bean once the list arrives. A PDF already in the
 * download directory gives state 1. Otherwise, if an Aria task exists for the bean's URL, the bean
 * takes that task's state unless that state is 1; anything else leaves -1. The repo from the
 * fragment's view model is the receiver passed to Aria.download for the task queries.
 */
package app.correct.export;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.blankj.utilcode.util.FileUtils;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportFragment;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportViewModel;

import app.download.util.DownloadTaskManager;

import java.io.File;
import java.util.List;

import androidx.lifecycle.Observer;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.base.SubjectType;

public final class ExportDownloadStateUpdater implements Observer {
    public final ExportFragment exportFragment;

    public ExportDownloadStateUpdater(ExportFragment exportFragment) {
        this.exportFragment = exportFragment;
    }

    @Override
    public final void onChanged(Object it) {
        List list = (List) it;
        if (StringUtils.isNotEmpty(list)) {
            ExportRepo repo = (ExportRepo) ((ExportViewModel) exportFragment.viewModel).mRepo;
            for (ExportBean.ListBean bean : (List<ExportBean.ListBean>) list) {
                boolean hasUrl = StringUtils.isNotEmpty(bean.getUrl());
                // 本地已有文件时状态为1，否则取下载任务的状态，都没有则为-1
                int state = -1;
                if (hasUrl) {
                    if (Aria.download(repo).taskExists(bean.getUrl())) {
                        List<DownloadEntity> entities = Aria.download(repo).getDownloadEntity(bean.getUrl());
                        // The file name follows '%s-%s-%d.pdf', so name 'A', subject name 'Math'
                        // and id 12 give 'A-Math-12.pdf'. All three branches build the name the
                        // same way and must stay in step.
                        if (FileUtils.isFileExists(new File(DownloadTaskManager.downloadDir,
                                String.format("%s-%s-%d.pdf", bean.getName(), SubjectType.parse(bean.getSubject()).getSubject_name(),
                                Integer.valueOf(bean.getId()))))) {
                            state = 1;
                        } else if (entities.get(0).getState() != 1) {
                            state = entities.get(0).getState();
                        }
                        bean.setState(state);
                        // Only this branch sets the download id.
                        bean.setDownloadId(entities.get(0).getId());
                        continue;
                    }
                    if (FileUtils.isFileExists(new File(DownloadTaskManager.downloadDir,
                            String.format("%s-%s-%d.pdf", bean.getName(), SubjectType.parse(bean.getSubject()).getSubject_name(),
                            Integer.valueOf(bean.getId()))))) {
                        state = 1;
                    }
                    bean.setState(state);
                    continue;
                }
                // With no URL, only the local file decides between 1 and -1.
                if (FileUtils.isFileExists(new File(DownloadTaskManager.downloadDir,
                        String.format("%s-%s-%d.pdf", bean.getName(), SubjectType.parse(bean.getSubject()).getSubject_name(), Integer.valueOf(bean.getId()))))) {
                    state = 1;
                }
                bean.setState(state);
            }
        }
    }
}
