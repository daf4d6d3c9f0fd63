/*
 * Abstract binding base for a scrolling content layout. It only stores the horizontal tab
 * scroller, the enhanced image view, the divider and the vertical nested scroll view passed by a
 * subclass constructor, and declares no variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.view.image.EnhancedImageView;

public abstract class ScrollContentBinding extends ViewDataBinding {

    public final View divider;
    public final NestedScrollView contentScroll;
    public final EnhancedImageView imageView;
    public final HorizontalScrollView tabScroll;

    /**
     * The views are stored as final fields and stay fixed after construction.
     */
    public ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView tabScroll
        , EnhancedImageView imageView,
        View divider, NestedScrollView contentScroll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabScroll = tabScroll;
        this.imageView = imageView;
        this.divider = divider;
        this.contentScroll = contentScroll;
    }
}
