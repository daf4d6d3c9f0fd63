package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailViewModel;
import com.renrevex.android.dxlampphone.view.ControlViewPager;
import com.noober.background.view.BLImageButton;
import com.noober.background.view.BLTextView;

/**
 * Base for the homework detail layout: paging buttons, a pager, page labels and three bars.
 */
public abstract class HomeworkDetailBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final BLTextView previousButton;

    public final BLTextView nextButton;

    public final ControlViewPager pager;

    public final TextView pageTitle;

    public final TextView pageCount;

    public final LinearLayout topBar;

    public final LinearLayout bottomBar;

    public final LinearLayout footer;

    /**
     * Backing fields for the bound variables; only the generated setters write them.
     */
    public int mPosition;

    public HomeworkDetailViewModel mViewModel;

    public HomeworkDetailActivity.SavePicHelper mClickHandler;

    /**
     * saveImage is taken as a parameter but not kept in a field, so it can only be reached through
     * the view tree.
     */
    public HomeworkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container,
        BLTextView previousButton,
        BLTextView nextButton,
        ControlViewPager pager,
        BLImageButton saveImage,
        TextView pageTitle,
        TextView pageCount,
        LinearLayout topBar,
        LinearLayout bottomBar,
        LinearLayout footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.pager = pager;
        this.pageTitle = pageTitle;
        this.pageCount = pageCount;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.footer = footer;
    }

    public abstract void setPosition(int Position);

    public abstract void setViewModel(
        HomeworkDetailViewModel ViewModel);

    public abstract void setClickHandler(
        HomeworkDetailActivity.SavePicHelper ClickHandler);

}
