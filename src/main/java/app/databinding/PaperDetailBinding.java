/*
 * Declares the views of the paper detail screen along with the handler and page view model bound
 * to them. The views are the top and bottom bars, the back, previous, next and answer sheet
 * buttons, a view pager, a title and a page counter. The implementing subclass sends button clicks
 * to the handler. It drives the bars and the answer sheet label from the view model's observables.
 * Its click code also reaches topBar through this type to change its visibility directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.BookPageViewModel;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;
import com.renrevex.android.dxlampphone.view.ControlViewPager;
import com.renrevex.android.dxlampphone.view.TextViewDrawable;
import com.noober.background.view.BLTextView;

public abstract class PaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final BLTextView prevPageButton;
    @NonNull
    public final BLTextView nextPageButton;
    @NonNull
    public final BLTextView answerSheetButton;
    @NonNull
    public final ControlViewPager pager;
    @NonNull
    public final ConstraintLayout bottomBar;
    @NonNull
    public final TextViewDrawable titleView;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final TextView pageCounter;
    /**
     * Public so the click code can read the handler it was given; set through setHandler.
     */
    @Bindable
    public PaperDetailActivity.PaperDetailHandler mHandler;
    /**
     * View model whose showAnswerSheet and isFirstVisible observables drive the bars and the
     * answer sheet label; set through setPageViewModel.
     */
    @Bindable
    public BookPageViewModel mPageViewModel;

    /**
     * Arguments come in a fixed order, and the subclass constructor matches that order by casting
     * slots of its bindings array.
     */
    public PaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout topBar
        , ConstraintLayout contentLayout
        , ImageView backButton
        , BLTextView prevPageButton
        , BLTextView nextPageButton
        , BLTextView answerSheetButton
        , ControlViewPager pager
        , ConstraintLayout bottomBar
        , TextView textView
        , TextViewDrawable titleView
        , TextView nextText
        , TextView pageCounter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.prevPageButton = prevPageButton;
        this.nextPageButton = nextPageButton;
        this.answerSheetButton = answerSheetButton;
        this.pager = pager;
        this.bottomBar = bottomBar;
        this.titleView = titleView;
        this.nextText = nextText;
        this.pageCounter = pageCounter;
    }

    public abstract void setHandler(@Nullable PaperDetailActivity.PaperDetailHandler handler);

    public abstract void setPageViewModel(@Nullable BookPageViewModel pageViewModel);
}
