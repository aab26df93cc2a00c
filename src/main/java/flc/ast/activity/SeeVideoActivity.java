/*
 * Plays a single video with the GSY player, taking its address from the static videoPlayUrl, which
 * a caller must set before this activity starts. initView sets up the player, wires the fullscreen
 * and back buttons, starts playback and then attaches a callback whose only non-empty handler
 * closes the screen on a playback error. The lifecycle overrides keep the player in step with the
 * activity: pause and resume are passed to the player, back detaches the callback, and destroy
 * releases the players and the orientation listener.
 */
package flc.ast.activity;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jsjnr.auebc.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.databinding.ActivitySeeVideoBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.StatusBarUtils;

public class SeeVideoActivity extends BaseNoModelActivity<ActivitySeeVideoBinding> {

    /**
     * Static and read only in initView, so whatever value is left here is reused by the next
     * launch unless the caller overwrites it first.
     */
    public static String videoPlayUrl;

    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Created in initView and used again by the fullscreen button and in onDestroy, so onDestroy
     * depends on initView having run.
     */
    public OrientationUtils orientationUtils;

    @Override
    public void initView() {
        // Tints the status bar with the black color resource before the player is configured.
        StatusBarUtils.with(SeeVideoActivity.this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;
        //设置播放URL
        videoPlayer.setUp(videoPlayUrl, true, "");
        //增加title
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //增加返回键
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fullscreen tap is handed to OrientationUtils, which rotates the screen for the
                // player instead of using the button's default behaviour.
                orientationUtils.resolveByClick();
            }
        });
        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(true);
        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through this activity's onBackPressed so that the callback is detached
                // before the screen closes.
                onBackPressed();
            }
        });

        //开始播放
        videoPlayer.startPlayLogic();
        // The callback is attached after startPlayLogic, and every handler except onPlayError is
        // left empty.
        videoPlayer.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String s, Object... objects) {
            }

            @Override
            public void onPrepared(String s, Object... objects) {

            }

            @Override
            public void onClickStartIcon(String s, Object... objects) {
            }

            @Override
            public void onClickStartError(String s, Object... objects) {
            }

            @Override
            public void onClickStop(String s, Object... objects) {

            }

            @Override
            public void onClickStopFullscreen(String s, Object... objects) {

            }

            @Override
            public void onClickResume(String s, Object... objects) {
            }

            @Override
            public void onClickResumeFullscreen(String s, Object... objects) {
            }

            @Override
            public void onClickSeekbar(String s, Object... objects) {

            }

            @Override
            public void onClickSeekbarFullscreen(String s, Object... objects) {

            }

            @Override
            public void onPlayError(String s, Object... objects) {
                // centre the toast, then show it briefly
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false)
                        .show(getString(R.string.video_play_fail_tips));
                // Closing on an error sends the user back to the previous screen once the short
                // toast has been shown.
                finish();
            }

            @Override
            public void onClickStartThumb(String s, Object... objects) {
            }

            @Override
            public void onClickBlank(String s, Object... objects) {
            }

            @Override
            public void onClickBlankFullscreen(String s, Object... objects) {

            }

            @Override
            public void onAutoComplete(String s, Object... objects) {

            }

            @Override
            public void onComplete(String s, Object... objects) {

            }

            @Override
            public void onEnterFullscreen(String s, Object... objects) {

            }

            @Override
            public void onQuitFullscreen(String s, Object... objects) {

            }

            @Override
            public void onQuitSmallWidget(String s, Object... objects) {

            }

            @Override
            public void onEnterSmallWidget(String s, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekVolume(String s, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekPosition(String s, Object... objects) {

            }

            @Override
            public void onTouchScreenSeekLight(String s, Object... objects) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_see_video;
    }

    @Override
    public void onBackPressed() {
        // Detaching the callback first keeps events the player raises while shutting down from
        // reaching the handlers above, onPlayError's finish included.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player held by the shared GSYVideoManager, not only this one, and then
        // drops the orientation listener created in initView.
        GSYVideoManager.releaseAllVideos();
        orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity: it is paused here when the screen leaves the foreground
        // and resumed in onResume when it comes back.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
