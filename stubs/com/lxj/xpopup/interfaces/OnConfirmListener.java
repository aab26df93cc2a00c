// Stand-in for XPopup (com.lxj.xpopup): a dialog's confirm-button listener.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
