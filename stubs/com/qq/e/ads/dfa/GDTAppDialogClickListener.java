// Stand-in for the Tencent GDT ad SDK (com.qq.e): download-dialog button listener.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int categoryType);
}
