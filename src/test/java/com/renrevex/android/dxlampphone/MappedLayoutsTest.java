/*
 * Inflates every layout id held in DataBinderMapperImpl.layoutCodes under the app theme and
 * collects the ones that fail. One run therefore reports every broken layout instead of stopping
 * at the first.
 */
package com.renrevex.android.dxlampphone;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Every layout the app's binding mapper knows inflates into its binding, as the screens inflate them. */
@RunWith(RobolectricTestRunner.class)
public class MappedLayoutsTest {
    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        // AppTheme is applied through a ContextThemeWrapper, so layouts that use theme attributes
        // resolve them as they would on a themed screen.
        ContextThemeWrapper screen = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(screen);
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < DataBinderMapperImpl.layoutCodes.size(); i++) {
            // keyAt gives the layout resource id; the entry name is used only to label failures.
            int layout = DataBinderMapperImpl.layoutCodes.keyAt(i);
            String name = screen.getResources().getResourceEntryName(layout);
            try {
                // A new FrameLayout supplies layout params as a parent, but attachToParent is
                // false, so nothing is attached.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(screen), false);
                if (binding == null) failed.add(name + ": no binding");
            } catch (RuntimeException e) {
                // Exceptions are caught per layout, so one bad layout does not hide the others.
                failed.add(name + ": " + e);
            }
        }
        // The failure message gives failures against the total and then each layout with its
        // reason on its own line.
        assertTrue(failed.size() + " of " + DataBinderMapperImpl.layoutCodes.size() + " layouts: " + String.join("\n", failed), failed.isEmpty());
    }
}
