/*
 * One class implements twelve listener interfaces, and each instance serves only the callbacks
 * that fit the object stored in target. Where one callback has several uses, kind picks the
 * branch, and the casts in each method rely on the caller pairing kind and target correctly. Date
 * pickers update AddMemoriseActivity or SelectDateFragment, and ad events are forwarded to native,
 * feed or banner ad wrappers. The camera callback saves a PNG and hands its path back to
 * CameraActivity, while the latch form lets the completion callbacks count down a one-shot latch.
 * Static helpers turn device state into strings, and buildPayload packs values into a byte array
 * held by a new instance.
 */
package flc.ast.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import camera.CameraCallbackHolder;
import key.KeyParams;
import listener.EventTypeListener;
import loading.LoadingDismissListener;
import result.CompleteCallback;
import result.ErrorCallback;
import result.SuccessCallback;
import security.SecureRandomProvider;
import session.SessionParams;
import task.TaskCallback;

import flc.ast.R;
import flc.ast.adapter.EventTypeAdapter;
import flc.ast.fragment.PunchFragment;
import flc.ast.fragment.PunchFragmentListener;
import flc.ast.fragment.home.SelectDateFragment;
import flc.ast.popup.EventTypePopup;

import gdt.AdSession;
import gdt.BannerAdWrapper;
import gdt.FeedAdWrapper;
import gdt.MediationInitWrapper;
import gdt.NativeAdHolder;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

import stark.common.basic.utils.FileUtil;

/**
 * Shared callback implementation; {@code kind} selects which target the callbacks act on.
 */
public final class CallbackDispatcher implements OnDatePickedListener, BitmapCallback, NativeADEventListener,
        UnifiedBannerADListener, GDTAppDialogClickListener, LoadingDismissListener, WheelFormatter, TaskCallback, OnItemClickListener, CompleteCallback, ErrorCallback, SuccessCallback {
    /**
     * Shared instance with kind 15 and a null target; 15 matches no case label, so the methods
     * that switch on kind take their default branch.
     */
    public static final CallbackDispatcher INSTANCE = new CallbackDispatcher(15);

    /**
     * Fixed at construction; it picks the branch only in close, onDatePicked, onADClicked and
     * onADExposed, and the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Its expected type depends on the callback that runs: an activity or fragment for date
     * picking, an ad wrapper for ad events, a CountDownLatch for the completion callbacks, a
     * CameraCallbackHolder for the bitmap, or the byte array built by buildPayload. For formatItem
     * it is itself a CallbackDispatcher whose target is the TimeWheelLayout.
     */
    public Object target;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Waiting form with kind 16 and a fresh latch of count one; the first of onComplete, onError
     * or onSuccess releases it, and later countDown calls have no further effect.
     */
    public CallbackDispatcher() {
        this.kind = 16;
        this.target = new CountDownLatch(1);
    }

    @Override
    public void close() {
        // Kind 8 passes target to AuthTask.a, and every other kind casts target to PayTask, so
        // target must be an AuthTask for kind 8 and a PayTask otherwise.
        switch (kind) {
            case 8:
                AuthTask.a((AuthTask) target);
                return;
            default:
                ((PayTask) target).dismissLoading();
                return;
        }
    }

    @Override
    public void onComplete() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onError(Exception exception) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public String formatItem(Object item) {
        // The wheel passes boxed hour values; whether the 12-hour mapping applies is read from the
        // layout held by the nested dispatcher in target.
        int value = ((Integer) item).intValue();
        // In 12-hour mode 0 becomes 12 and afternoon hours drop by 12
        if (((TimeWheelLayout) ((CallbackDispatcher) target).target).isHour12Mode()) {
            // Turning 0 into 24 lets the next check bring it down to 12, so 0 shows as 12, 15
            // shows as 3, and 12 stays 12.
            if (value == 0) {
                value = 24;
            }
            if (value > 12) {
                value = value - 12;
            }
        }
        // Values below 10 get one leading zero, so 3 formats as "03" and 11 as "11".
        return (value < 10 ? "0" : "") + value;
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        switch (kind) {
            // AddMemoriseActivity shows the raw numbers with no zero padding, followed by the
            // year, month and day characters, and stores the three parts through its static
            // setters.
            case 0: {
                AddMemoriseActivity activity = (AddMemoriseActivity) this.target;
                activity.mDataBinding.tvDate
                        .setText(year + "年" + month + "月" + day + "日");
                AddMemoriseActivity.setSelYear(activity, year);
                AddMemoriseActivity.setSelMonth(activity, month);
                AddMemoriseActivity.setSelDay(activity, day);
                return;
            }
            // Every other kind casts target to SelectDateFragment; month and day are padded to two
            // digits, so month 3 and day 7 become "03" and "07" in both the label and the
            // hyphen-joined value given to setSelectDate.
            default: {
                String monthText;
                if (String.valueOf(month).length() == 1) {
                    monthText = "0" + String.valueOf(month);
                } else {
                    monthText = String.valueOf(month);
                }
                String dayText;
                if (String.valueOf(day).length() == 1) {
                    dayText = "0" + String.valueOf(day);
                } else {
                    dayText = String.valueOf(day);
                }
                SelectDateFragment fragment = (SelectDateFragment) this.target;
                // The label takes its year, month and day words from string resources, while the
                // stored value uses hyphens between the parts.
                fragment.mDataBinding.dateText
                        .setText(year + fragment.getString(R.string.year) + monthText + fragment.getString(R.string.month) + dayText
                        + fragment.getString(R.string.day));
                SelectDateFragment.setSelectDate(fragment, year + "-" + monthText + "-" + dayText);
                return;
            }
        }
    }

    @Override
    public void onADClicked() {
        // Kinds 4 and 5 forward the click to the native and feed wrappers; any other kind treats
        // target as a BannerAdWrapper and sends its mediation ad object an array carrying event
        // code 1009 and Void.class.
        switch (kind) {
            case 4:
                ((NativeAdHolder) target).notifyOnClickAd();
                return;
            case 5:
                ((FeedAdWrapper) target).notifyOnClickAd();
                return;
            default: {
                MediationBaseAdBridge bridge = (BannerAdWrapper) this.target;
                // When mGMAd is null nothing is sent, so events that arrive before the ad object
                // exists are dropped.
                if (bridge.mGMAd != null) {
                    SparseArray<Object> array = new SparseArray<>();
                    array.put(-99999987, 1009);
                    array.put(-99999985, Void.class);
                    bridge.mGMAd.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onADClosed() {
        // Only for banners: kind is not checked, so target must be a BannerAdWrapper; the array
        // has the same shape as the click path, with code 1014.
        MediationBaseAdBridge bridge = (BannerAdWrapper) this.target;
        if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 1014);
            array.put(-99999985, Void.class);
            bridge.mGMAd.apply(array);
        }
    }

    /**
     * Nothing is done here; within this class, failure is reported only from onNoAD.
     */
    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADExposed() {
        // Kind 4 reports the exposure to the native holder, and every other kind casts target to
        // FeedAdWrapper, whereas onADClicked sends its default branch to banners.
        switch (kind) {
            case 4:
                ((NativeAdHolder) target).notifyOnShowAd();
                return;
            default:
                ((FeedAdWrapper) target).notifyOnShowAd();
        }
    }

    @Override
    public void onADExposure() {
        // Banner exposure, following the same array pattern with code 1008.
        MediationBaseAdBridge bridge = (BannerAdWrapper) this.target;
        if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 1008);
            array.put(-99999985, Void.class);
            bridge.mGMAd.apply(array);
        }
    }

    @Override
    public void onADLeftApplication() {
        // Banner leaving the app, following the same array pattern with code 1016.
        MediationBaseAdBridge bridge = (BannerAdWrapper) this.target;
        if (bridge.mGMAd != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 1016);
            array.put(-99999985, Void.class);
            bridge.mGMAd.apply(array);
        }
    }

    @Override
    public void onADReceive() {
        BannerAdWrapper wrapper = (BannerAdWrapper) target;
        // The notified flag means this method and onNoAD report at most once per wrapper,
        // whichever of them fires first.
        if (!wrapper.notified) {
            wrapper.notified = true;
            final UnifiedBannerView bannerView = wrapper.bannerView;
            final AdSession session = wrapper.session;
            // A price is read only when the banner view exists. Client bidding stores the eCPM,
            // with zero or negative values stored as 0.0, and multi-bidding stores the eCPM level;
            // in any other mode no price is set. Success is reported in every case.
            if (bannerView != null) {
                if (session.loader.isClientBidding()) {
                    final int eCPM = wrapper.bannerView.getECPM();
                    wrapper.setCpm(eCPM > 0 ? eCPM : 0.0);
                } else if (session.loader.isMultiBidding()) {
                    final int eCPMLevel = wrapper.bannerView.getECPMLevel();
                    wrapper.setCpmLevel(eCPMLevel);
                }
            }
            session.loader.notifyAdSuccess(wrapper, wrapper.mGMAd);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onBitmapReady(Bitmap bitm) {
        // The path is generated before any checks, so it is put into the result intent even when
        // saving fails.
        String path = FileUtil.generateFilePath("/tmpPic", ".png");
        final Bitmap.CompressFormat photoFormat = Bitmap.CompressFormat.PNG;
        File file = com.blankj.utilcode.util.FileUtils.getFileByPath(path);
        boolean saved = false;
        // Null, zero-sized or recycled bitmaps are logged and skipped, which leaves saved false.
        if (bitm == null || bitm.getWidth() == 0 || bitm.getHeight() == 0) {
            Log.e("ImageUtils", "bitmap is empty.");
        } else if (bitm.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
        } else {
            boolean created;
            // A stale file at the path must be deleted and the parent directory must exist before
            // createNewFile runs; if any of these steps fails, nothing is written.
            if (file != null && (!file.exists() || file.delete())
                    && com.blankj.utilcode.util.FileUtils.createOrExistsDir(file.getParentFile())) {
                try {
                    created = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    created = false;
                }
            } else {
                created = false;
            }
            if (!created) {
                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
            } else {
                OutputStream stream = null;
                try {
                    stream = new BufferedOutputStream(new FileOutputStream(file));
                    // Quality is 100, and Android ignores the quality value for PNG; saved
                    // reflects what compress returns.
                    saved = bitm.compress(photoFormat, 100, stream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed in finally, so a failed compress still releases the
                    // file handle.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // RESULT_OK is set only when the picture was written; the caller reads the image location
        // from the "path" extra.
        Intent intent = new Intent();
        intent.putExtra("path", path);
        // The host must be a CameraActivity; it is closed through onBackPressed in every case,
        // after the result has been set.
        final CameraCallbackHolder holder = (CameraCallbackHolder) target;
        if (saved) {
            ((CameraActivity) holder.host).setResult(Activity.RESULT_OK, intent);
        }
        ((CameraActivity) holder.host).onBackPressed();
    }

    @Override
    public void onButtonClick(int categoryType) {
        // Dialog button clicks are forwarded to the init callback of the mediation config with
        // code 8212 and the category type under key 8095; nothing is sent when the config or its
        // callback is null.
        MediationInitWrapper initWrapper = (MediationInitWrapper) target;
        MediationInitConfig mediationInitConfig = initWrapper.initConfig;
        if (mediationInitConfig != null && mediationInitConfig.getInitCallback() != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, 8212);
            array.put(-99999985, Void.class);
            array.put(8095, categoryType);
            initWrapper.initConfig.getInitCallback().apply(array);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter type, View holder, int position) {
        // The popup is dismissed first, then the clicked row becomes the adapter's selected
        // position and the whole list is redrawn. If a listener is set, it must be a
        // PunchFragmentListener, and its fragment receives the position.
        EventTypePopup typePopup = (EventTypePopup) target;
        typePopup.dismiss();
        EventTypeAdapter eventTypeAdapter = typePopup.adapter;
        eventTypeAdapter.selectedPosition = position;
        eventTypeAdapter.notifyDataSetChanged();
        EventTypeListener frag = typePopup.listener;
        if (frag != null) {
            PunchFragment.updateTypeData(((PunchFragmentListener) frag).fragment, position);
        }
    }

    @Override
    public void onNoAD(AdError error) {
        final BannerAdWrapper wrapper = (BannerAdWrapper) target;
        // With a null error, the code -1 and a fixed message are sent in place of the error's own
        // values.
        if (!wrapper.notified) {
            wrapper.notified = true;
            wrapper.session.loader.notifyAdFailed(error != null ? error.getErrorCode() : -1, error != null ? error.getErrorMsg() : "位置错误");
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Anything other than PERMISSION_GRANTED counts as denied.
     */
    public static boolean isPermissionDenied(Context ctx, String permission) {
        return ctx.getPackageManager().checkPermission(permission, ctx.getPackageName()) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Free bytes on the data partition, found as block size times available blocks, returned as a
     * decimal string. The size is widened to long before multiplying so that large partitions do
     * not overflow int, and any failure yields "0".
     */
    public static String getAvailableStorage() {
        long val = 0L;
        try {
            final StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            val = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } catch (Throwable unused) {
        }
        return "" + val;
    }

    /**
     * Same calculation as getAvailableStorage, applied to the /sdcard path.
     */
    public static String getSdcardAvailableStorage() {
        long val = 0L;
        try {
            final StatFs statFs = new StatFs("/sdcard");
            val = (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        } catch (Throwable unused) {
        }
        return "" + val;
    }

    /**
     * Returns "1" only when the airplane_mode_on setting is 1; a missing setting or a read failure
     * gives "0".
     */
    public static String getAirplaneMode(Context context) {
        int on = 0;
        try {
            on = Settings.System.getInt(context.getContentResolver(), "airplane_mode_on", 0);
        } catch (Throwable unused) {
        }
        if (on == 1) {
            return "1";
        }
        return "0";
    }

    /**
     * Builds a JSON object of string values: ringermode is "1" only in silent mode, and the other
     * keys hold the current stream volumes. A failure while reading happens before any put, so it
     * yields "{}".
     */
    public static String getAudioVolumes(Context context) {
        final JSONObject obj = new JSONObject();
        try {
            final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            final int ringerSilent = audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT ? 1 : 0;
            final int callVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            final int systemVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
            final int ringVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            final int musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            final int alarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
            obj.put("ringermode", "" + ringerSilent);
            obj.put("call", "" + callVolume);
            obj.put("system", "" + systemVolume);
            obj.put("ring", "" + ringVolume);
            obj.put("music", "" + musicVolume);
            obj.put("alarm", "" + alarmVolume);
        } catch (Throwable unused) {
        }
        return obj.toString();
    }

    /**
     * Reads only the first line of /proc/cpuinfo and returns the text after its first colon and
     * the whitespace that follows it; for example "Processor\t: X" yields "X". A line without that
     * separator, a file that cannot be opened, or a read error all give "".
     */
    public static String getCpuInfo() {
        final String path = "/proc/cpuinfo";
        FileReader fileReader;
        BufferedReader bufferedReader;
        try {
            fileReader = new FileReader(path);
            try {
                bufferedReader = new BufferedReader(fileReader);
                try {
                    final String[] split = bufferedReader.readLine().split(":\\s+", 2);
                    if (split != null && split.length > 1) {
                        final String str = split[1];
                        try {
                            fileReader.close();
                        } catch (Throwable unused) {
                        }
                        try {
                            bufferedReader.close();
                            return str;
                        } catch (Throwable unused2) {
                            return str;
                        }
                    }
                    try {
                        fileReader.close();
                    } catch (Throwable unused3) {
                    }
                } catch (Throwable th) {
                    try {
                        fileReader.close();
                    } catch (Throwable unused4) {
                    }
                }
            } catch (Throwable th) {
                bufferedReader = null;
                try {
                    fileReader.close();
                } catch (Throwable unused4) {
                }
            }
        } catch (Throwable th2) {
            return "";
        }
        if (bufferedReader != null) {
            try {
                bufferedReader.close();
            } catch (Throwable unused7) {
            }
        }
        return "";
    }

    /**
     * Default locale in its toString form, such as "en_US"; any failure or null result gives "".
     */
    public static String getLocale() {
        String dName = "";
        try {
            dName = Locale.getDefault().toString();
        } catch (Throwable unused) {
        }
        if (dName == null) {
            return "";
        }
        return dName;
    }

    /**
     * Short standard-time display name of the default time zone; any failure or null result gives
     * "".
     */
    public static String getTimeZoneName() {
        String dName = "";
        try {
            dName = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        } catch (Throwable unused) {
        }
        if (dName == null) {
            return "";
        }
        return dName;
    }

    /**
     * Boot time estimated as wall-clock time minus time since boot, in milliseconds rounded down
     * to a whole second; for example 1234567 loses its remainder 567 and becomes 1234000.
     */
    public static String getBootTime() {
        String bootTimeStr = "";
        try {
            long time = System.currentTimeMillis() - SystemClock.elapsedRealtime();
            bootTimeStr = "" + (time - (time % 1000));
        } catch (Throwable unused) {
        }
        return bootTimeStr;
    }

    /**
     * Returns "" without the network-state permission, null for no active network, a network that
     * is neither Wi-Fi nor mobile, or a failure, "WIFI" for Wi-Fi, and for mobile a generation
     * label taken from the subtype, with "UNKNOW" for subtypes not listed.
     */
    public static String getNetworkType(Context context) {
        if (isPermissionDenied(context, "android.permission.ACCESS_NETWORK_STATE"))
            return "";
        try {
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo == null)
                return null;
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            }
            if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_MOBILE)
                return null;
            switch (activeNetworkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return "2G";
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return "3G";
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";
                default:
                    return "UNKNOW";
            }
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Reports whether a secure lock is set and, if so, the newest modification time of the lock files.
     */
    public static String getScreenLockState(Context context) {
        try {
            // lastModified gives 0 for missing or unreadable files, so a secure lock with none of
            // the listed files readable returns "1:0"; any exception returns "".
            if (!((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardSecure()) {
                return "0:0";
            }
            final String[] array = { "/data/system/password.key", "/data/system/gesture.key", "/data/system/gatekeeper.password.key", "/data/system/gatekeeper.gesture.key", "/data/system/gatekeeper.pattern.key" };
            long max = 0L;
            // The bound of 5 matches the number of paths in the array.
            for (int i = 0; i < 5; i++) {
                try {
                    max = Math.max(new File(array[i]).lastModified(), max);
                } catch (Throwable unused) {
                }
            }
            return "1" + ":" + max;
        } catch (Throwable unused2) {
            return "";
        }
    }

    public static String getBatteryState(Context context) {
        // With a null receiver, registerReceiver only returns the sticky battery intent and does
        // not subscribe; a null intent throws, which leads to the "" return.
        try {
            // From API 33 on, registerReceiver is given an export flag.
            final Intent intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED) : context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            final int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            // Charging and full both report "1". The level is -1 when absent.
            switch (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                case BatteryManager.BATTERY_STATUS_FULL:
                    return "1:" + level;
                default:
                    return "0:" + level;
            }
        } catch (Throwable unused) {
            return "";
        }
    }

    /**
     * Packs the given values and random filler bytes into one byte array in a fixed order.
     */
    public static CallbackDispatcher buildPayload(String string, long j, KeyParams keyParams, short number, SessionParams sessionParams) throws UnsupportedEncodingException {
        // Layout in order: byte 1, the low bytes of the first two chars of string, j as 8
        // little-endian bytes, 2 random bytes, key type, key flags, a copy of the key data, number
        // as 2 little-endian bytes, 2 random bytes, one 0 byte, an empty block and 4 random bytes,
        // which makes 24 bytes plus the key data length.
        byte[] array;
        final SecureRandom secureRandom = SecureRandomProvider.random;
        array = new byte[] { 1 };
        // string needs at least two characters; each char keeps only its low 8 bits.
        byte[] array2 = new byte[] { (byte) (string.charAt(0) & 255), (byte) (string.charAt(1) & 255) };
        // Little-endian: for j = 0x0102 the first two bytes are 0x02 and 0x01, and the remaining
        // six are 0.
        byte[] array3 = new byte[] { (byte) j, (byte) (j >> 8), (byte) (j >> 16), (byte) (j >> 24), (byte) (j >> 32), (byte) (j >> 40), (byte) (j >> 48), (byte) (j >> 56) };
        byte[] array4 = new byte[2];
        SecureRandomProvider.get().nextBytes(array4);
        // The key fields are read only after keyParams.validate returns.
        keyParams.validate();
        final byte[] array5 = new byte[]{keyParams.type};
        final byte[] array6 = new byte[]{keyParams.flags};
        final byte[] array7 = keyParams.data.clone();
        final byte[] array8 = new byte[]{(byte) number, (byte) (number >> 8)};
        final byte[] array9 = new byte[2];
        SecureRandomProvider.get().nextBytes(array9);
        final byte[] array10 = new byte[0];
        final byte[] array11 = new byte[]{0};
        final byte[] clone = array10.clone();
        final byte[] array12 = new byte[4];
        SecureRandomProvider.get().nextBytes(array12);
        final byte[][] array13 = new byte[][]{array, array2, array3, array4, array5, array6, array7, array8, array9, array11, clone, array12};
        int i = 0;
        // The first pass sums the 12 block lengths so that the output is allocated only once.
        for (int k = 0; k < 12; ++k) {
            i += array13[k].length;
        }
        int index = 0;
        int offset = 0;
        byte[] array14 = null;
        // The first block seeds the output through copyOf, which zero-pads to the full length, and
        // each later block is copied at the running offset; with 16 bytes of key data the result
        // is 40 bytes.
        while (index < 12) {
            byte[] copy = array13[index];
            if (array14 == null) {
                array14 = Arrays.copyOf(copy, i);
                ++index;
                offset = copy.length;
            } else {
                System.arraycopy(copy, 0, array14, offset, copy.length);
                ++index;
                offset += copy.length;
            }
        }
        // The bytes become the target of a new instance with kind 19, which no switch in this
        // class matches.
        return new CallbackDispatcher(array14, 19);
    }

    private final void handleAdShown() {
    }

    private final void handleAdError(AdError error) {
    }

    private final void handleNoAd(AdError error) {
    }

    private final void handleAdReady() {
    }
}
