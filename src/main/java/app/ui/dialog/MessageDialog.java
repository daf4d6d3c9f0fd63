/*
 * Centered message dialog built on GravityDialog; each constructor inflates and binds its layout
 * once through initViews. setTitle and setMessage write into the two labels and return the dialog
 * so calls can chain. The left button closes the dialog through DialogDismissOnClick.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.StatsBinding;
import androidx.databinding.DataBindingUtil;
import com.renrevex.android.dxlampphone.R;

public class MessageDialog extends GravityDialog {

    public StatsBinding binding;

    public MessageDialog(Activity context) {
        super(context, Gravity.CENTER);
        initViews();
    }

    public MessageDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        initViews();
    }

    public final void initViews() {
        View statusView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_sure_false, null);
        // binding has to be set before setTitle or setMessage run, which both constructors ensure
        // by calling initViews.
        this.binding = (StatsBinding) DataBindingUtil.bind(statusView);
        // The title text can be selected and copied by the user.
        binding.leftLabel.setTextIsSelectable(true);
        binding.leftButton.setOnClickListener(new DialogDismissOnClick(this));
        setContentView(statusView);
    }

    public MessageDialog setTitle(String title) {
        binding.leftLabel.setText(title);
        return this;
    }

    public MessageDialog setMessage(String message) {
        binding.rightLabel.setText(message);
        return this;
    }

    @Override
    public void show() {
        super.show();
    }
}
