// Stand-in for the Alipay SDK (com.alipay.sdk): sign-in task; no sign-in is made, so no loading view shows.
package com.alipay.sdk.app;

public class AuthTask {
    /** Dismisses the task's loading view. */
    public static void a(AuthTask task) {
    }
}
