/*
 * Abstract binding that exposes a single video player view and has no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

public abstract class VideoPlayerBinding extends ViewDataBinding {

  public final JzvdStd player;

  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdStd player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }
}
