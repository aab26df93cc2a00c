/*
 * Once permission is granted, opens SelectPhotoActivity from the held AddPersonalInfoActivity with
 * request code 200, the same code the camera path uses.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class PhotoPermissionCallback extends StkPermissionHelper.ACallback {
     public final AddPersonalInfoActivity activity;

     public PhotoPermissionCallback(AddPersonalInfoActivity activity) {
        this.activity=activity;
        }

     @Override
     public final void onGranted() {
        SelectPhotoActivity.start(activity, 200);
        }
}
