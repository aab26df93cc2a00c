/*
 * Permission callback for the info screen that, once the requested permission is granted, opens
 * the photo picker with request code 200.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AddInfoPermissionCallback extends StkPermissionHelper.ACallback {
    public final AddInfoActivity activity;

    public AddInfoPermissionCallback(AddInfoActivity activity){
        this.activity = activity;
    }


    @Override
    public final void onGranted() {
        SelectPhotoActivity.start(activity, 200);
    }
}
