/*
 * Binds one download row to its Aria task and turns taps into download actions. The task's state
 * decides visibility: titleView and the progress bar show unless the state is 1, while the percent
 * view shows only at state 1, and the title string fills sizeView. Two callbacks route clicks to
 * onClick2. A container tap (source 1) opens a finished file in an external viewer. A sizeView tap
 * (source 2) creates, resumes or stops the task, or shows a bubble popup, depending on its state.
 * Setters store the value, OR a bit into mDirtyFlags and request a rebind, and executeBindings
 * snapshots and clears those bits under the lock.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.blankj.utilcode.util.FileUtils;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.noober.background.view.BLConstraintLayout;
import com.vector.update_app.view.NumberProgressBar;

import java.io.File;

import app.home.adapter.DownloadAdapter;
import app.home.adapter.BubbleAttachHolder;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.StringUtils;

public class LayoutDownloadFileBinding extends DownloadItemBinding implements BindingClickListener.ClickAction {

    /**
     * indicatorView is found by id and fills slot 6. The superclass receives it as a TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.indicatorView, 6);
    }
    /**
     * Bits: 0x1 is the position, 0x2 the title, 0x4 the view model, 0x8 the task and 0x20 a full
     * invalidation. The constructor's invalidateAll replaces the initial -1 with 0x20.
     */
    public long mDirtyFlags = -1L;
    public final BLConstraintLayout mRootLayout;
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public LayoutDownloadFileBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: root 0, container 1, progress bar 2, percent 3, title 4, size 5
        // and indicator 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutDownloadFileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (NumberProgressBar) bindings[2]
                , (TextView) bindings[3]
        );
        container.setTag(null);
        titleView.setTag(null);
        sizeView.setTag(null);
        mRootLayout = (BLConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        progressBar.setTag(null);
        percentView.setTag(null);
        setRootTag(root);
        // Source ids tell onClick2 which view was tapped. In executeBindings, id 1 is attached to
        // the container and id 2 to sizeView.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DownloadAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTask(@Nullable AbsEntity task) {
        this.task = task;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * executeBindings never tests the position and view-model bits. onClick2 reads both fields
     * when a tap happens.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        boolean boolStateEq1 = false;
        AbsEntity task = this.task;
        boolean boolStateEq1Int1False = false;

        if ((dirtyFlags & 0x28L) != 0) {
            // A null task counts as state 0, so titleView and the progress bar show and the
            // percent view hides.
            int taskState = 0;
            if (task != null) {
                // read task.state
                taskState = task.getState();
            }
            // read !((task.state) == (1))
            boolStateEq1Int1False = taskState != 1;
            // read (task.state) == (1)
            boolStateEq1 = taskState == 1;
        }

        // The listeners are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            CommonBindingAdapter.onClick(this.container, mCallback1);
            CommonBindingAdapter.onClick(this.sizeView, mCallback2);
        }
        // Visibility is rebound when the task changes or on a full pass. For example, a new task
        // at state 1 gives flags 0x8, and 0x8 & 0x28 = 0x8, which hides titleView and the progress
        // bar and shows the percent view.
        if ((dirtyFlags & 0x28L) != 0) {

            CommonBindingAdapter.visible(this.titleView, boolStateEq1Int1False);
            CommonBindingAdapter.visible(this.progressBar, boolStateEq1Int1False);
            CommonBindingAdapter.visible(this.percentView, boolStateEq1);
        }
        // 0x22 is the title bit or the full bit, and sizeView shows the title string.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.sizeView, title);
        }
    }

    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        // Source 1 (the container) runs the else branch and source 2 (sizeView) runs the state
        // switch. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                int position = this.position;
                DownloadAdapter viewModel = this.viewModel;
                AbsEntity task = this.task;
                if (viewModel != null) {
                    // The task's state picks the action: states -1, 0, 2, 3, 5 and 6 create or
                    // resume the task, state 1 shows the row's popup, state 4 stops it, and any
                    // other state is ignored.
                    switch (task.getState()) {
                        case -1:
                        case 0:
                        case 2:
                        case 3:
                        case 5:
                        case 6: {
                            // a task without an id is created, any other one is resumed
                            if (task.getId() < 0L) {
                                // Creation depends on task type. Types 1 and 7 load by key, type 2
                                // loads the group's URL list (the task is cast to
                                // DownloadGroupEntity), and type 3 loads by key as FTP. Other
                                // types create nothing. The break after this switch keeps the
                                // resume code from running.
                                switch (task.getTaskType()) {
                                    case 1:
                                    case 7:
                                        Aria.download(viewModel.getContext()).load(task.getKey()).ignoreCheckPermissions()
                                                .create();
                                        break;
                                    case 2:
                                        Aria.download(viewModel.getContext())
                                                .loadGroup(((DownloadGroupEntity) task).getUrls())
                                                .ignoreCheckPermissions().create();
                                        break;
                                    case 3:
                                        Aria.download(viewModel.getContext()).loadFtp(task.getKey()).ignoreCheckPermissions()
                                                .create();
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            }
                            // Resumes by the stored id, choosing the loader by task type as above,
                            // with type 4 using loadFtpDir. Other types do nothing.
                            switch (task.getTaskType()) {
                                case 1:
                                case 7:
                                    Aria.download(viewModel.getContext()).load(task.getId()).ignoreCheckPermissions()
                                            .resume(true);
                                    break;
                                case 2:
                                    Aria.download(viewModel.getContext()).loadGroup(task.getId()).ignoreCheckPermissions()
                                            .resume(true);
                                    break;
                                case 3:
                                    Aria.download(viewModel.getContext()).loadFtp(task.getId()).ignoreCheckPermissions()
                                            .resume(true);
                                    break;
                                case 4:
                                    Aria.download(viewModel.getContext()).loadFtpDir(task.getId()).ignoreCheckPermissions()
                                            .resume(true);
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        case 1: {
                            // The moreView of the row at the stored position anchors the popup,
                            // which has no shadow behind it.
                            View viewByPosition = viewModel.getViewByPosition(position, R.id.moreView);
                            PopupInfo popupInfo = new PopupInfo();
                            popupInfo.atView = viewByPosition;
                            popupInfo.hasShadowBg = Boolean.FALSE;
                            popupInfo.animationDuration = -1;
                            // The adapter's single popup view is reused for every row. A
                            // BubbleAttachHolder for this task and position is attached after
                            // show().
                            BasePopupView popupView = viewModel.bubblePopup;
                            popupView.popupInfo = popupInfo;
                            popupView.show();
                            viewModel.bubblePopup.actionListener = new BubbleAttachHolder(viewModel, task, position);
                            break;
                        }
                        case 4: {
                            // Only id -1 is skipped; any other id is passed to stop().
                            if (task.getId() == -1L) {
                                break;
                            }
                            // Stopping covers only types 1, 7, 2 and 3.
                            switch (task.getTaskType()) {
                                case 1:
                                case 7:
                                    Aria.download(viewModel.getContext()).load(task.getId()).stop();
                                    break;
                                case 2:
                                    Aria.download(viewModel.getContext()).loadGroup(task.getId()).stop();
                                    break;
                                case 3:
                                    Aria.download(viewModel.getContext()).loadFtp(task.getId()).stop();
                                    break;
                                default:
                                    break;
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        } else {
            DownloadAdapter viewModel = this.viewModel;
            AbsEntity task = this.task;
            if (viewModel != null) {
                // a finished download is opened as a PDF
                if (task.getState() == 1 && task instanceof DownloadEntity) {
                    // Only a DownloadEntity at state 1 is opened; group entities and other states
                    // do nothing.
                    DownloadEntity entity = (DownloadEntity) task;
                    Context context = viewModel.context;
                    String filePath = entity.getFilePath();
                    entity.getFileName();
                    // An empty path does nothing, and a missing file shows a toast instead of
                    // starting an activity.
                    if (StringUtils.isNotEmpty(filePath)) {
                        File file = new File(filePath);
                        if (FileUtils.isFileExists(file)) {
                            try {
                                Intent intent = new Intent();
                                Uri uriForFile;
                                // From API 23, a content URI from the FileProvider registered
                                // under the package name plus ".provider" is used, and read
                                // permission is granted to the receiving app. Older releases use a
                                // plain file URI.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                } else {
                                    uriForFile = Uri.fromFile(file);
                                }
                                intent.setAction(Intent.ACTION_VIEW);
                                // NEW_TASK lets the intent start from a context that is not an
                                // Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The MIME type is always PDF regardless of the file, and a
                                // chooser lets the user pick the viewer.
                                intent.setDataAndType(uriForFile, "application/pdf");
                                context.startActivity(Intent.createChooser(intent, "\u6253\u5f00\u6587\u4ef6"));
                            } catch (Exception e) {
                                // Any failure here, such as no app handling the intent or a path
                                // outside the provider's configured paths, shows a toast instead
                                // of crashing.
                                com.hjq.toast.ToastUtils.show("\u6ca1\u6709\u627e\u5230\u76f8\u5173\u7684\u7a0b\u5e8f\uff01");
                            }
                        } else {
                            com.hjq.toast.ToastUtils.show("\u6587\u4ef6\u4e0d\u5b58\u5728");
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full pass attaches both listeners, sets visibility and fills the size text.
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 13 is the position (unboxed from Integer), 20 the title, 1 the view model
        // and 2 the task. Other ids return false.
        if (13 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setViewModel((DownloadAdapter) variable);
        }
        else if (2 == variableId) {
            setTask((AbsEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
