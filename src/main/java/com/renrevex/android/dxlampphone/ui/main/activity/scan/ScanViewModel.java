/*
 * Adds nothing to BaseViewModel; initView binds it to the scan layout.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.scan;

import com.renrevex.android.dxbasex.BaseViewModel;

public class ScanViewModel extends BaseViewModel {
}
