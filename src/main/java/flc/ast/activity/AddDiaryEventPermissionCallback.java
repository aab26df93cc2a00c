/*
 * Permission callback for the diary event screen that, once the requested permission is granted,
 * opens the photo picker with request code 200.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class AddDiaryEventPermissionCallback extends StkPermissionHelper.ACallback {
    public final AddDiaryEventActivity activity;

    public AddDiaryEventPermissionCallback(AddDiaryEventActivity activity){
        this.activity = activity;
    }


    @Override
    public final void onGranted() {
        SelectPhotoActivity.start(activity, 200);
    }
}
