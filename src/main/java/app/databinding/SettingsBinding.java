/*
 * Binding for a settings form with a LinearLayout root and 35 id-mapped child views, none bound to
 * variables. The constructor collects every view into a 36-slot array through mapBindings. It
 * passes 35 of them, cast to their widget types, to ProfileFormBinding in that class's parameter
 * order, and keeps slot 0 as mboundView0. invalidateAll marks the binding dirty and schedules a
 * pass, and executeBindings merely clears the flag, so the binding itself never changes any view's
 * state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

public class SettingsBinding extends ProfileFormBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array; slots run 1 to 35 with no
        // gaps, and slot 0 is left for the root. A new view needs an entry here, a larger slot
        // count in the public constructor, and a cast in the matching superclass position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exportLayout8, 1);
        sViewsWithIds.put(R.id.exportLayout5, 2);
        sViewsWithIds.put(R.id.exportRadioGroup1, 3);
        sViewsWithIds.put(R.id.exportRadio5, 4);
        sViewsWithIds.put(R.id.exportRadio6, 5);
        sViewsWithIds.put(R.id.exportRadio1, 6);
        sViewsWithIds.put(R.id.exportLayout3, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.subtitleView, 9);
        sViewsWithIds.put(R.id.exportLayout6, 10);
        sViewsWithIds.put(R.id.exportCheckLabel2, 11);
        sViewsWithIds.put(R.id.exportLayout7, 12);
        sViewsWithIds.put(R.id.exportCheckLabel3, 13);
        sViewsWithIds.put(R.id.exportLayout1, 14);
        sViewsWithIds.put(R.id.customRangeSelectedLabel, 15);
        sViewsWithIds.put(R.id.exportLayout9, 16);
        sViewsWithIds.put(R.id.exportLayout4, 17);
        sViewsWithIds.put(R.id.exportText5, 18);
        sViewsWithIds.put(R.id.exportText4, 19);
        sViewsWithIds.put(R.id.exportLayout2, 20);
        sViewsWithIds.put(R.id.exportText2, 21);
        sViewsWithIds.put(R.id.exportText1, 22);
        sViewsWithIds.put(R.id.exportScrollView, 23);
        sViewsWithIds.put(R.id.exportTipText, 24);
        sViewsWithIds.put(R.id.exportCover, 25);
        sViewsWithIds.put(R.id.exportRadioGroup3, 26);
        sViewsWithIds.put(R.id.exportRadio2, 27);
        sViewsWithIds.put(R.id.exportRadio7, 28);
        sViewsWithIds.put(R.id.exportRadioGroup2, 29);
        sViewsWithIds.put(R.id.exportRadio4, 30);
        sViewsWithIds.put(R.id.exportRadio3, 31);
        sViewsWithIds.put(R.id.exportSwitchTwo, 32);
        sViewsWithIds.put(R.id.exportSwitchThree, 33);
        sViewsWithIds.put(R.id.exportSwitchOne, 34);
        sViewsWithIds.put(R.id.exportText3, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the 35 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ProfileFormBinding's parameter list, not slot order. For example,
        // exportTipText is slot 24 but goes first as a TextView, exportCover is slot 25 and goes
        // second as a RoundedImageView, and exportLayout1, slot 14, goes third. Swapping two casts
        // of the same type still compiles but hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.renrevex.android.dxlampphone.view.FontTextView) bindings[9]
            , (com.renrevex.android.dxlampphone.view.FontTextView) bindings[11]
            , (com.renrevex.android.dxlampphone.view.FontTextView) bindings[13]
            , (com.renrevex.android.dxlampphone.view.FontTextView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.Switch) bindings[32]
            , (android.widget.Switch) bindings[33])
        ;
        // Slot 0 is the root layout itself; clearing its tag frees the tag mapBindings used to
        // find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag without touching views ends the pass; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; -1 until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
