/*
 * Abstract binding base that holds a cover image view and a JzvdStd video player view, with no
 * bound variables or setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    public final ImageView coverImage;

    public final JzvdStd videoPlayer;

    public VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView coverImage,
        JzvdStd videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.videoPlayer = videoPlayer;
    }

}
