// Stand-in for vivo push's action listener so the app's code runs (state 0 = success).
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
