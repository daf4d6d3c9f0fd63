/*
 * Runs the click on an export row once the permission aspect lets it proceed, with the adapter and
 * item taken from the closure state. For an actionable state a purchased item either starts a new
 * download or resumes its existing download task. Starting a new download also reports it to the
 * server when it has not been recorded yet. An unpurchased item only gets a toast. A finished item
 * opens its PDF through a chooser, with the file located under the download directory by the same
 * name pattern used when the download was started.
 */
package app.home.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import app.correct.export.ExportLearnSuccessHandler;
import app.correct.export.ExportRefreshPublisher;
import app.correct.export.ExportRepo;
import app.download.util.DownloadTaskManager;

import com.arialyy.aria.core.Aria;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.DxBaseViewModelFragment;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportFragment;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportViewModel;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import androidx.lifecycle.MutableLiveData;
import com.renrevex.android.dxlampphone.base.SubjectType;

/**
 * ExportAdapter.a 的点击逻辑，由 PermissionsAspect 在权限通过后执行
 */
public class ExportItemClickAction extends AroundClosure {

    /**
     * The array is built by ExportAdapter.a and holds the adapter, the item and the join point, in
     * that order.
     */
    public ExportItemClickAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ExportAdapter exportAdapter = (ExportAdapter) this.state[0];
        ExportBean.ListBean item = (ExportBean.ListBean) this.state[1];
        JoinPoint joinPoint = (JoinPoint) this.state[2];

        switch (item.getState()) {
            case 0:
            case -1:
            case 2:
            case 3:
            case 5:
            case 6: {
                // Only purchased items can download; otherwise the user is told to buy the
                // resource.
                if (item.isBuy()) {
                    //没有下载任务id时新建下载
                    if (item.getDownloadId() < 0) {
                        // The server is told about the download only when the item's flag is still
                        // 0. updateProgress sets the flag to 1 once progress arrives.
                        if (item.getIsDownLoad() == 0) {
                            ExportAdapter.ExportListener listener = exportAdapter.listener;
                            if (listener != null) {
                                int id = item.getId();
                                // The listener must be an ExportFragment, or this cast throws
                                // ClassCastException.
                                DxBaseViewModelFragment fragment = (ExportFragment) listener;
                                BaseRepo repo = (ExportRepo) ((ExportViewModel) fragment.viewModel).mRepo;
                                MutableLiveData liveData = new MutableLiveData<>();
                                // The response goes to an ExportLearnSuccessHandler holding the
                                // new LiveData, which ExportRefreshPublisher then observes for as
                                // long as the fragment's lifecycle lasts.
                                repo.io2main(HttpRequest.getDxhLampApi().updateDownLoad(id), new ExportLearnSuccessHandler(liveData));
                                liveData.observe(fragment, ExportRefreshPublisher.instance);
                            }
                        }
                        DownloadTaskManager manager = DownloadTaskManager.getInstance();
                        // Records the activity on the task manager and limits the download library
                        // to two concurrent download tasks before the new one is added.
                        Aria.get(manager.activity = exportAdapter.activity).getDownloadConfig().setMaxTaskNum(2);
                        // The task name is "name-subject-id", for example "Unit1-Math-42". Opening
                        // a finished file rebuilds this pattern with ".pdf", so the two formats
                        // must stay in step.
                        manager.a(String.format("%s-%s-%d", item.getName(), SubjectType.parse(item.getSubject()).getSubject_name(), item.getId()), item.getUrl(),false);
                    } else {
                        // With an existing task id the task is resumed by id instead of creating a
                        // new one.
                        Aria.download(exportAdapter.getContext()).load(item.getDownloadId()).ignoreCheckPermissions().resume(true);
                    }
                } else {
                    com.hjq.toast.ToastUtils.show("请购买该资源");
                }
                return null;
            }
            case 1:
                if (item.getState() == 1) {
                    // This looks in the download directory for the name the download was started
                    // with, for example "Unit1-Math-42.pdf".
                    File file = new File(DownloadTaskManager.downloadDir, String.format("%s-%s-%d.pdf", item.getName(), SubjectType.parse(item.getSubject()).getSubject_name(), item.getId()));
                    if (file.exists()) {
                        try {
                            Intent intent = new Intent();
                            Uri uri;
                            // From API 23 a content URI comes from a FileProvider whose authority
                            // is the package name plus ".provider". The manifest's provider must
                            // use the same authority. Older versions use a plain file URI.
                            if (Build.VERSION.SDK_INT >= 23) {
                                uri = FileProvider.getUriForFile(exportAdapter.activity, exportAdapter.activity.getPackageName() + ".provider", file);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            String fileName = file.getName();
                            String extension = null;
                            // The MIME type comes from the text after the last dot, for example
                            // "pdf". A name with no dot gives a null type.
                            int dotIndex = fileName.lastIndexOf('.');
                            if (dotIndex >= 0) {
                                extension = fileName.substring(dotIndex + 1);
                            }
                            String type = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
                            intent.setDataAndType(uri, type);
                            exportAdapter.activity.startActivity(Intent.createChooser(intent, "打开文件"));
                        } catch (Exception e) {
                            com.hjq.toast.ToastUtils.show("没有找到相关的程序！");
                        }
                    } else {
                        com.hjq.toast.ToastUtils.show("文件不存在");
                    }
                }
                return null;
            // Other states, such as 4, ignore the click.
            default:
                return null;
        }
    }
}
