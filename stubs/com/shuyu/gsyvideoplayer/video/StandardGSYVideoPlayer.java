// Stand-in for GSYVideoPlayer's player view (com.shuyu.gsyvideoplayer): plays a file through the platform's media player (VideoView).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final VideoView videoView;
    private final TextView titleView;
    private final TextView backButton;
    private final TextView fullscreenButton;
    private VideoAllCallBack callBack;
    private String url;
    private boolean touchWidget;
    private boolean paused;
    private float downX;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        backButton = label(context, "返回", Gravity.TOP | Gravity.START);
        titleView = label(context, "", Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        fullscreenButton = label(context, "全屏", Gravity.BOTTOM | Gravity.END);
        titleView.setVisibility(GONE);
        backButton.setVisibility(GONE);
        // This stub fires only onStartPrepared, onPrepared, onAutoComplete, onPlayError and
        // onTouchScreenSeekPosition, while the library's player also reports clicks and fullscreen
        // changes.
        videoView.setOnPreparedListener(mp -> {
            if (callBack != null) callBack.onPrepared(url);
        });
        videoView.setOnCompletionListener(mp -> {
            if (callBack != null) callBack.onAutoComplete(url);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (callBack != null) callBack.onPlayError(url);
            return true;
        });
    }

    private TextView label(Context context, String text, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(24, 24, 24, 24);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    /**
     * This stub ignores cacheWithPlay, while the library uses it to cache the file as it plays.
     */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public TextView getBackButton() {
        return backButton;
    }

    public TextView getFullscreenButton() {
        return fullscreenButton;
    }

    /** With the touch widget on, a horizontal swipe seeks. */
    public void setIsTouchWiget(boolean touchWidget) {
        this.touchWidget = touchWidget;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        GSYVideoManager.add(this);
        if (callBack != null) callBack.onStartPrepared(url);
        videoView.setVideoPath(url);
        videoView.start();
        paused = false;
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            paused = true;
        }
    }

    public void onVideoResume() {
        if (paused) {
            videoView.start();
            paused = false;
        }
    }

    public void release() {
        videoView.stopPlayback();
    }

    /**
     * Here a drag seeks only once, on lift, and vertical drags change neither volume nor
     * brightness as they do in the library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchWidget) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int duration = videoView.getDuration();
            int target = videoView.getCurrentPosition() + (int) ((event.getX() - downX) / getWidth() * duration);
            videoView.seekTo(Math.max(0, Math.min(duration, target)));
            if (callBack != null) callBack.onTouchScreenSeekPosition(url);
        }
        return true;
    }
}
