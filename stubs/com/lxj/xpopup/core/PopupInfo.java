// Stand-in for XPopup (com.lxj.xpopup): a popup's settings from its Builder.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDarkTheme;
    public boolean isDestroyOnDismiss;
}
