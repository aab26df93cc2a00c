/*
 * Holds the photo viewer's container, back button and image as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the photo viewer's container, back button and image.
 */
public abstract class ActivitySeePhotoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView photo;

    /**
     * back and photo are both ImageViews, so their order in the call matters.
     */
    public ActivitySeePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container, ImageView back, ImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.back = back;
        this.photo = photo;
    }
}
