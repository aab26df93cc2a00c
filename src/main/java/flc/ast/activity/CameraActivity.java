/*
 * Camera screen tied to this activity's lifecycle. The take-picture button starts a capture, and
 * the listener turns the result into a bitmap and hands it, with this activity wrapped in a
 * CameraCallbackHolder, to CallbackDispatcher. Open it only through start, so that the result
 * reaches the caller's onActivityResult.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;

import camera.CameraCallbackHolder;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

/**
 * Capture screen started for a result: the picture's bitmap is saved as a PNG by
 * CallbackDispatcher.onBitmapReady, which returns its "path" and closes this screen.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /**
     * requestCode comes back unchanged to the caller's onActivityResult.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class), requestCode);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        // With a lifecycle owner the view opens and closes the camera along with this activity, so
        // it needs no manual start or stop calls.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // toBitmap decodes asynchronously and calls the dispatcher when the bitmap is
                // ready.
                result.toBitmap(new CallbackDispatcher(new CameraCallbackHolder(CameraActivity.this), 1));
            }
        });
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTakePicture.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivBack) {
            // Going back without a picture leaves the result as cancelled.
            onBackPressed();
        } else if (v.getId() == R.id.tvTakePicture) {
            // The picture arrives later, in onPictureTaken.
            mDataBinding.cameraView.takePicture();
        }
    }
}
