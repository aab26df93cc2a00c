/*
 * Permission callback for the album screen that, once the requested permission is granted, opens
 * the photo picker with request code 200.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AddAlbumPermissionCallback extends StkPermissionHelper.ACallback {
    public final AddAlbumActivity activity;

    public AddAlbumPermissionCallback(AddAlbumActivity activity){
        this.activity = activity;
    }


    @Override
    public final void onGranted() {
        SelectPhotoActivity.start(activity, 200);
    }
}
