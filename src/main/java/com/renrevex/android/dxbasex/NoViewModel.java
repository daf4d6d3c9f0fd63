package com.renrevex.android.dxbasex;

/**
 * 不需要ViewModel的时候可以用这个空的ViewModel代替
 */
public class NoViewModel extends BaseViewModel {

}
