/*
 * Runs after the camera permission requested by AvatarSelectListener is granted, and opens
 * CameraActivity from that listener's activity with request code 200.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
     public final AvatarSelectListener selectListener;

     public CameraPermissionCallback(AvatarSelectListener listener) {
        this.selectListener=listener;
        }

     @Override
     public final void onGranted() {
         CameraActivity.start(selectListener.activity, 200);
        }
    }
