/*
 * Declares a binding that holds a single player view and no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renrevex.lftvocieplayer.view.DefalutPlayerView;

public abstract class PlayerBinding extends ViewDataBinding {

    /**
     * The only view exposed; the subclass fills it from its bindings array.
     */
    @NonNull
    public final DefalutPlayerView player;

    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefalutPlayerView player
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.player = player;
    }

}
