package com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.add;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renrevex.android.dxbasex.BaseViewModel;

/**
 * The add-child form: name, avatar path, grade (name shown, code sent) and the parent's role
 * (name shown as remark, code sent). The screen that opened the form sends it.
 */
public class AddChildViewModel extends BaseViewModel {
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> headPath = new ObservableField<>("");
    public ObservableField<String> gradeName = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * Both codes stay 0 until a grade or role is picked; nothing here checks that one was.
     */
    public ObservableInt gradeId = new ObservableInt();
    public ObservableInt roleId = new ObservableInt();
}
