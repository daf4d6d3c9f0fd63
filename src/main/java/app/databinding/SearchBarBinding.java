/*
 * Abstract binding holding an edit text, a RecyclerView and two AppCompatTextViews as public
 * fields. A subclass resolves the views and passes them to this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;

@SuppressWarnings("ALL")
public abstract class SearchBarBinding extends ViewDataBinding {

    @NonNull
    public final BLEditText editText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * quitButton is accepted but not stored, so this binding exposes no field for it.
     */
    public SearchBarBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                            @NonNull BLEditText editText, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
                            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView quitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
