package com.renrevex.android.dxlampphone.ui.web;

import com.renrevex.android.dxbasex.BaseViewModel;

/**
 * The web screen's view model; the page itself holds the state.
 */
public class WebViewModel extends BaseViewModel {
}
