/*
 * Holds the video screen's single player view as a final field for the screen to control playback
 * through.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Holds the video screen's player.
 */
public abstract class ActivitySeeVideoBinding extends ViewDataBinding {
    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * The local field count passes unchanged to the base class.
     */
    public ActivitySeeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }
}
