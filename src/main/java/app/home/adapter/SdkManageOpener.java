/*
 * Popup callback whose onDelete starts SdkManageActivity, with an empty extras bundle, from the
 * context of the HomeFunctionAdapter it was built with. CallPermissionTask sets it as its popup's
 * callback.
 */
package app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.PopupActionCallback;

import com.renrevex.android.dxlampphone.ui.main.activity.set.sdkmanage.SdkManageActivity;

public class SdkManageOpener extends PopupActionCallback {
    public final HomeFunctionAdapter adapter;

    public SdkManageOpener(final HomeFunctionAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDelete() {
        Context context = adapter.context;
        Intent intent = new Intent(context, SdkManageActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }
}
