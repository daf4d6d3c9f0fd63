/*
 * Binds export items with an action label, a selected or disabled state and a percent progress
 * view. A click goes through method a, which builds an AspectJ join point and hands a closure to
 * PermissionsAspect's around advice with the method's storage-permission annotation.
 * ExportItemClickAction then does the real work. updateProgress copies state and progress from a
 * download entity into every item whose URL matches the entity key. It refreshes those rows using
 * the positions that bindView recorded on each item.
 */
package app.home.adapter;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import app.databinding.ExportItemBinding;
import app.permission.NeedsPermissions;

import com.arialyy.aria.core.common.AbsEntity;
import com.renrevex.android.dxlampphone.aop.PermissionsAspect;
import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import com.renrevex.android.dxlampphone.R;

public class ExportAdapter extends BRBaseAdapter {
    //由导出页Fragment实现
    public ExportListener listener;
    public Activity activity;
    /**
     * Handed straight to the row binding, where the layout uses it to choose its presentation.
     */
    public int viewType;
    public ExportAdapter(Activity activity, List<ExportBean.ListBean> data, int viewType) {
        super(R.layout.item_report, null);
        this.activity = activity;
        this.viewType = viewType;
    }

    @Override
    public void bindView(BRViewHolder holder, Object data, ViewDataBinding binding, int position) {
        ExportBean.ListBean item = (ExportBean.ListBean)data;
        ExportItemBinding itemBinding = (ExportItemBinding)binding;
        if(item!=null) {
            String btnText = "";
            switch (item.getState()) {
                case 0:
                case -1:
                    // For idle states a purchased item offers "下载". An unpurchased one shows the
                    // price label and is marked selected.
                    if (item.isBuy()) {
                        btnText = "下载";
                    } else {
                        btnText = "¥ 5";
                    }
                    itemBinding.setDisabled(false);
                    itemBinding.actionView.setSelected(!item.isBuy());
                    break;
                case 1:
                    btnText = "打开";
                    itemBinding.setDisabled(false);
                    itemBinding.actionView.setSelected(true);
                    break;
                case 2:
                    btnText = "恢复";
                    itemBinding.setDisabled(false);
                    itemBinding.actionView.setSelected(false);
                    break;
                case 3:
                    btnText = "等待";
                    itemBinding.setDisabled(false);
                    itemBinding.actionView.setSelected(false);
                    break;
                case 4:
                case 5:
                case 6:
                    // States 4 to 6 disable the row and keep an empty label.
                    itemBinding.setDisabled(true);
                    break;
            }


            // State 5 always shows 0%, whatever progress the item holds.
            if(item.getState() == 5){
                itemBinding.progressView.setProgress(0);
                itemBinding.progressView.setText("0%");
            }else{
                long fileSize = item.getFileSize();
                long currentProgress = item.getCurrentProgress();
                // The arithmetic is the same as the download list's. For example, 300 of 1200
                // gives 30000 / 1200 = 25, shown as "25%". A zero size shows 0%.
                int percent = fileSize == 0 ? 0 : (int) (currentProgress * 100 / fileSize);
                itemBinding.progressView.setProgress(percent);
                itemBinding.progressView.setText(percent + "%");
            }

            // Storing the row index on the item is what lets updateProgress later replace and
            // refresh the right row.
            item.setPosition(position);
            itemBinding.setViewType(viewType);
            itemBinding.setButtonText(btnText);
            itemBinding.setBean(item);
            itemBinding.setAdapter(this);
            itemBinding.executePendingBindings();
        }
    }

    /**
     * Describes the execution of the click method for AspectJ. It is built once in the static
     * initializer and reused for every click's join point.
     */
    public static final JoinPoint.StaticPart exportClickPoint;
    static {
        Factory factory = new Factory("ExportAdapter.java", ExportAdapter.class);
        exportClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "functionClick", "b.f.a.f.b.b.r", "com.renrevex.android.dxlampphone.data.dto.list.ExportBean$ListBean", "bean", "", "void"), 197);
    }
    /**
     * Caches the permission annotation after the first reflective lookup, so later clicks skip
     * getDeclaredMethod.
     */
    public static Annotation permissionAnnotation;
    // 点击逻辑在 ExportItemClickAction 中，经 PermissionsAspect 检查存储权限后执行；方法名 "a" 供反射查找注解
    @NeedsPermissions("android.permission.WRITE_EXTERNAL_STORAGE")
    public void a(final ExportBean.ListBean t) {
        try {
            // The join point records this adapter as both this and target, with the clicked item
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(exportClickPoint, this, this, new Object[] {t});
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // ExportItemClickAction reads its state array by index, so the order of adapter, item
            // and join point must match what run expects.
            ProceedingJoinPoint proceedingJoinPoint = new ExportItemClickAction(new Object[] {this, t, joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                annotation = ExportAdapter.class.getDeclaredMethod("a", ExportBean.ListBean.class).getAnnotation(NeedsPermissions.class);
                permissionAnnotation = annotation;
            }
            // The aspect decides, from the annotation's permission list, whether and when the
            // closure proceeds.
            aspect.aroundJoinPoint(proceedingJoinPoint, (NeedsPermissions) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the lookup or the advice is rethrown as-is rather than wrapped.
            throw rethrow(throwable);
        }
    }
    /**
     * Because of erasure the cast to T is unchecked, so checked exceptions escape without being
     * declared. The RuntimeException return type lets callers write "throw rethrow(...)" to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public synchronized void updateProgress(final AbsEntity entity) {
        // Every item whose URL equals the entity key is updated, not just the first. Each one's
        // download flag is set to 1, which stops a later click from registering the download
        // again.
        for (ExportBean.ListBean t : (List<ExportBean.ListBean>) (List) getData()){
            if(t.getUrl().equals(entity.getKey())){
                //修改单独一条数据
                t.setState(entity.getState());
                t.setDownloadId(entity.getId());
                t.setIsDownLoad(1);
                t.setFileSize(entity.getFileSize());
                t.setCurrentProgress(entity.getCurrentProgress());
                t.setPercent(entity.getPercent());
                //刷新单独一个控件
                getData().set(t.getPosition(), t);
                notifyItemChanged(t.getPosition());
            }
        }
    }

    public interface ExportListener {
    }

}
