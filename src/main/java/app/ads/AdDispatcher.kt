/*
 * Routes callbacks from several libraries through one class, using the integer `type` fixed at
 * construction to pick a branch and casting the shared `target` field to the object that branch
 * needs. Ad SDK events (reward video, interstitial, full-screen video, native, feed and express)
 * become SparseArray messages passed to the `callback` of a loader or of the ad wrapper it holds.
 * Camera, picture-selection, altimeter, permission and account callbacks act directly on the
 * activity or fragment stored in `target`. Every cast is unchecked, so an instance must be built
 * with the `type` and `target` its callbacks expect, or the first callback throws
 * ClassCastException. `getInstance` lazily builds one shared instance whose target is a
 * MemoryCache.
 */
package app.ads

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.documentfile.provider.a_2
import com.blankj.utilcode.util.S_2
import com.blankj.utilcode.util.UtilsTransActivity
import com.blankj.utilcode.util.q_2
import com.jaygoo.widget.RangeSeekBar
import com.otaliastudios.cameraview.BitmapCallback
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.valtaza.camera.kit.R
import com.valtaza.camera.kit.databinding.ActivityCkAltimeterDefBinding
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding
import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding
import com.valtaza.camera.kit.filter.CameraActivity
import com.valtaza.camera.kit.filter.PicPreviewActivity
import com.valtaza.camera.kit.height.AltimeterDefActivity
import com.valtaza.camera.kit.height.AltimeterStep
import com.valtaza.camera.kit.height.AltimeterStepListener
import com.valtaza.camera.kit.id.IdCameraActivity
import com.valtaza.more.CommonMoreInfoActivity
import com.valtaza.picselect.activity.PictureSelectActivity
import com.valtaza.picselect.fragment.SelectAllFragment
import com.valtaza.picselect.fragment.SelectPhotoFragment
import com.valtaza.picselect.fragment.SelectVideoFragment
import com.valtaza.usersys.lib.UserModule
import com.valtaza.usersys.lib.user.bean.User
import com.valtaza.usersysui.lib.base.BaseBindPhoneFragment
import com.valtaza.usersysui.lib.base.BaseModifyPhoneFragment
import com.valtaza.usersysui.lib.base.BasePhoneCodeFragment
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment
import com.valtaza.usersysui.lib.base.LogoutHandler
import com.valtaza.usersysui.lib.vip.BaseVipCenterFragment
import gdt.GdtError
import gdt.GdtExpressLoader
import gdt.GdtFeedAd
import gdt.GdtFeedAdListener
import gdt.GdtFeedLoader
import gdt.GdtFullScreenVideoAd
import gdt.GdtFullScreenVideoLoader
import gdt.GdtInterstitialAd
import gdt.GdtInterstitialLoader
import gdt.GdtNativeAd
import gdt.GdtNativeAdListener
import gdt.GdtNativeLoader
import gdt.GdtRewardVideoAd
import gdt.GdtRewardVideoLoader
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import org.json.JSONArray
import permission.PermissionHelper
import seekbar.RangeChangeListener
import splash.SplashAdLoader
import stark.common.basic.device.DeviceCheckUtil
import stark.common.basic.retrofit.INewReqRetCallback
import stark.common.basic.utils.ProgressConvertUtil
import stark.common.core.appconfig.AppConfigManager
import stark.common.core.splash.ADBaseSplashActivity
import titlebar.TitleBarClickListener
import util.LogUtil
import zoom.ZoomAttacher
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Some callback names belong to more than one implemented interface, so one override can serve
 * several ad formats, and the `when (type)` inside it picks the matching loader class. Instances
 * are usually built with the constructor that sets `type` and `target` together for one screen or
 * one loader.
 */
class AdDispatcher : SplashAdLoader, TitleBarClickListener, BitmapCallback, EventListener.Factory, q_2, AltimeterStepListener, RangeChangeListener, INewReqRetCallback, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener {
    @JvmField
    var target: Any? = null

    companion object {
        @JvmField
        @Volatile
        var instance: AdDispatcher? = null

        @JvmStatic
        fun getInstance(): AdDispatcher {
            // This check runs without the lock so later calls skip synchronization. The second
            // check inside the lock stops two racing threads from each building an instance.
            if (instance == null) {
                synchronized(AdDispatcher::class.java) {
                    if (instance == null) {
                        val adDispatcher = AdDispatcher(0, false)
                        // The capacity is one eighth of the heap limit in bytes. With maxMemory at
                        // 268435456 (256 MiB), the value passed to MemoryCache is 33554432.
                        val max = (Runtime.getRuntime().maxMemory() / 8).toInt()
                        adDispatcher.target = MemoryCache(max)
                        // `target` is filled before the volatile write, so a thread that reads a
                        // non-null `instance` also sees its cache.
                        instance = adDispatcher
                    }
                }
            }
            return instance!!
        }
    }

    override fun onRangeChanged(
        rangeSeekBar: RangeSeekBar?,
        progress: Float,
        fromUser: Boolean,
    ) {
        // Only drags by the user change exposure. Setting the bar's progress from code does not
        // write back to the camera.
        if (fromUser) {
            val cameraActivity = target as CameraActivity
            cameraActivity.apply {
                // While `mCameraOptions` is null the bar has no effect, because the exposure range
                // comes from it.
                if (mCameraOptions != null) {
                    // `progress.toInt()` truncates, so 37.8 becomes 37. The integer step, the
                    // camera's minimum and maximum correction, and the bar's maximum progress are
                    // handed to `progress2value` to get the correction value.
                    val correction: Float = ProgressConvertUtil.progress2value(
                        progress.toInt(),
                        mCameraOptions.getExposureCorrectionMinValue(),
                        mCameraOptions.getExposureCorrectionMaxValue(),
                        rangeSeekBar!!.getMaxProgress().toInt()
                    )
                    (mDataBinding as ActivityCkCameraBinding).cameraView.setExposureCorrection(correction)
                }
            }
        }
    }

    /**
     * Writes the LinkedHashMap in `target` as an array of two-element arrays in insertion order.
     * For example, {"a"->"1","b"->"2"} becomes [["a","1"],["b","2"]], the format the String
     * constructor reads back. Any exception, including a `target` that is not a LinkedHashMap, is
     * logged.
     */
    fun toJsonString(): String {
        try {
            val jsonArrayAll = JSONArray()
            val map = target as LinkedHashMap<*, *>
            for ((key, value) in map) {
                val jsonArr = JSONArray()
                jsonArr.put(key).put(value)
                jsonArrayAll.put(jsonArr)
            }
            return jsonArrayAll.toString()
        } catch (t: Throwable) {
            LogUtil.e(t)
        }
        // This line is reached only after an exception, so the caller gets "[]" instead of a
        // partial result.
        return JSONArray().toString()
    }

    /**
     * A splash ad is shown only when the app config does not block ads for this activity, splash
     * ads are enabled, and DeviceCheckUtil reports a real user device. The work is delegated to
     * the SplashAdLoader held in `target`.
     */
    override fun showSplashAd(
        activity: ADBaseSplashActivity,
        container: FrameLayout,
        skipContainerId: String?,
        adListener: AdDispatcher,
    ) {
        val appConfig = AppConfigManager.getInstance()
        if (!appConfig.isAdBlocked(activity) && appConfig.isSplashAdEnabled() && DeviceCheckUtil.isRealUserDevice()) {
            (target as SplashAdLoader).showSplashAd(activity, container, skipContainerId, adListener)
        } else {
            // When no ad is shown, the flow continues to the main screen at once, so the splash
            // screen never waits on an ad.
            adListener.goToMainActivity()
        }
    }

    /**
     * Forwards to the SplashAdLoader in `target`, so this works only on a dispatcher built around
     * such a loader.
     */
    override fun isAdAvailable(): Boolean {
        return (target as SplashAdLoader).isAdAvailable()
    }

    /**
     * Forwards to the splash activity in `target`. The `adListener` dispatcher passed to
     * `showSplashAd` must therefore hold an ADBaseSplashActivity.
     */
    fun goToMainActivity() {
        (target as ADBaseSplashActivity).goToMainActivity()
    }

    /**
     * Type 7 ignores both arguments and refreshes positions. Types 8 and 9, and any other type,
     * reach the PictureSelectActivity through the fragment in `target` and pass `position`
     * unchanged to `goPreview`. The first argument of `goPreview` is 0, 2 or 1, depending on which
     * fragment class is expected.
     */
    fun onItemClick(position: Int, item: Any?) {
        when (type) {
            7 -> {
                (target as PictureSelectActivity).refreshAllPosition()
            }
            8 -> {
                ((target as SelectAllFragment).activity as PictureSelectActivity).goPreview(0, position)
            }
            9 -> {
                ((target as SelectPhotoFragment).activity as PictureSelectActivity).goPreview(2, position)
            }
            else -> {
                ((target as SelectVideoFragment).activity as PictureSelectActivity).goPreview(1, position)
            }
        }
    }

    /**
     * For example, at scale 2.0 with maxScale 3.0, a factor of 1.1 is applied. At scale 3.0, a
     * factor of 1.1 returns early, while a factor of 0.9 is applied.
     */
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) {
        val attacher = target as ZoomAttacher
        // Only zoom in while below the maximum scale; zooming out is always allowed
        if (!(attacher.scale < attacher.maxScale) && !(scaleFactor < 1.0f)) {
            return
        }
        // `postScale` about the focus point keeps the point between the fingers fixed on screen
        // while the matrix scales.
        attacher.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        attacher.applyMatrix()
    }

    /**
     * Reward-video events go through the loader's `adWrapper` and then the wrapper's `callback`.
     * If either is null, the event is dropped without notice. Only this handler also adds the
     * reward map under key 50010.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        a_2.D("adn onReward map = ", map)
        val outerAdapter: GdtRewardVideoAd? = (target as GdtRewardVideoLoader).adWrapper
        if (outerAdapter != null) {
            val dest = outerAdapter.callback
            if (dest != null) {
                val args = SparseArray<Any?>()
                // The code 60007 and the two keys are passed to `a_2.m` together with `args`. The
                // sibling reward handlers differ only in the code they pass.
                a_2.m(60007, args, -99999987, -99999985, Void::class.java)
                args.put(50010, map)
                dest.apply(args)
                return
            }
        }
    }

    /**
     * Same wrapper-then-callback path as `onReward`, using code 60005 and no extra entries.
     */
    override fun onVideoComplete() {
        LogUtil.d("adn onVideoComplete")
        val outerAdapter: GdtRewardVideoAd? = (target as GdtRewardVideoLoader).adWrapper
        if (outerAdapter != null) {
            val dest = outerAdapter.callback
            if (dest != null) {
                val args = SparseArray<Any?>()
                a_2.m(60005, args, -99999987, -99999985, Void::class.java)
                dest.apply(args)
                return
            }
        }
    }

    /**
     * Every call gets the same EventListener object from `target`, so events from all calls go to
     * that one shared instance.
     */
    override fun create(call: Call): EventListener {
        return (target as EventListener)
    }

    @Synchronized
    fun remove(route: Route) {
        @Suppress("UNCHECKED_CAST")
        val set = target as LinkedHashSet<Route>
        set.remove(route)
    }

    override fun onADExpose() {
    }

    /**
     * Reward-video show event, sent with code 60002 through the same wrapper-then-callback path.
     */
    override fun onADShow() {
        LogUtil.d("adn onADShow")
        val rewardLoader = (target as GdtRewardVideoLoader)
        val adapter = rewardLoader.adWrapper
        if (adapter != null) {
            val dest = adapter.callback
            if (dest != null) {
                val args = SparseArray<Any?>()
                a_2.m(60002, args, -99999987, -99999985, Void::class.java)
                dest.apply(args)
                return
            }
        }
    }

    /**
     * This is the reward-video click, sent with code 60004. The interstitial and full-screen click
     * comes through `onADClicked` below.
     */
    override fun onADClick() {
        LogUtil.d("adn onADClick")
        val outerAdapter: GdtRewardVideoAd? = (target as GdtRewardVideoLoader).adWrapper
        if (outerAdapter != null) {
            val dest = outerAdapter.callback
            if (dest != null) {
                val args = SparseArray<Any?>()
                a_2.m(60004, args, -99999987, -99999985, Void::class.java)
                dest.apply(args)
                return
            }
        }
    }

    /**
     * Type 25 reads a GdtFullScreenVideoLoader and any other type reads a GdtInterstitialLoader.
     * Both wrappers hold a UnifiedInterstitialAD, so one listener method serves both formats with
     * the same code 60004.
     */
    override fun onADClicked() {
        when (type) {
            25 -> {
                LogUtil.d("onADClicked")
                val outerAdapter: GdtFullScreenVideoAd? = (target as GdtFullScreenVideoLoader).adWrapper
                if (outerAdapter != null) {
                    val dest = outerAdapter.callback
                    if (dest != null) {
                        val args = SparseArray<Any?>()
                        a_2.m(60004, args, -99999987, -99999985, Void::class.java)
                        dest.apply(args)
                        return
                    }
                }
            }
            else -> {
                LogUtil.d("onADClicked")
                val outerAdapter: GdtInterstitialAd? = (target as GdtInterstitialLoader).adWrapper
                if (outerAdapter != null) {
                    val dest = outerAdapter.callback
                    if (dest != null) {
                        val args = SparseArray<Any?>()
                        a_2.m(60004, args, -99999987, -99999985, Void::class.java)
                        dest.apply(args)
                        return
                    }
                }
            }
        }
    }

    /**
     * Close event for the interstitial listener, sent with code 60006. The same type 25 / other
     * split as in `onADClicked` applies.
     */
    override fun onADClosed() {
        when (type) {
            25 -> {
                LogUtil.d("onADClose")
                val outerAdapter: GdtFullScreenVideoAd? = (target as GdtFullScreenVideoLoader).adWrapper
                if (outerAdapter != null) {
                    val dest = outerAdapter.callback
                    if (dest != null) {
                        val args = SparseArray<Any?>()
                        a_2.m(60006, args, -99999987, -99999985, Void::class.java)
                        dest.apply(args)
                        return
                    }
                }
            }
            else -> {
                LogUtil.d("onADClose")
                val outerAdapter: GdtInterstitialAd? = (target as GdtInterstitialLoader).adWrapper
                if (outerAdapter != null) {
                    val dest = outerAdapter.callback
                    if (dest != null) {
                        val args = SparseArray<Any?>()
                        a_2.m(60006, args, -99999987, -99999985, Void::class.java)
                        dest.apply(args)
                        return
                    }
                }
            }
        }
    }

    override fun onBitmapReady(bitmap: Bitmap?) {
        when (type) {
            // Type 5 is the photo preview. Any other type treats `target` as the ID camera screen.
            5 -> {
                val watermarkBitmap: Bitmap? = PicPreviewActivity.watermarkBitmap
                val preActivity = target as PicPreviewActivity
                // Without a watermark or a bitmap, the captured bitmap is shown and kept as the
                // result unchanged.
                if (watermarkBitmap == null || bitmap == null) {
                    (preActivity.mDataBinding as ActivityCkPicPreviewBinding).ivPreview
                        .setImageBitmap(bitmap)
                    preActivity.mRetBitmap = bitmap
                } else {
                    // `copy(..., true)` returns a mutable ARGB_8888 bitmap, which Canvas needs for
                    // drawing. The captured bitmap itself is left unchanged.
                    val bmNew = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                    val canvas = Canvas(bmNew)
                    // The watermark's place comes from the stored rates, not from pixels. On a
                    // 1000x800 capture with left rate 0.1 and top rate 0.25, it is drawn at (100,
                    // 200).
                    val realLeft: Float = bmNew.width * PicPreviewActivity.watermarkLeftRate
                    val realTop: Float = bmNew.height * PicPreviewActivity.watermarkTopRate
                    // The watermark is drawn at its own pixel size with the default paint, so it
                    // is not scaled to the capture.
                    canvas.drawBitmap(
                        PicPreviewActivity.watermarkBitmap, realLeft, realTop,
                        null
                    )
                    (preActivity.mDataBinding as ActivityCkPicPreviewBinding).ivPreview
                        .setImageBitmap(bmNew)
                    preActivity.mRetBitmap = bmNew
                }
            }
            else -> {
                // Switches the ID camera from shooting to review: the shutter is hidden and the
                // preview, retake and use-photo controls are shown. The camera view is
                // made INVISIBLE rather than GONE, so it keeps its layout space.
                val activity = target as IdCameraActivity
                activity.apply {
                    (mDataBinding as ActivityCkIdCameraBinding).takePhotoBtn
                        .visibility = View.GONE
                    (mDataBinding as ActivityCkIdCameraBinding).preview.visibility =
                        View.VISIBLE
                    (mDataBinding as ActivityCkIdCameraBinding).cameraView.visibility =
                        View.INVISIBLE
                    (mDataBinding as ActivityCkIdCameraBinding).preview.setImageBitmap(bitmap)
                    // `mCurBmp` keeps the captured bitmap for the activity's later steps. A null
                    // bitmap is stored as null.
                    mCurBmp = bitmap
                    (mDataBinding as ActivityCkIdCameraBinding).retakePhotoBtn.visibility =
                        View.VISIBLE
                    (mDataBinding as ActivityCkIdCameraBinding).usePhotoBtn.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    /**
     * The title bar's left button acts as the back key of CommonMoreInfoActivity.
     */
    override fun onLeftClick(v: View?) {
        (target as CommonMoreInfoActivity).onBackPressed()
    }

    /**
     * Types 24 (native), 25 (full-screen) and 26 (interstitial) each build the failure message
     * themselves: 60001 under -99999987, null under -99999985, and a GdtError wrapping `adError`
     * under 50006. The message goes to the loader's own callback, since no wrapper exists yet. Any
     * other type leaves the reporting to `GdtFeedLoader.notifyError`.
     */
    override fun onNoAD(adError: AdError?) {
        when(type) {
            24 -> {
                LogUtil.d("onNoAD adError = " + adError)
                val adapter = target as GdtNativeLoader
                val dest = adapter.callback
                if (dest != null) {
                    val args = SparseArray<Any?>()
                    args.put(-99999987, 60001)
                    args.put(-99999985, null)
                    args.put(50006, GdtError(adError))
                    dest.apply(args)
                    return
                }
            }
            25 -> {
                LogUtil.d("adnOnError adError = " + adError)
                val adapter = target as GdtFullScreenVideoLoader
                val dest = adapter.callback
                if (dest != null) {
                    val args = SparseArray<Any?>()
                    args.put(-99999987, 60001)
                    args.put(-99999985, null)
                    args.put(50006, GdtError(adError))
                    dest.apply(args)
                    return
                }
            }
            26 -> {
                LogUtil.d("adnOnError adError = " + adError)
                val adapter = target as GdtInterstitialLoader
                val dest = adapter.callback
                if (dest != null) {
                    val args = SparseArray<Any?>()
                    args.put(-99999987, 60001)
                    args.put(-99999985, null)
                    args.put(50006, GdtError(adError))
                    dest.apply(args)
                    return
                }
            }
            else -> {
                LogUtil.d("onNoAD adError = " + adError)
                val adapter = target as GdtFeedLoader
                GdtFeedLoader.notifyError(adapter, adError)
            }
        }
    }

    override fun onVideoInit(fullScreenVideoADContainer: NativeExpressADView?) {
    }

    /**
     * Type 25 and the default reward branch create the wrapper only on first need and then reuse
     * it. As a result, `onVideoCached`, `onADReceive` and `onADLoad` all pass the same wrapper
     * object under key 50005. No wrapper is created while the loader's callback is null.
     */
    override fun onVideoCached() {
        when(type) {
            25 -> {
                LogUtil.d("adn onVideoCached")
                val adapter = target as GdtFullScreenVideoLoader
                adapter.let {
                    if (it.callback != null) {
                        if (it.adWrapper == null) {
                            val interstitialAd: UnifiedInterstitialAD = it.ad
                            val wrapper = GdtFullScreenVideoAd()
                            wrapper.ad = interstitialAd
                            it.adWrapper = wrapper
                        }
                        val args = SparseArray<Any?>()
                        // Code 60003 marks this cached notice and differs from the 60008 of
                        // `onADReceive` and the 60000 of `onADLoad`, though all three carry the
                        // wrapper.
                        args.put(-99999987, 60003)
                        args.put(-99999985, null)
                        args.put(50005, it.adWrapper)
                        it.callback.apply(args)
                        return
                    }
                }
            }
            // For type 26 the cache event is not forwarded, so interstitial users learn of
            // readiness only through `onADReceive`.
            26 -> {
            }
            else -> {
                LogUtil.d("adn onVideoCached")
                val adapter = target as GdtRewardVideoLoader
                adapter.let {
                    if (it.callback != null) {
                        if (it.adWrapper == null) {
                            val rewardVideoAd: RewardVideoAD = it.ad
                            val wrapper = GdtRewardVideoAd()
                            wrapper.ad = rewardVideoAd
                            it.adWrapper = wrapper
                        }
                        val args = SparseArray<Any?>()
                        args.put(-99999987, 60003)
                        args.put(-99999985, null)
                        args.put(50005, it.adWrapper)
                        it.callback.apply(args)
                        return
                    }
                }
            }
        }
    }

    /**
     * Render outcomes are not forwarded for any type.
     */
    override fun onRenderFail() {
        when(type) {
            25 -> {
            }
            else -> {
            }
        }
    }

    override fun onRenderSuccess() {
        when(type) {
            25 -> {
            }
            else -> {
            }
        }
    }

    override fun onTitleClick(v: View?) {
    }

    override fun onRightClick(v: View?) {
    }

    /**
     * This reward-video close comes from a different interface than `onADClosed` and always reads
     * a GdtRewardVideoLoader, whatever the value of `type`.
     */
    override fun onADClose() {
        LogUtil.d("adn onADClose")
        val outerAdapter: GdtRewardVideoAd? = (target as GdtRewardVideoLoader).adWrapper
        if (outerAdapter != null) {
            val dest = outerAdapter.callback
            if (dest != null) {
                val args = SparseArray<Any?>()
                a_2.m(60006, args, -99999987, -99999985, Void::class.java)
                dest.apply(args)
                return
            }
        }
    }

    /**
     * This is the load notice for interstitial-based formats. Type 25 wraps the
     * UnifiedInterstitialAD in a GdtFullScreenVideoAd, and any other type wraps it in a
     * GdtInterstitialAd. The wrapper goes under 50005 with code 60008.
     */
    override fun onADReceive() {
        when(type) {
            25 -> {
                LogUtil.d("adn onADReceive")
                val adapter = target as GdtFullScreenVideoLoader
                adapter.let {
                    if (it.callback != null) {
                        if (it.adWrapper == null) {
                            val interstitialAd: UnifiedInterstitialAD = it.ad
                            val wrapper = GdtFullScreenVideoAd()
                            wrapper.ad = interstitialAd
                            it.adWrapper = wrapper
                        }
                        val args = SparseArray<Any?>()
                        args.put(-99999987, 60008)
                        args.put(-99999985, null)
                        args.put(50005, it.adWrapper)
                        it.callback.apply(args)
                        return
                    }
                }
            }
            else -> {
                LogUtil.d("adn onADReceive")
                val adapter = target as GdtInterstitialLoader
                adapter.let {
                    if (it.callback != null) {
                        if (it.adWrapper == null) {
                            val interstitialAd: UnifiedInterstitialAD = it.ad
                            val wrapper = GdtInterstitialAd()
                            wrapper.ad = interstitialAd
                            it.adWrapper = wrapper
                        }
                        val args = SparseArray<Any?>()
                        args.put(-99999987, 60008)
                        args.put(-99999985, null)
                        args.put(50005, it.adWrapper)
                        it.callback.apply(args)
                        return
                    }
                }
            }
        }
    }

    /**
     * Each NativeUnifiedADData becomes a new wrapper that starts with `isShown` false and a
     * listener bound to that wrapper, in the SDK's order. A null list or a null callback sends
     * nothing, but an empty list is still delivered as an empty list.
     */
    override fun onADLoaded(ads: List<NativeUnifiedADData>?) {
        when (type) {
            24 -> {
                LogUtil.d("onADLoaded native list = " + ads + " list.size = " + (ads?.size ?: 0))
                val adapter = target as GdtNativeLoader
                adapter.let {
                    val dest = it.callback
                    if (dest != null && ads != null) {
                        val args = SparseArray<Any?>()
                        args.put(-99999987, 60000)
                        args.put(-99999985, null)
                        // Key 50015 holds the wrapped list for both native and feed loaders. The
                        // feed branch puts its entries in a different order, which does not matter
                        // because SparseArray lookups go by key.
                        args.put(50015, ads.map { data ->
                            val nativeAd = GdtNativeAd()
                            nativeAd.isShown = false
                            nativeAd.listener = GdtNativeAdListener(nativeAd)
                            nativeAd.ad = data
                            nativeAd
                        })
                        dest.apply(args)
                        return
                    }
                }
            }
            else -> {
                LogUtil.d("onADLoaded native list = " + ads + " list.size = " + (ads?.size ?: 0))
                val adapter = target as GdtFeedLoader
                adapter.let {
                    val adNativeLoader = it.callback
                    if (adNativeLoader != null && ads != null) {
                        val args = SparseArray<Any?>()
                        args.put(
                            50015,
                            ads.map { data ->
                                val feedAd = GdtFeedAd()
                                feedAd.isShown = false
                                feedAd.listener = GdtFeedAdListener(feedAd)
                                feedAd.ad = data
                                feedAd
                            })
                        args.put(-99999987, 60000)
                        args.put(-99999985, null)
                        adapter.callback.apply(args)
                        return
                    }
                }
            }
        }
    }

    /**
     * Exposure is sent with code 60009 through the wrapper's callback, not the loader's. Exposure
     * that happens before any wrapper exists is therefore lost.
     */
    override fun onADExposure() {
        when(type) {
            25 -> {
                LogUtil.d("onADExposure")
                val adapter = target as GdtFullScreenVideoLoader
                adapter.let {
                    val outerAdapter = it.adWrapper
                    if (outerAdapter != null) {
                        val dest = outerAdapter.callback
                        if (dest != null) {
                            val args = SparseArray<Any?>()
                            a_2.m(60009, args, -99999987, -99999985, Void::class.java)
                            dest.apply(args)
                            return
                        }
                    }
                }
            }
            else -> {
                LogUtil.d("onADExposure")
                val adapter = target as GdtInterstitialLoader
                adapter.let {
                    val outerAdapter = it.adWrapper
                    if (outerAdapter != null) {
                        val dest = outerAdapter.callback
                        if (dest != null) {
                            val args = SparseArray<Any?>()
                            a_2.m(60009, args, -99999987, -99999985, Void::class.java)
                            dest.apply(args)
                            return
                        }
                    }
                }
            }
        }

    }

    /**
     * Only interstitial instances report leaving the app, with code 60012. Type 25 ignores the
     * event.
     */
    override fun onADLeftApplication() {
        when(type) {
            25 -> {
            }
            else -> {
                LogUtil.d("onADLeftApplication")
                val adapter = target as GdtInterstitialLoader
                adapter.let {
                    val outerAdapter = it.adWrapper
                    if (outerAdapter != null) {
                        val dest = outerAdapter.callback
                        if (dest != null) {
                            val args = SparseArray<Any?>()
                            a_2.m(60012, args, -99999987, -99999985, Void::class.java)
                            dest.apply(args)
                            return
                        }
                    }
                }
            }
        }

    }

    /**
     * Only interstitial instances report opening, with code 60011. Type 25 ignores the event.
     */
    override fun onADOpened() {
        when(type) {
            25 -> {
            }
            else -> {
                LogUtil.d("onADOpened")
                val adapter = target as GdtInterstitialLoader
                adapter.let {
                    val outerAdapter = it.adWrapper
                    if (outerAdapter != null) {
                        val dest = outerAdapter.callback
                        if (dest != null) {
                            val args = SparseArray<Any?>()
                            a_2.m(60011, args, -99999987, -99999985, Void::class.java)
                            dest.apply(args)
                            return
                        }
                    }
                }
            }
        }

    }

    /**
     * Express ads have no wrapper step here. Completion goes straight to the GdtExpressLoader
     * callback with code 60005, whatever the value of `type`.
     */
    override fun onVideoComplete(fullScreenVideoADContainer: NativeExpressADView) {
        LogUtil.d("onVideoComplete nativeExpressADView = " + fullScreenVideoADContainer)
        val adapter = target as GdtExpressLoader
        adapter.let {
            val dest = it.callback
            if (dest != null) {
                val args = SparseArray<Any?>()
                a_2.m(60005, args, -99999987, -99999985, Void::class.java)
                dest.apply(args)
                return
            }
        }
    }

    override fun onVideoCached(fullScreenVideoADContainer: NativeExpressADView?) {
    }

    override fun onVideoStart(fullScreenVideoADContainer: NativeExpressADView) {
    }

    override fun onVideoLoading(fullScreenVideoADContainer: NativeExpressADView?) {
    }

    override fun onVideoError(
        fullScreenVideoADContainer: NativeExpressADView?,
        adError: AdError?,
    ) {
        // Unlike the `onNoAD` messages, this one stores `Void::class.java`, not null, under
        // -99999985. It uses code 60010 with the wrapped error under 50006.
        LogUtil.d("onVideoError nativeExpressADView = " + fullScreenVideoADContainer + " adError = " + adError)
        val adapter = target as GdtExpressLoader
        adapter.let {
            val dest = it.callback
            if (dest != null) {
                val args = SparseArray<Any?>()
                args.put(-99999987, 60010)
                args.put(-99999985, Void::class.java)
                args.put(50006, GdtError(adError))
                dest.apply(args)
                return
            }
        }
    }

    override fun onVideoReady(
        fullScreenVideoADContainer: NativeExpressADView?,
        l: Long,
    ) {
    }

    override fun onVideoPageClose(fullScreenVideoADContainer: NativeExpressADView) {
    }

    override fun onVideoPageOpen(fullScreenVideoADContainer: NativeExpressADView) {
    }

    override fun onVideoPause(fullScreenVideoADContainer: NativeExpressADView?) {
    }

    /**
     * `type` never changes after construction and selects the branch in every type-dependent
     * callback. The shown values are 1, 5, 7, 8, 9, 12, 13, 16 to 21, and 24 to 26, and several
     * methods have a default branch for all other values.
     */
    @JvmField
    val type: Int

    /**
     * `target` stays null here. `getInstance` uses this form and then sets the target itself.
     */
    constructor(type: Int, skipInit: Boolean) {
        this.type = type
    }

    /**
     * The caller supplies a ready target. `onResult` uses this form to nest one dispatcher inside
     * another with type 17.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 12 gets a LinkedHashSet for `remove`. Every other value gets a LinkedHashMap for
     * `toJsonString`.
     */
    constructor(type: Int) {
        this.type = type
        this.target = when(type) {
            12 -> LinkedHashSet<Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Reads the [[key,value],...] text that `toJsonString` writes, storing both parts as strings.
     * A parse error is logged and keeps only the pairs read before it, so the map may be empty or
     * partial.
     */
    constructor(jsonString: String?) {
        this.type = 1
        this.target = LinkedHashMap<Any, Any>()
        try {
            val jsonArrayAll = JSONArray(jsonString)
            for (i in 0 until jsonArrayAll.length()) {
                val jsonArrItem = jsonArrayAll.getJSONArray(i)
                val key = jsonArrItem.getString(0)
                val value = jsonArrItem.getString(1)
                @Suppress("UNCHECKED_CAST")
                (this.target as LinkedHashMap<Any, Any>)[key] = value
            }
        } catch (t: Throwable) {
            LogUtil.e(t)
        }
    }

    /**
     * Type 13 keeps only the transparent activity. The permission callback `r` later finishes it
     * or makes its request.
     */
    constructor(request: com.blankj.utilcode.util.r, activity: UtilsTransActivity) {
        this.type = 13
        this.target = activity
    }

    /**
     * GROUND, BOTTOM and TOP each set their own drawable. Any other step leaves the current image
     * unchanged.
     */
    override fun showStepIcon(step: AltimeterStep) {
        val altimeterDefActivity = target as AltimeterDefActivity
        if (step == AltimeterStep.GROUND) {
            (altimeterDefActivity.mDataBinding as ActivityCkAltimeterDefBinding).llProcess
                .setImageResource(R.drawable.ic_altimeter_step_level)
        } else if (step == AltimeterStep.BOTTOM) {
            (altimeterDefActivity.mDataBinding as ActivityCkAltimeterDefBinding).llProcess
                .setImageResource(R.drawable.ic_altimeter_step_bottom)
        } else if (step == AltimeterStep.TOP) {
            (altimeterDefActivity.mDataBinding as ActivityCkAltimeterDefBinding).llProcess
                .setImageResource(R.drawable.ic_altimeter_step_top)
        }
    }

    /**
     * A false result finishes the transparent activity without asking for anything. A true result
     * requests every permission held by PermissionHelper with request code 1, and the outcome
     * arrives in that activity's onRequestPermissionsResult.
     */
    override fun r(result: Boolean) {
        val activity: Activity = target as UtilsTransActivity
        if (!result) {
            activity.finish()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val perms = PermissionHelper.instance.permissions as ArrayList<String>
        activity.requestPermissions(perms.toTypedArray(), 1)
    }


    override fun onResult(i: Int, resultMsg: String?, data: Any?) {
        when(type) {
            // On bind-phone, a null user means failure, and `resultMsg` is passed to `S_2.b`. A
            // non-null user closes the screen through back navigation.
            16 -> {
                val user: User? = data as User?
                (target as  BaseBindPhoneFragment).dismissDialog()
                if (user == null) {
                    S_2.b(resultMsg)
                } else {
                    (target as  BaseBindPhoneFragment).activity!!.onBackPressed()
                }
            }
            // Reached as the second step of type 18, with `target` holding the outer dispatcher.
            // The fragment is two levels down, and this step closes its dialog and its screen
            // whatever user is returned.
            17 -> {
                val user: User? = data as User?
                ((target as AdDispatcher).target as BaseModifyPhoneFragment).dismissDialog()
                ((target as AdDispatcher).target as BaseModifyPhoneFragment).activity!!.onBackPressed()
            }
            // On failure the dialog closes and `resultMsg` is passed to `S_2.b`. On success the
            // dialog stays open while user info is fetched, and the type 17 dispatcher that wraps
            // this one closes it.
            18 -> {
                val isSuc: Boolean = data as Boolean
                if (!isSuc) {
                    (target as  BaseModifyPhoneFragment).dismissDialog()
                    S_2.b(resultMsg)
                } else {
                    UserModule.userApi().getUserInfo((target as  BaseModifyPhoneFragment), AdDispatcher(this, 17) )
                }
            }
            // After a code is sent, the countdown is set to 60 seconds and the send view is
            // disabled. The countdown runnable is then posted, which keeps the user from sending
            // again until the countdown ends.
            19 -> {
                val isSuc: Boolean? = data as Boolean?
                (target as  BasePhoneCodeFragment).dismissDialog()
                if (isSuc != null && isSuc) {
                    BasePhoneCodeFragment.setCountdownSeconds((target as  BasePhoneCodeFragment), 60)
                    BasePhoneCodeFragment.getSendCodeView((target as  BasePhoneCodeFragment)).setEnabled(false)
                    BasePhoneCodeFragment.getCountdownHandler((target as  BasePhoneCodeFragment)).post(BasePhoneCodeFragment.getCountdownRunnable((target as  BasePhoneCodeFragment)))
                } else {
                    S_2.b(resultMsg)
                }
            }
            // A successful login sets RESULT_OK on the hosting activity before finishing it, so
            // the caller can check the result.
            20 -> {
                val user: User? = data as User?
                (target as  BasePhoneLoginFragment).dismissDialog()
                if (user == null) {
                    S_2.b(resultMsg)
                } else {
                    (target as  BasePhoneLoginFragment).activity!!.setResult(Activity.RESULT_OK)
                    (target as  BasePhoneLoginFragment).activity!!.finish()
                }
            }
            // A local logout runs only after the call reports true. Otherwise the activity stays
            // open and `resultMsg` goes to `S_2.b`.
            21 -> {
                val isSuc: Boolean? = data as Boolean?
                (target as LogoutHandler).fragment.dismissDialog()
                if (isSuc != null && isSuc) {
                    UserModule.userApi().logout()
                    (target as LogoutHandler).fragment.activity!!.finish()
                } else {
                    S_2.b(resultMsg)
                }
            }
            else -> {
                // The VIP list case also covers every other type. The dialog is dismissed with
                // 500, and a null or empty list passes `resultMsg` to `S_2.b`. The list, even when
                // null or empty, is still handed to the adapter whenever one exists.
                val commodityList: List<*>? = data as List<*>?
                (target as  BaseVipCenterFragment).dismissDialog(500)
                if (commodityList == null || commodityList.size == 0) {
                    S_2.b(resultMsg)
                }
                if (BaseVipCenterFragment.getAdapterVipInfo(target as  BaseVipCenterFragment) != null) {
                    BaseVipCenterFragment.getAdapterVipInfo(target as  BaseVipCenterFragment).setNewInstance(uncheckedCast(commodityList))
                    BaseVipCenterFragment.setCurrentVip(target as  BaseVipCenterFragment)
                }
            }
        }
    }

    /**
     * Reward-video load failure uses the same message layout as `onNoAD`: code 60001, null, and
     * the GdtError under 50006.
     */
    override fun onError(adError: AdError?) {
        LogUtil.d("adnOnError adError = " + adError)
        val adapter: GdtRewardVideoLoader = target as GdtRewardVideoLoader
        val dest = adapter.callback
        if (dest != null) {
            val args = SparseArray<Any?>()
            args.put(-99999987, 60001)
            args.put(-99999985, null)
            args.put(50006, GdtError(adError))
            dest.apply(args)
            return
        }
    }

    /**
     * The load success notice uses code 60000, reusing or creating the reward wrapper as
     * `onVideoCached` does, so both notices carry the same wrapper.
     */
    override fun onADLoad() {
        LogUtil.d("adn onADLoad")
        val adapter = target as GdtRewardVideoLoader
        adapter.let {
            if (it.callback != null) {
                if (it.adWrapper == null) {
                    val rewardVideoAd: RewardVideoAD = it.ad
                    val wrapper = GdtRewardVideoAd()
                    wrapper.ad = rewardVideoAd
                    it.adWrapper = wrapper
                }
                val args = SparseArray<Any?>()
                args.put(-99999987, 60000)
                args.put(-99999985, null)
                args.put(50005, it.adWrapper)
                it.callback.apply(args)
                return
            }
        }
    }

    // Hands the raw result list to the typed adapter
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T

}
