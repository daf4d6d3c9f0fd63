// Replacement for hjq Toast's IToastStyle (com.hjq.toast.config), written from the app's calls:
// makes the view of a toast; its TextView with id android.R.id.message gets the text.
package com.hjq.toast.config;

import android.content.Context;
import android.view.View;

public interface IToastStyle<V extends View> {
    V createView(Context context);
}
