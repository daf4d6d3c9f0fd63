// Replacement for XPopup's OnSelectListener (com.lxj.xpopup.interfaces), written from the app's
// calls: told which row of a list popup was chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
