// Stand-in for XPopup (com.lxj.xpopup): a popup shown just below the view given to Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    private PopupWindow window;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public BasePopupView show() {
        if (popupInfo.atView == null) {
            return super.show();
        }
        ensureCreated();
        if (window == null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setOutsideTouchable(popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside);
        }
        // This stub always opens the popup below atView, while the library shows it above atView
        // when there is too little room below.
        window.showAsDropDown(popupInfo.atView);
        return this;
    }

    @Override
    public void dismiss() {
        if (window != null) {
            window.dismiss();
        } else {
            super.dismiss();
        }
    }

    @Override
    public boolean isShow() {
        return window != null ? window.isShowing() : super.isShow();
    }
}
