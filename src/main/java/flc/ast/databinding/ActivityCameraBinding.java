/*
 * Wraps the capture layout's camera preview, back button and shutter as fixed fields for the
 * capture screen to drive.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the capture screen's camera preview, back button and shutter.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTakePicture;

    /**
     * The three view arguments all have different types, so putting two in the wrong order fails
     * to compile.
     */
    public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView cameraView, ImageView ivBack, TextView tvTakePicture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivBack = ivBack;
        this.tvTakePicture = tvTakePicture;
    }
}
