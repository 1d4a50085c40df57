/** Stand-in for the Tencent GDT ad SDK (com.qq.e): the app-download dialog's button listener. */
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    void onButtonClick(int which);
}
