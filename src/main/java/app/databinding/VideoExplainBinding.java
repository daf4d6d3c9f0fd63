/*
 * Abstract data-binding class for a dialog view with a rounded image, a close view, a submit
 * button and two text views. It declares setters for an image URL string and a
 * VideoLimitDialog.Owner, which VideoExplainBindingImpl implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;

public abstract class VideoExplainBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final BLTextView closeView;

    @NonNull
    public final BLButton submitButton;

    @NonNull
    public final BLTextView promptText;

    @NonNull
    public final BLTextView limitText;

    /**
     * Variable fields written by the subclass setters: mImageUrl feeds the image on each binding
     * pass, and mExplain is read when the submit or close view is clicked.
     */
    public String mImageUrl;

    public app.ui.dialog.VideoLimitDialog.Owner mExplain;

    public VideoExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView image
            , BLTextView closeView
            , BLButton submitButton
            , BLTextView promptText
            , BLTextView limitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.closeView = closeView;
        this.submitButton = submitButton;
        this.promptText = promptText;
        this.limitText = limitText;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    public abstract void setExplain(@Nullable app.ui.dialog.VideoLimitDialog.Owner explain);
}
