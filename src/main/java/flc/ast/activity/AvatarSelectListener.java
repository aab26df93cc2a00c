/*
 * Handles the choice made in the avatar source list of AddPersonalInfoActivity: index 0 opens the
 * photo picker at once, and any other index first asks for the camera permission, whose grant
 * callback then opens the camera screen.
 */
package flc.ast.activity;

import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.R;

import stark.common.basic.utils.StkPermissionHelper;

public final class AvatarSelectListener implements OnSelectListener {
     public final AddPersonalInfoActivity activity;

     public AvatarSelectListener(AddPersonalInfoActivity activityRef) {
        this.activity=activityRef;
        }

     @Override
     public final void onSelect(final int index, final String s) {
        // Any index other than 0 takes the camera branch, so a list with more than two entries
        // would still open the camera.
        if (index==0) {
        AddPersonalInfoActivity.startSelectPhoto(activity);
    } else {
    StkPermissionHelper.permission("android.permission.CAMERA")
            .reqPermissionDesc(activity.getString(R.string.camera_permission_tips))
            .callback(new CameraPermissionCallback(this)).request();
        }
            }
}
