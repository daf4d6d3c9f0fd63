package com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy;

import com.renrevex.android.dxbasex.BaseViewModel;

/**
 * 隐私政策
 */
public class PrivacyPolicyViewModel extends BaseViewModel {

}
