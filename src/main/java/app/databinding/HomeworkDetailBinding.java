/*
 * Abstract binding base that stores ten views of the homework detail screen and three public
 * fields for the position, view model and click handler, each with an abstract setter for a
 * subclass.
 */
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
 * Base for the homework detail layout: paging buttons, a pager, page labels and the page actions.
 */
public abstract class HomeworkDetailBinding extends ViewDataBinding {

    public final ConstraintLayout actionLayout;

    public final BLTextView prevButton;

    public final BLTextView nextButton;

    public final ControlViewPager pager;

    public final TextView pageTitle;

    public final TextView pageCount;

    public final LinearLayout saveView;

    public final LinearLayout deleteView;

    public final LinearLayout completeView;

    public final BLImageButton imageSaveView;

    /**
     * Holds 0 until setPosition runs.
     */
    public int position_;

    public HomeworkDetailViewModel viewModel_;

    public HomeworkDetailActivity.HomeworkDetailPresenter clickHandler;

    /**
     * Argument order differs from field order: saveImage comes fifth, between pager and pageTitle,
     * so a subclass must pass the views in this parameter order or the casts land in the wrong
     * fields.
     */
    public HomeworkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout actionLayout,
        BLTextView prevButton,
        BLTextView nextButton,
        ControlViewPager pager,
        BLImageButton saveImage,
        TextView pageTitle,
        TextView pageCount,
        LinearLayout saveView,
        LinearLayout deleteView,
        LinearLayout completeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.pager = pager;
        this.pageTitle = pageTitle;
        this.pageCount = pageCount;
        this.saveView = saveView;
        this.deleteView = deleteView;
        this.completeView = completeView;
        // The saveImage argument is stored under the name imageSaveView; every other argument
        // keeps its own name.
        this.imageSaveView = saveImage;
    }

    public abstract void setPosition(int Position);

    public abstract void setViewModel(
        HomeworkDetailViewModel ViewModel);

    public abstract void setClickHandler(
        HomeworkDetailActivity.HomeworkDetailPresenter ClickHandler);

}
