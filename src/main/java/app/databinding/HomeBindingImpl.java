/*
 * Connects the home layout to a child list entry and a popup holder. The entry supplies the avatar
 * URL and name, and the holder is passed down to the included unbinds layout and handles two
 * clicks. The content area opens or reopens an attached popup anchored to itself and rotates the
 * arrow; the linear layout starts a QR scan. Setters mark dirty bits and request a rebind.
 * executeBindings applies the changed parts, then runs the included binding and, once it is
 * inflated, the stub's binding. Invalidation, the pending check and the lifecycle owner all reach
 * the included binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.download.util.DrawableUtils;
import app.home.fragment.HomeFragment;
import app.home.fragment.PopupShowListener;
import app.ui.binding.click.BindingClickListener;

import com.lxj.xpopup.core.PopupInfo;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.HomeWorkRemindBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.ui.main.home.HomeViewModel;
import com.renrevex.android.dxlampphone.ui.web.LampWebView;
import com.lxj.xpopup.core.BasePopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.renrevex.android.dxlampphone.R;
import app.util.StringUtils;

public class HomeBindingImpl extends HomeBinding implements BindingClickListener.ClickAction {
    public static final ViewDataBinding.IncludedLayouts includes; // include布局
    public static final SparseIntArray viewIndexMap; // 布局视图和视图对象索引集合
    /**
     * Bits: 0x1 included layout changed, 0x2 list bean, 0x8 presenter, 0x20 full refresh.
     */
    public long mDirtyFlags = -1L; // 脏标记
    public final ConstraintLayout rootLayout; // 父布局对象
    public final View.OnClickListener contentClickListener; // 内容布局点击监听
    public final View.OnClickListener linearClickListener; // 线性布局点击监听

    static {
        // Seventeen slots, as the casts use them: 0 root, 1 content layout, 2 avatar, 3 title, 4
        // linear layout, 5 the included layout_lamp_unbinds binding, and 6 to 16 the views looked
        // up by id below.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0, new String[]{"layout_lamp_unbinds"}, new int[]{5}, new int[]{R.layout.layout_lamp_unbinds});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.arrowImage, 6);
        viewIndexMap.put(R.id.recyclerView, 7);
        viewIndexMap.put(R.id.relativeLayout, 8);
        viewIndexMap.put(R.id.homeDivider, 9);
        viewIndexMap.put(R.id.subtitleView, 10);
        viewIndexMap.put(R.id.homeRootLayout, 11);
        viewIndexMap.put(R.id.backImage, 12);
        viewIndexMap.put(R.id.tv_title, 13);
        viewIndexMap.put(R.id.refreshLayout, 14);
        viewIndexMap.put(R.id.webView, 15);
        viewIndexMap.put(R.id.stubLoader, 16);
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIndexMap));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the one observed field, the included binding, handled
        // as local field 0 in onFieldChange.
        super(bindingComponent, root, 1, (ImageView) bindings[12], (ExpandableBarBinding) bindings[5],
                (RoundedImageView) bindings[2], (LampWebView) bindings[15], (RecyclerView) bindings[7],
                (BLView) bindings[9], new ViewStubProxy((ViewStub) bindings[16]),
                (BLRelativeLayout) bindings[8], (SmartRefreshLayout) bindings[14], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[13], (BLLinearLayout) bindings[4],
                (ImageView) bindings[6], (ConstraintLayout) bindings[11], (BLConstraintLayout) bindings[1]);

        this.setContainedBinding(this.unbindLayout); // 包含的子布局绑定

        this.avatar.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null); // 把根布局的Tag置空
        // Ties the stub's binding, once inflated, to this binding so that executeBindings can run
        // it.
        this.stubLoader.setContainingBinding(this);
        this.titleText.setTag((Object)null); // 标题的Tag编号置空
        this.linearLayout.setTag((Object)null); // 线性布局的Tag置空
        this.contentLayout.setTag((Object)null); // 内容布局的Tag置空

        this.setRootTag(root);  // 注册并绑定绑定对象
        // Codes 1 and 2 select the matching branches in onClick2.
        this.contentClickListener = new BindingClickListener(this, 1); // 点击编号1
        this.linearClickListener = new BindingClickListener(this, 2); // 点击编号2
        this.invalidateAll();
    }

    @Override
    public final void onClick2(int notifyCode, View v) {
        HomeFragment.PopupHolder popupHolder ;
        switch (notifyCode) {
            case 1: { // 点击内容布局，展示选项弹窗
                popupHolder = this.presenter; // 获取到presenter对象
                // With no presenter set, the click does nothing.
                boolean b1;
                if (popupHolder != null) {
                    b1 = true;
                } else {
                    b1 = false;
                }
                if (!b1) break;
                final HomeFragment fragment = popupHolder.getFragment(); // 获取Fragment对象
                if (fragment.attachPopup == null) { // Fragment中附着的弹出窗对象为空
                    break;
                }

                // The popup is configured once and cached on the holder; later clicks reuse the
                // same view and only call show.
                if (popupHolder.popupView == null) { // 弹出窗口对象为空
                    final PopupInfo popupOptions = new PopupInfo(); // 弹窗选项对象
                    popupOptions.atView = ((HomeBinding) fragment.bindingView).contentLayout; // 依附到内容布局
                    popupOptions.hasShadowBg = Boolean.FALSE;
                    popupOptions.offsetX = 10;
                    popupOptions.offsetY = 20;
                    // Integer math, multiplying before dividing. A 1080-pixel-wide screen gives
                    // 1080 * 2 / 3 = 720.
                    popupOptions.popupWidth = DrawableUtils.getScreenWidth() * 2 / 3;
                    popupOptions.xPopupCallback = new PopupShowListener(popupHolder); // 设置展开监听
                    final BasePopupView xPopupPopupView = fragment.attachPopup;
                    xPopupPopupView.popupInfo = popupOptions;// 为attachPopup设置选项
                    popupHolder.popupView = xPopupPopupView;
                    xPopupPopupView.show();
                } else { // 已创建则直接展示
                    popupHolder.popupView.show();
                }
                // Runs on every opening, whether the popup was just built or reused.
                fragment.attachPopup.getPopListAdapter().notifyDataSetChanged(); // 刷新列表
                final ImageView arrowImage = ((HomeBinding) fragment.bindingView).arrowImage; // 获取伸缩图标
                StringUtils.rotateArrow(true, arrowImage); // 图标动作
                break;
            }
            // The scan starts only when a presenter is set; otherwise the click does nothing.
            case 2: {
                final HomeFragment.PopupHolder handler = this.presenter;
                boolean b2;
                if (handler != null) {
                    b2 = true;
                } else {
                    b2 = false;
                }
                if (b2) {
                    handler.getFragment().qrScan();
                    break;
                }
                break;
            }
            default: {
            }
        }
    }

    @Override
    public void setPresenter(final HomeFragment.PopupHolder presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x8 passes the 0x28 mask, so the new presenter is pushed into the included layout on
            // the next executeBindings.
            mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListBean(final ChildListBean.ListBean listBean) {
        this.listBean = listBean;
        synchronized (this) {
            // 0x2 passes the 0x22 mask, so the avatar and title refresh from the new bean.
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChildListBean.ListBean listBean = this.listBean;
        final HomeFragment.PopupHolder presenter = this.presenter;

        String headUrl = null;
        String title = null;
        // Example: after setListBean alone the flags are 0x2. 0x2 & 0x22 is non-zero, so head and
        // name are read. 0x2 & 0x28 and 0x2 & 0x20 are zero, so the presenter and the listeners
        // are left alone.
        if ((dirtyFlags & 0x22L) != 0L) {
            // A null bean leaves both values null, and those nulls are still handed to the avatar
            // and title binders.
            if (listBean != null) {
                headUrl = listBean.getHead(); // 获得头像路径
                title = listBean.getName(); // 获得标题
            }
        }

        if ((dirtyFlags & 0x28L) != 0L) {
            this.unbindLayout.setPresenter(presenter); // 为子布局设置presenter
        }

        // Both click listeners are final, so they are attached only on a full refresh.
        if ((dirtyFlags & 32L) != 0L) {
            CommonBindingAdapter.onClick(this.linearLayout, this.linearClickListener); // 线性布局设置监听
            CommonBindingAdapter.onClick(this.contentLayout, this.contentClickListener); // contentLayout设置监听
        }
        // 34 equals 0x22, the same mask used to read the bean, so the views change exactly when
        // their values were recomputed.
        if ((dirtyFlags & 34L) != 0) { // 即headUrl头像
            CommonBindingAdapter.headUrl(this.avatar, headUrl);
            {
                TextViewBindingAdapter.setText(this.titleText, title);
            }
        }

        // Runs after this binding's own updates, so the included layout sees a presenter set just
        // above.
        ViewDataBinding.executeBindingsOn(this.unbindLayout); // 执行子布局绑定

        if (stubLoader.getBinding() != null) { // ViewStub已加载时执行其绑定
            ViewDataBinding.executeBindingsOn(stubLoader.getBinding());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding has no bits set.
        return unbindLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment clears the other bits. 0x20 alone passes every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so both layouts refresh together.
        this.unbindLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { // 设置变量
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows the variable does not belong to this
        // layout.
        if (23 == variableId) {
            this.setListBean((ChildListBean.ListBean) variable);
        } else if (2 == variableId) {
            HomeWorkRemindBean homeWorkRemindBean = (HomeWorkRemindBean) variable;
        } else if (3 == variableId) {
            this.setPresenter((HomeFragment.PopupHolder) variable);
        } else if (24 == variableId) {
            this.setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int what) {
        switch (localFieldId) {
            case 0:
                return onChangeUnbindLayout((ExpandableBarBinding) object, what);
            default:
                return false;
        }
    }

    private boolean onChangeUnbindLayout(ExpandableBarBinding expandableBarBinding, int what) {
        // Only change code 0 sets bit 0x1 and reports the change as handled; other codes return
        // false.
        if (what == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes with the same owner.
        unbindLayout.setLifecycleOwner(lifecycleOwner);
    }
}
