// Stand-in for the Alipay SDK (com.alipay.sdk): payment task; no payment is made, so no loading view shows.
package com.alipay.sdk.app;

public class PayTask {
    public void dismissLoading() {
    }
}
