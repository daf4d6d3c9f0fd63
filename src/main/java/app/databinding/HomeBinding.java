/*
 * Base binding for the home screen. It holds the views that a subclass binds or the fragment
 * reads, plus the child entry and popup holder used for binding and clicks. The constructor takes
 * every mapped view in a fixed parameter order that a subclass must follow, and stores the ones
 * kept in fields. Three abstract setters let a subclass store the child entry, the presenter and
 * the view model and then schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import app.home.fragment.HomeFragment;

import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.ui.main.home.HomeViewModel;
import com.renrevex.android.dxlampphone.ui.web.LampWebView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HomeBinding extends ViewDataBinding {

    /**
     * Anchor of the attached popup and target of the content click.
     */
    public final BLConstraintLayout contentLayout;
    public final BLView divider;
    /**
     * 头像
     */
    public final RoundedImageView avatar;
    public final LampWebView webView;
    public final RecyclerView recyclerView;
    public final BLRelativeLayout relativeLayout;
    /**
     * 孩子姓名
     */
    public final TextView titleText;
    /**
     * Receives the presenter whenever the presenter changes during binding.
     */
    public final ExpandableBarBinding unbindLayout; // unbindLayout绑定部局对象
    /**
     * Supplies the avatar URL and the name shown in avatar and titleText.
     */
    public ChildListBean.ListBean listBean; // 绑定的childBean
    /**
     * Rotated each time the popup opens.
     */
    public final ImageView arrowImage; // 伸缩图标
    /**
     * Gives the click code its fragment and the cached popup view.
     */
    public HomeFragment.PopupHolder presenter;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       ImageView backImage, ExpandableBarBinding unbindLayout, RoundedImageView avatar,
                       LampWebView webView, RecyclerView recyclerView, BLView divider,
                       ViewStubProxy stubLoader, BLRelativeLayout relativeLayout,
                       SmartRefreshLayout refreshLayout, TextView secondText, TextView titleText,
                       TextView valueText, BLLinearLayout linearLayout, ImageView arrowImage,
                       ConstraintLayout rootLayout, BLConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unbindLayout = unbindLayout; // 构造赋值
        this.avatar = avatar;
        this.webView = webView;
        this.recyclerView = recyclerView;
        this.divider = divider;
        this.stubLoader = stubLoader;
        this.relativeLayout = relativeLayout;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.arrowImage = arrowImage;
        this.contentLayout = contentLayout;
    }


    /**
     * Wraps a ViewStub whose layout is inflated later. Its binding exists only after inflation.
     */
    public final ViewStubProxy stubLoader;

    /**
     * 上拉刷新。下拉加载
     */
    public final SmartRefreshLayout refreshLayout;

    /**
     * Tapping it starts a QR scan through the fragment.
     */
    public final BLLinearLayout linearLayout;

    public abstract void setPresenter(HomeFragment.PopupHolder presenter);

    public abstract void setListBean(ChildListBean.ListBean listBean);
    public abstract void setViewModel(HomeViewModel viewModel); // viewModel对象


}
