/*
 * Routes callbacks from many unrelated interfaces (ad SDK listeners, camera, picture selection,
 * title bar, permission prompt, task completion) to one object, whose int kind decides how target
 * is cast and what each callback does. Each callback casts target to the type its kind expects, so
 * a router built with a kind that does not match its target throws ClassCastException when a
 * callback fires. Ad events become SparseArray payloads: load outcomes go to the loader's
 * loadCallback, and show-time events go to the ad wrapper's eventCallback. The wrapper is created
 * lazily on the first successful load notification. Banner adapters keep a notified flag, so only
 * the first of receive or no-ad is reported. A few methods are not callbacks: two transform lists
 * of WrappedRect, and one queries a device identifier using target as a Context.
 */
package ad.callback;

import jobs.JobFinishCallback;

import engine.Job;
import engine.JobOrchestrator;

import errors.ErrorHandler;

import log.AdLog;

import bitmap.BitmapCallback;

import titlebar.TitleBarListener;

import callback.ResultCallback;

import exposure.ExposureChangeListener;
import exposure.ExposureSeekBar;

import geometry.Transform;
import geometry.WrappedRect;

import splash.SplashAdProvider;

import tasks.TaskCompleteListener;
import tasks.TaskResult;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.PermissionRequest;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.camera.kit.base.CameraListenerBridge;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.height.AltimeterDefActivity;
import com.stark.camera.kit.height.AltimeterStep;
import com.stark.camera.kit.height.AltimeterStepListener;
import com.stark.jigsaw.pinct.PinChangTuActivity;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectAllFragment;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.picselect.fragment.SelectVideoFragment;

import gdt.AdErrorInfo;
import gdt.ExpressAd;
import gdt.FullScreenInterstitialAd;
import gdt.FullScreenInterstitialAdLoader;
import gdt.InterstitialAd;
import gdt.InterstitialAdLoader;
import gdt.NativeAd;
import gdt.NativeAdListener;
import gdt.NativeAdLoader;
import gdt.NativeFeedAd;
import gdt.NativeFeedAdListener;
import gdt.NativeFeedAdLoader;
import gdt.RewardAd;
import gdt.RewardAdLoader;

import flc.ast.R;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.IdPhotoPreviewActivity;
import flc.ast.activity.PicEditActivity;

import mediation.AdapterConfig;
import mediation.BannerAdapter;
import mediation.EventBundle;
import mediation.FeedAdAdapter;
import mediation.GdtInitUtil;
import mediation.NativeAdAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import stark.common.basic.device.DeviceCheckUtil;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.core.appconfig.AppConfig;
import stark.common.core.splash.ADBaseSplashActivity;

/// 实现多个回调接口；kind 决定 target 的类型和各回调的行为
@SuppressWarnings("rawtypes")
public final class AdCallbackRouter implements
        SplashAdProvider,
        PermissionUtils.OnExplainListener.ShouldRequest,
        AltimeterStepListener,
        BitmapCallback,
        NativeADUnifiedListener,
        UnifiedInterstitialADListener,
        NativeExpressMediaListener,
        RewardVideoADListener,
        TitleBarListener,
        ResultCallback,
        NativeADEventListener,
        UnifiedBannerADListener,
        GDTAppDialogClickListener,
        ExposureChangeListener,
        TaskCompleteListener
{
    /**
     * Shared router built lazily by getInstance; volatile so the double-checked lock never hands
     * another thread a router that is still being filled in.
     */
    public static volatile AdCallbackRouter instance;
    /**
     * Selects the branch in every switch and so which type target is cast to: 16 NativeAdLoader,
     * 17 InterstitialAdLoader, 18 FullScreenInterstitialAdLoader, 24 NativeAdAdapter, 25
     * FeedAdAdapter, 13 PinChangTuActivity. A value with no case falls to the default branch,
     * which assumes yet another type.
     */
    public final int kind;
    /**
     * The object every callback acts on. The kind-only constructor leaves it null, so it must be
     * assigned before any callback fires, since each method dereferences it after casting.
     */
    public Object target;

    public AdCallbackRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    public AdCallbackRouter(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 11 and keeps only the activity; start(boolean) later casts target back to
     * UtilsTransActivity to finish it or request permissions.
     */
    public AdCallbackRouter(UtilsTransActivity.TransActivityDelegate delegate, UtilsTransActivity activity) {
        this.kind = 11;
        this.target = activity;
    }

    /// 单例，target 为占最大内存 1/8 的缓存
    public static AdCallbackRouter getInstance() {
        // The first check skips the lock on the common path; the second, inside the lock, stops
        // two threads that both saw null from building two routers. The cache size is an eighth of
        // maxMemory: a max of 268435456 bytes gives 33554432. target is filled before the router
        // is published to instance.
        if (instance == null) {
            synchronized (AdCallbackRouter.class) {
                if (instance == null) {
                    AdCallbackRouter router = new AdCallbackRouter(0);
                    int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8L);
                    router.target = new MemoryCache(maxSize);
                    instance = router;
                }
            }
        }
        return instance;
    }

    @Override
    public void onExposureChanged(ExposureSeekBar exposureInfoView, float exposureValue, boolean fromUser) {
        // Only user-driven changes reach the camera; programmatic updates of the bar are ignored.
        // target must be the filter-kit CameraActivity.
        if (fromUser) {
            com.stark.camera.kit.filter.CameraActivity activity = (com.stark.camera.kit.filter.CameraActivity) target;
            // Without camera options there is no range to convert into, so the change is dropped.
            if (activity.mCameraOptions != null) {
                // The float is truncated, so 12.9 becomes progress 12. ProgressConvertUtil then
                // maps it, using the camera options and the bar's max progress (also truncated to
                // int), into the exposure correction passed to the camera view.
                int progress = (int) exposureValue;
                float value = ProgressConvertUtil.progress2value(progress, activity.mCameraOptions.m, activity.mCameraOptions.n, (int) exposureInfoView.getMaxProgress());
                activity.mDataBinding.cameraView.setExposureCorrection(value);
            }
        }
    }

    /// 任务结束后,调用回调
    @Override
    public void onTaskFinished(TaskResult task) {
        // Outcomes are checked in order: error, then canceled, then success. A task carrying both
        // an error and the canceled flag is therefore failed with that error. target must be a
        // JobFinishCallback whose job is a Job and whose orchestrator is a JobOrchestrator.
        Exception error = task.getError();
        if (error != null) {
            JobOrchestrator.LOG.log(2, ((Job) ((JobFinishCallback) target).job).name.toUpperCase(), "- Finished with ERROR.", error);
            // Only jobs with dispatchExceptions set forward the error to ErrorHandler with the
            // orchestrator callback's owner; the completion is failed either way.
            if (((Job) ((JobFinishCallback) target).job).dispatchExceptions) {
                ErrorHandler.handleError(((JobOrchestrator) ((JobFinishCallback) target).orchestrator).callback.owner, error, false);
            }
            ((Job) ((JobFinishCallback) target).job).completion.fail(error);
        } else if (task.canceled) {
            /// 这一类似于Future的任务取消。
            JobOrchestrator.LOG.log(1, ((Job) ((JobFinishCallback) target).job).name.toUpperCase(), "- Finished because ABORTED.");
            ((Job) ((JobFinishCallback) target).job).completion.fail(new CancellationException());
        } else {
            /// 任务成功。
            JobOrchestrator.LOG.log(1, ((Job) ((JobFinishCallback) target).job).name.toUpperCase(), "- Finished.");
            ((Job) ((JobFinishCallback) target).job).completion.succeed(task.getResult());
        }
        // The job is removed only after its completion is settled, and under the orchestrator's
        // lock, so removal cannot interleave with other code holding that same lock.
        synchronized (((JobOrchestrator) ((JobFinishCallback) target).orchestrator).lock) {
            JobOrchestrator.removeJob((JobOrchestrator) ((JobFinishCallback) target).orchestrator, (Job) ((JobFinishCallback) target).job);
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap mergeBitmap) {
        // Kind 22 targets a CameraListenerBridge whose owner is the app's CameraActivity; every
        // other kind treats target as a PicPreviewActivity.
        switch (kind) {
            case 22: {
                CameraActivity cameraActivity = (CameraActivity) ((CameraListenerBridge) target).owner;
                // In ID-photo mode the bitmap is handed over through the static
                // IdPhotoPreviewActivity.sBitmap, which must be set before that screen is started.
                if (CameraActivity.sIsID) {
                    IdPhotoPreviewActivity.sBitmap = mergeBitmap;
                    cameraActivity.startActivity(IdPhotoPreviewActivity.class);
                } else {
                    // Otherwise the capture is stored on the activity and previewed in place: the
                    // camera view is hidden, the preview is shown and the action icon is switched.
                    cameraActivity.mDataBinding.tvStatus.setText(cameraActivity.getString(R.string.camera_save));
                    CameraActivity.setCaptureBitmap(cameraActivity, mergeBitmap);
                    cameraActivity.mDataBinding.ivPreview.setImageBitmap(CameraActivity.getCaptureBitmap(cameraActivity));
                    cameraActivity.mDataBinding.ivAction.setImageResource(R.drawable.camera_save);
                    cameraActivity.mDataBinding.cameraView.setVisibility(View.GONE);
                    cameraActivity.mDataBinding.ivPreview.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
            {
                PicPreviewActivity picPreviewActivity = ((PicPreviewActivity) target);
                // watermarkBitmap is static, so any watermark set earlier on PicPreviewActivity
                // applies to every later bitmap here.
                if (PicPreviewActivity.watermarkBitmap == null) {
                    picPreviewActivity.mDataBinding.ivPreview.setImageBitmap(mergeBitmap);
                    picPreviewActivity.mRetBitmap = mergeBitmap;
                } else {
                    // Drawing happens on a mutable ARGB_8888 copy because a Canvas needs a mutable
                    // bitmap; mergeBitmap itself stays unmarked.
                    Bitmap tmpBitmap = mergeBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(tmpBitmap);
                    // The watermark position scales with the image. A 1000x800 image with left
                    // rate 0.25 and top rate 0.5 puts the watermark's top-left corner at (250,
                    // 400).
                    float left = tmpBitmap.getWidth() * PicPreviewActivity.watermarkLeftRate;
                    float top = tmpBitmap.getHeight() * PicPreviewActivity.watermarkTopRate;
                    canvas.drawBitmap(PicPreviewActivity.watermarkBitmap, left, top, null);

                    // mRetBitmap holds the watermarked copy, so the image kept is the same one
                    // shown.
                    picPreviewActivity.mDataBinding.ivPreview.setImageBitmap(tmpBitmap);
                    picPreviewActivity.mRetBitmap = tmpBitmap;
                }
                break;
            }
        }
    }

    @Override
    public void showSplashAd(ADBaseSplashActivity mContext, FrameLayout adContainer, String adId, AdCallbackRouter splashAdListener) {
        AppConfig appCfg = AppConfig.getInstance();
        // The ad is shown only when all three hold: the user is not VIP, ads are enabled in
        // AppConfig, and the device passes isRealUserDevice. Any failing condition goes straight
        // to skipToMain on the passed listener, whose target must be the ADBaseSplashActivity.
        if (!appCfg.isVip(mContext) &&
                appCfg.isAdEnabled() &&
                DeviceCheckUtil.isRealUserDevice()) {
            ((SplashAdProvider) target).showSplashAd(mContext, adContainer, adId, splashAdListener);
        } else {
            splashAdListener.skipToMain();
        }
    }

    @Override
    public boolean isAvailable() {
        // Delegates to the wrapped provider; as in showSplashAd, target must be a
        // SplashAdProvider.
        return ((SplashAdProvider) target).isAvailable();
    }

    public void skipToMain() {
        // Here target must be the splash activity; this is the router passed as the listener into
        // showSplashAd.
        ADBaseSplashActivity activity = (ADBaseSplashActivity) target;
        activity.goToMainActivity();
    }

    @Override
    public void onADClick() {
        // Reward ad events ignore kind and always cast target to RewardAdLoader. An event that
        // arrives before onADLoad or onVideoCached has created rewardAd, or while no eventCallback
        // is set, is dropped silently.
        AdLog.i("adn onADClick");
        RewardAdLoader adInfo = ((RewardAdLoader) target);
        if (adInfo.rewardAd != null && adInfo.rewardAd.eventCallback != null) {
            // Each event gets a fresh SparseArray, filled by EventBundle.put with code 60004 and
            // keys -99999987 and -99999985. Interstitial clicks below send the same code.
            SparseArray<Object> infoDispatch = new SparseArray<>();
            EventBundle.put(60004, infoDispatch, -99999987, -99999985, Void.class);
            adInfo.rewardAd.eventCallback.apply(infoDispatch);
        }
    }

    @Override
    public void onADClicked() {
        // Loader kinds 17 and 18 send 60004 to the interstitial wrapper's eventCallback. Adapter
        // kinds 24 and 25 call notifyOnClickAd. Every other kind is treated as a banner and sends
        // 1009 to mGMAd, skipping the event when mGMAd is null.
        switch (kind) {
            case 17: {
                AdLog.i("onADClicked");
                InterstitialAdLoader adInfo = (InterstitialAdLoader) target;
                if (adInfo.interstitialAd != null && adInfo.interstitialAd.eventCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(60004, infoDispatch, -99999987, -99999985, Void.class);
                    adInfo.interstitialAd.eventCallback.apply(infoDispatch);
                }
                break;
            }
            case 18: {
                AdLog.i("onADClicked");
                FullScreenInterstitialAdLoader adInfo = (FullScreenInterstitialAdLoader) target;
                if (adInfo.interstitialAd != null && adInfo.interstitialAd.eventCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(60004, infoDispatch, -99999987, -99999985, Void.class);
                    adInfo.interstitialAd.eventCallback.apply(infoDispatch);
                }
                break;
            }
            case 24: {
                ((NativeAdAdapter) target).notifyOnClickAd();
                break;
            }
            case 25: {
                ((FeedAdAdapter) target).notifyOnClickAd();
                break;
            }
            default: {
                BannerAdapter adapter = (BannerAdapter) target;
                if (adapter.mGMAd != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(1009, infoDispatch, -99999987, -99999985, Void.class);
                    adapter.mGMAd.apply(infoDispatch);
                }
                break;
            }
        }
    }

    @Override
    public void onADClose() {
        AdLog.i("adn onADClose");
        RewardAdLoader adInfo = (RewardAdLoader) target;
        if (adInfo.rewardAd != null && adInfo.rewardAd.eventCallback != null) {
            SparseArray<Object> infoDispatch = new SparseArray<>();
            EventBundle.put(60006, infoDispatch, -99999987, -99999985, Void.class);
            adInfo.rewardAd.eventCallback.apply(infoDispatch);
        }
    }

    @Override
    public void onADClosed() {
        // Routed like onADClicked but without the adapter cases: 17 and 18 send 60006 to the
        // interstitial wrapper, and anything else sends 1014 to the banner's mGMAd. A reward close
        // arrives through onADClose instead, which also uses 60006.
        switch (kind) {
            case 17: {
                AdLog.i("onADClose");
                InterstitialAdLoader adInfo = (InterstitialAdLoader) target;
                if (adInfo.interstitialAd != null && adInfo.interstitialAd.eventCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(60006, infoDispatch, -99999987, -99999985, Void.class);
                    adInfo.interstitialAd.eventCallback.apply(infoDispatch);
                }
                break;
            }
            case 18: {
                AdLog.i("onADClose");
                FullScreenInterstitialAdLoader adInfo = (FullScreenInterstitialAdLoader) target;
                if (adInfo.interstitialAd != null && adInfo.interstitialAd.eventCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(60006, infoDispatch, -99999987, -99999985, Void.class);
                    adInfo.interstitialAd.eventCallback.apply(infoDispatch);
                }
                break;
            }
            default: {
                BannerAdapter adapter = (BannerAdapter) target;
                if (adapter.mGMAd != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(1014, infoDispatch, -99999987, -99999985, Void.class);
                    adapter.mGMAd.apply(infoDispatch);
                }
                break;
            }
        }
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposed() {
        // Only two branches: 24 notifies a NativeAdAdapter, and every other kind is cast to
        // FeedAdAdapter.
        switch (kind) {
            case 24: {
                ((NativeAdAdapter) target).notifyOnShowAd();
                break;
            }
            default: {
                ((FeedAdAdapter) target).notifyOnShowAd();
                break;
            }
        }
    }

    @Override
    public void onADExposure() {
        // Interstitial kinds send 60009 and the banner default sends 1008. Both loader branches do
        // nothing until the wrapper exists, which happens in onADReceive or onVideoCached.
        switch (kind) {
            case 17: {
                AdLog.i("onADExposure");
                InterstitialAdLoader adInfo = (InterstitialAdLoader) target;
                if (adInfo.interstitialAd != null && adInfo.interstitialAd.eventCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(60009, infoDispatch, -99999987, -99999985, Void.class);
                    adInfo.interstitialAd.eventCallback.apply(infoDispatch);
                }
                break;
            }
            case 18: {
                AdLog.i("onADExposure");
                FullScreenInterstitialAdLoader adInfo = (FullScreenInterstitialAdLoader) target;
                if (adInfo.interstitialAd != null && adInfo.interstitialAd.eventCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(60009, infoDispatch, -99999987, -99999985, Void.class);
                    adInfo.interstitialAd.eventCallback.apply(infoDispatch);
                }
                break;
            }
            default: {
                BannerAdapter adapter = (BannerAdapter) target;
                if (adapter.mGMAd != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(1008, infoDispatch, -99999987, -99999985, Void.class);
                    adapter.mGMAd.apply(infoDispatch);
                }
                break;
            }
        }
    }

    @Override
    public void onADLeftApplication() {
        // Kind 17 takes no action, 18 sends 60012 to the full-screen wrapper, and the banner
        // default sends 1016.
        switch (kind) {
            case 17:
                break;
            case 18: {
                AdLog.i("onADLeftApplication");
                FullScreenInterstitialAdLoader adInfo = (FullScreenInterstitialAdLoader) target;
                if (adInfo.interstitialAd != null && adInfo.interstitialAd.eventCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(60012, infoDispatch, -99999987, -99999985, Void.class);
                    adInfo.interstitialAd.eventCallback.apply(infoDispatch);
                }
                break;
            }
            default: {
                BannerAdapter adapter = (BannerAdapter) target;
                if (adapter.mGMAd != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(1016, infoDispatch, -99999987, -99999985, Void.class);
                    adapter.mGMAd.apply(infoDispatch);
                }
                break;
            }
        }
    }

    @Override
    public void onADLoad() {
        // Reports a reward load success. With no loadCallback nothing happens, not even wrapper
        // creation, so later reward events find rewardAd null and are dropped.
        AdLog.i("adn onADLoad");
        RewardAdLoader adInfo = (RewardAdLoader) target;
        if (adInfo.loadCallback != null) {
            // The wrapper is created once and then reused. A second load notification
            // (onVideoCached also builds one) sends the same RewardAd, so an eventCallback set on
            // it keeps receiving events.
            if (adInfo.rewardAd == null) {
                RewardAd rewardVideoADInfo = new RewardAd();
                rewardVideoADInfo.rewardVideoAD = adInfo.rewardVideoAD;
                adInfo.rewardAd = rewardVideoADInfo;
            }
            SparseArray<Object> infoDispatch = new SparseArray<>();
            // Payload: 60000 under -99999987, null under -99999985 and the wrapper under 50005.
            infoDispatch.put(-99999987, 60000);
            infoDispatch.put(-99999985, null);
            infoDispatch.put(50005, adInfo.rewardAd);
            adInfo.loadCallback.apply(infoDispatch);
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void onADLoaded(List list) {
        // Kind 16 wraps results for a NativeAdLoader and every other kind for a
        // NativeFeedAdLoader; both branches need a loadCallback.
        switch (kind) {
            case 16: {
                AdLog.i("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdLoader adInfo = (NativeAdLoader) target;
                // A null list produces no callback at all, neither success nor failure. An empty
                // list produces a success payload holding an empty list.
                if (adInfo.loadCallback != null && list != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    infoDispatch.put(-99999987, 60000);
                    infoDispatch.put(-99999985, null);
                    List<NativeAd> nativeADList = new ArrayList<>(list.size());
                    // Each element gets one wrapper, in the SDK's order, and must be a
                    // NativeUnifiedADData or the cast throws. Three ads give a three-element list
                    // under 50015, each wrapper with destroyed reset to false and its own listener
                    // bound to it.
                    for (Object adLocalObj : list) {
                        NativeAd nativeADInfo = new NativeAd();
                        nativeADInfo.destroyed = false;
                        nativeADInfo.eventListener = new NativeAdListener(nativeADInfo);
                        nativeADInfo.adData = (NativeUnifiedADData) adLocalObj;
                        nativeADList.add(nativeADInfo);
                    }
                    infoDispatch.put(50015, nativeADList);
                    adInfo.loadCallback.apply(infoDispatch);
                }
                break;
            }
            default: {
                AdLog.i("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeFeedAdLoader adInfo = (NativeFeedAdLoader) target;
                if (adInfo.loadCallback != null && list != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    List<NativeFeedAd> nativeADList = new ArrayList<>(list.size());
                    for (Object adLocalObj : list) {
                        NativeFeedAd nativeADInfo = new NativeFeedAd();
                        nativeADInfo.destroyed = false;
                        nativeADInfo.eventListener = new NativeFeedAdListener(nativeADInfo);
                        nativeADInfo.adData = (NativeUnifiedADData) adLocalObj;
                        nativeADList.add(nativeADInfo);
                    }
                    infoDispatch.put(50015, nativeADList);
                    // Keys are put in a different order than in the kind 16 branch, but
                    // SparseArray lookups go by key, so the two payloads are equivalent.
                    infoDispatch.put(-99999987, 60000);
                    infoDispatch.put(-99999985, null);
                    adInfo.loadCallback.apply(infoDispatch);
                }
                break;
            }
        }
    }

    @Override
    public void onADOpened() {
        // Kind 17 does nothing; every other kind is cast to FullScreenInterstitialAdLoader and
        // sends 60011.
        switch (kind) {
            case 17: {
                break;
            }
            default: {
                AdLog.i("onADOpened");
                FullScreenInterstitialAdLoader adInfo = (FullScreenInterstitialAdLoader) target;
                if (adInfo.interstitialAd != null && adInfo.interstitialAd.eventCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    EventBundle.put(60011, infoDispatch, -99999987, -99999985, Void.class);
                    adInfo.interstitialAd.eventCallback.apply(infoDispatch);
                }
                break;
            }
        }
    }

    @Override
    public void onADReceive() {
        // Kinds 17 and 18 report 60008 with a lazily created wrapper, as onADLoad does for reward
        // ads; the default branch handles a banner.
        switch (kind) {
            case 17: {
                AdLog.i("adn onADReceive");
                InterstitialAdLoader adInfo = (InterstitialAdLoader) target;
                if (adInfo.loadCallback != null) {
                    // The wrapper is created only on the first notification. onVideoCached may
                    // already have created it, and then both pass the same instance.
                    if (adInfo.interstitialAd == null) {
                        InterstitialAd interstitialADInfo = new InterstitialAd();
                        interstitialADInfo.unifiedInterstitialAD = adInfo.unifiedInterstitialAD;
                        adInfo.interstitialAd = interstitialADInfo;
                    }
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    infoDispatch.put(-99999987, 60008);
                    infoDispatch.put(-99999985, null);
                    infoDispatch.put(50005, adInfo.interstitialAd);
                    adInfo.loadCallback.apply(infoDispatch);
                }
                break;
            }
            case 18: {
                AdLog.i("adn onADReceive");
                FullScreenInterstitialAdLoader adInfo = (FullScreenInterstitialAdLoader) target;
                if (adInfo.loadCallback != null) {
                    if (adInfo.interstitialAd == null) {
                        FullScreenInterstitialAd interstitialADInfo = new FullScreenInterstitialAd();
                        interstitialADInfo.unifiedInterstitialAD = adInfo.unifiedInterstitialAD;
                        adInfo.interstitialAd = interstitialADInfo;
                    }
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    infoDispatch.put(-99999987, 60008);
                    infoDispatch.put(-99999985, null);
                    infoDispatch.put(50005, adInfo.interstitialAd);
                    adInfo.loadCallback.apply(infoDispatch);
                }
                break;
            }
            default: {
                BannerAdapter adapter = (BannerAdapter) target;
                // notified is shared with onNoAD, so whichever of success or failure fires first
                // is the only outcome reported to the loader; later calls are ignored.
                if (!adapter.notified) {
                    adapter.notified = true;
                    UnifiedBannerView ad = adapter.bannerView;
                    AdapterConfig adapterConfig = adapter.config;
                    // Without a banner view no price is set, but success is still reported.
                    if (ad != null) {
                        if (adapterConfig.loader.isClientBidding()) {
                            // Client bidding takes precedence over multi-bidding. A zero or
                            // negative eCPM is clamped: getECPM returning -1 gives setCpm(0.0),
                            // and 350 gives 350.0, since the conditional widens the int to double.
                            int tempEcpm = adapter.bannerView.getECPM();
                            adapter.setCpm(tempEcpm > 0 ? tempEcpm : 0.0);
                        } else if (adapterConfig.loader.isMultiBidding()) {
                            adapter.setCpmLevel(adapter.bannerView.getECPMLevel());
                        }
                    }
                    adapterConfig.loader.notifyAdSuccess(adapter, adapter.mGMAd);
                }
                break;
            }
        }
    }

    @Override
    public void onADShow() {
        // Reward ad shown: sends code 60002 to the reward wrapper's eventCallback, under the same
        // null checks as the other reward events.
        AdLog.i("adn onADShow");
        RewardAdLoader adInfo = (RewardAdLoader) target;
        if (adInfo.rewardAd != null && adInfo.rewardAd.eventCallback != null) {
            SparseArray<Object> infoDispatch = new SparseArray<>();
            EventBundle.put(60002, infoDispatch, -99999987, -99999985, Void.class);
            adInfo.rewardAd.eventCallback.apply(infoDispatch);
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (kind) {
            case 16:
                break;
        }
    }

    @Override
    public void onButtonClick(int error) {
        // target must be a GdtInitUtil. The int argument is forwarded unchanged under key 8095
        // with code 8212, and nothing happens when there is no init config or init callback.
        GdtInitUtil util = ((GdtInitUtil) target);
        if (util.initConfig != null && util.initConfig.getInitCallback() != null) {
            SparseArray<Object> callbackDispatch = new SparseArray<>();
            EventBundle.put(8212, callbackDispatch, -99999987, -99999985, Void.class);
            callbackDispatch.put(8095, error);
            util.initConfig.getInitCallback().apply(callbackDispatch);
        }
    }

    @Override
    public void onError(AdError error) {
        // Reward load failure sends code 60001 with the SDK error wrapped in AdErrorInfo under
        // 50006, the same shape onNoAD sends for kinds 16, 17 and 18. Unlike onADLoad, no wrapper
        // is created.
        AdLog.i("adnOnError adError = " + error);
        RewardAdLoader adInfo = (RewardAdLoader) target;
        if (adInfo.loadCallback != null) {
            SparseArray<Object> infoDispatch = new SparseArray<>();
            infoDispatch.put(-99999987, 60001);
            infoDispatch.put(-99999985, null);
            infoDispatch.put(50006, new AdErrorInfo(error));
            adInfo.loadCallback.apply(infoDispatch);
        }
    }

    @Override
    public void onLeftClick(View v) {
        // Kind 13 backs out of PinChangTuActivity; every other kind assumes a
        // CommonMoreInfoActivity.
        switch (kind) {
            case 13: {
                PinChangTuActivity activity = (PinChangTuActivity) target;
                activity.onBackPressed();
                break;
            }
            default: {
                CommonMoreInfoActivity activity = (CommonMoreInfoActivity) target;
                activity.onBackPressed();
                break;
            }
        }
    }

    @Override
    public void onNoAD(AdError error) {
        // The failure payload for 16, 17 and 18 matches onError. Kind 20 delegates to
        // NativeFeedAdLoader.notifyLoadFailed, and the default treats target as a BannerAdapter.
        switch (kind) {
            case 16: {
                AdLog.i("onNoAD adError = " + error);
                NativeAdLoader adInfo = (NativeAdLoader) target;
                if (adInfo.loadCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    infoDispatch.put(-99999987, 60001);
                    infoDispatch.put(-99999985, null);
                    infoDispatch.put(50006, new AdErrorInfo(error));
                    adInfo.loadCallback.apply(infoDispatch);
                }
                break;
            }
            case 17: {
                AdLog.i("adnOnError adError = " + error);
                InterstitialAdLoader adInfo = (InterstitialAdLoader) target;
                if (adInfo.loadCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    infoDispatch.put(-99999987, 60001);
                    infoDispatch.put(-99999985, null);
                    infoDispatch.put(50006, new AdErrorInfo(error));
                    adInfo.loadCallback.apply(infoDispatch);
                }
                break;
            }
            case 18: {
                AdLog.i("adnOnError adError = " + error);
                FullScreenInterstitialAdLoader adInfo = (FullScreenInterstitialAdLoader) target;
                if (adInfo.loadCallback != null) {
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    infoDispatch.put(-99999987, 60001);
                    infoDispatch.put(-99999985, null);
                    infoDispatch.put(50006, new AdErrorInfo(error));
                    adInfo.loadCallback.apply(infoDispatch);
                }
                break;
            }
            case 20: {
                AdLog.i("onNoAD adError = " + error);
                NativeFeedAdLoader.notifyLoadFailed((NativeFeedAdLoader) target, error);
                break;
            }
            default: {
                BannerAdapter adapter = (BannerAdapter) target;
                // Shares the notified guard with onADReceive, so a banner reports at most one
                // outcome.
                if (!adapter.notified) {
                    adapter.notified = true;
                    // A null error is still reported, with code -1 and a fixed fallback message.
                    adapter.config.loader.notifyAdFailed(error != null ? error.getErrorCode() : -1,
                            error != null ? error.getErrorMsg() : "位置错误");
                }
                break;
            }
        }
    }

    @Override
    public void onRenderFail() {
        switch (kind) {
            case 16:
                break;
        }
    }

    @Override
    public void onRenderSuccess() {
        switch (kind) {
            case 16:
                break;
        }
    }

    @Override
    public void onResult(boolean res, String msg, Object retObj) {
        // Success is judged by retObj being non-null, not by res; retObj must be a Bitmap or null.
        Bitmap retBitmap = (Bitmap) retObj;
        PicEditActivity activity = (PicEditActivity) target;
        if (retBitmap != null) {
            PicEditActivity.setRetBitmap(activity, retBitmap);
            // The done label is the number 100 concatenated in front of the suffix string.
            PicEditActivity.getTvRepairSuc(activity).setText(100 + activity.getString(R.string.repair_done_suffix));
            activity.mDataBinding.ivEdit.setImageBitmap(retBitmap);
        }
        // The dialog is dismissed and msg is toasted on both outcomes, so a null result still
        // closes the progress dialog.
        PicEditActivity.getRepairDialog(activity).dismiss();
        ToastUtils.showShort(msg);
    }

    @Override
    public void onReward(Map map) {
        // Reward granted: sends code 60007, with the SDK's map passed through under 50010.
        AdLog.i("adn onReward map = ", map);
        RewardAdLoader adInfo = (RewardAdLoader) target;
        if (adInfo.rewardAd != null && adInfo.rewardAd.eventCallback != null) {
            SparseArray<Object> infoDispatch = new SparseArray<>();
            EventBundle.put(60007, infoDispatch, -99999987, -99999985, Void.class);
            infoDispatch.put(50010, map);
            adInfo.rewardAd.eventCallback.apply(infoDispatch);
        }
    }

    @Override
    public void onRightClick(View v) {
        // Only kind 13 acts, by calling save on PinChangTuActivity; other kinds ignore right
        // clicks.
        switch (kind) {
            case 13: {
                PinChangTuActivity activity = (PinChangTuActivity) target;
                activity.save();
                break;
            }
        }
    }

    @Override
    public void onTitleClick(View v) {
        switch (kind) {
            case 13:
                break;
        }
    }

    @Override
    public void onVideoCached() {
        // Kind 17 and the default both report 60003 with a lazily created wrapper, and 18 takes no
        // action. The default assumes a RewardAdLoader, so this branch is how reward video caching
        // reaches the loader.
        switch (kind) {
            case 17: {
                AdLog.i("adn onVideoCached");
                InterstitialAdLoader adInfo = (InterstitialAdLoader) target;
                if (adInfo.loadCallback != null) {
                    if (adInfo.interstitialAd == null) {
                        InterstitialAd interstitialADInfo = new InterstitialAd();
                        interstitialADInfo.unifiedInterstitialAD = adInfo.unifiedInterstitialAD;
                        adInfo.interstitialAd = interstitialADInfo;
                    }
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    infoDispatch.put(-99999987, 60003);
                    infoDispatch.put(-99999985, null);
                    infoDispatch.put(50005, adInfo.interstitialAd);
                    adInfo.loadCallback.apply(infoDispatch);
                }
                break;
            }
            case 18: {
                break;
            }
            default: {
                AdLog.i("adn onVideoCached");
                RewardAdLoader adInfo = (RewardAdLoader) target;
                if (adInfo.loadCallback != null) {
                    if (adInfo.rewardAd == null) {
                        RewardAd rewardVideoADInfo = new RewardAd();
                        rewardVideoADInfo.rewardVideoAD = adInfo.rewardVideoAD;
                        adInfo.rewardAd = rewardVideoADInfo;
                    }
                    SparseArray<Object> infoDispatch = new SparseArray<>();
                    infoDispatch.put(-99999987, 60003);
                    infoDispatch.put(-99999985, null);
                    infoDispatch.put(50005, adInfo.rewardAd);
                    adInfo.loadCallback.apply(infoDispatch);
                }
                break;
            }
        }
    }

    @Override
    public void onVideoComplete() {
        // Reward video finished: sends 60005. onVideoComplete(NativeExpressADView) sends the same
        // code for express ads.
        AdLog.i("adn onVideoComplete");
        RewardAdLoader adInfo = (RewardAdLoader) target;
        if (adInfo.rewardAd != null && adInfo.rewardAd.eventCallback != null) {
            SparseArray<Object> infoDispatch = new SparseArray<>();
            EventBundle.put(60005, infoDispatch, -99999987, -99999985, Void.class);
            adInfo.rewardAd.eventCallback.apply(infoDispatch);
        }
    }

    @Override
    public void onVideoError(NativeExpressADView adView, AdError error) {
        // target must be an ExpressAd. This sends code 60010 with AdErrorInfo under 50006, and
        // puts Void.class directly under -99999985, whereas load payloads put null under that key.
        AdLog.i("onVideoError nativeExpressADView = " + adView + " adError = " + error);
        ExpressAd adInfo = (ExpressAd) target;
        if (adInfo.eventCallback != null) {
            SparseArray<Object> infoDispatch = new SparseArray<>();
            infoDispatch.put(-99999987, 60010);
            infoDispatch.put(-99999985, Void.class);
            infoDispatch.put(50006, new AdErrorInfo(error));
            adInfo.eventCallback.apply(infoDispatch);
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView adView) {
        // Express video done; skipped when the ExpressAd has no eventCallback.
        AdLog.i("onVideoComplete nativeExpressADView = " + adView);
        ExpressAd nativeExpressADInfo = (ExpressAd) target;
        if (nativeExpressADInfo.eventCallback != null) {
            SparseArray<Object> infoDispatch = new SparseArray<>();
            EventBundle.put(60005, infoDispatch, -99999987, -99999985, Void.class);
            nativeExpressADInfo.eventCallback.apply(infoDispatch);
        }
    }

    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    public void dispatchSelection(int pos, Object obj) {
        // Kind 1's target is the PictureSelectActivity itself, and it only refreshes positions.
        // Kinds 2 and 3 and the default reach the activity through SelectAllFragment,
        // SelectPhotoFragment and SelectVideoFragment, and open the preview at pos with 0, 2 and 1
        // as first argument. obj is cast to SelectMediaEntity in every branch, so any other type
        // throws.
        switch (kind) {
            case 1:
            {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                PictureSelectActivity pictureSelectActivity = (PictureSelectActivity) target;
                pictureSelectActivity.refreshAllPosition();
                break;
            }
            case 2:
            {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                PictureSelectActivity pictureSelectActivity = (PictureSelectActivity) ((SelectAllFragment) target).getActivity();
                pictureSelectActivity.goPreview(0, pos);
                break;
            }
            
            case 3:
            {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                PictureSelectActivity pictureSelectActivity = (PictureSelectActivity) ((SelectPhotoFragment) target).getActivity();
                pictureSelectActivity.goPreview(2, pos);
                break;
            }
            default:
            {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) obj;
                PictureSelectActivity pictureSelectActivity = (PictureSelectActivity) ((SelectVideoFragment) target).getActivity();
                pictureSelectActivity.goPreview(1, pos);
                break;
            }
        }
    }

    public void updateStepIcon(AltimeterStep step) {
        // target must be an AltimeterDefActivity. GROUND, BOTTOM and TOP each set their own
        // drawable; any other step, including null, leaves the current icon in place.
        AltimeterDefActivity activity = (AltimeterDefActivity) target;
        if (step == AltimeterStep.GROUND) {
            activity.mDataBinding.ivStep
                          .setImageResource(R.drawable.ck_altimeter_ground);
        } else if (step == AltimeterStep.BOTTOM) {
            activity.mDataBinding.ivStep
                          .setImageResource(R.drawable.ck_altimeter_bottom);
        } else if (step == AltimeterStep.TOP) {
            activity.mDataBinding.ivStep
                          .setImageResource(R.drawable.ck_altimeter_top);
        }
    }

    @Override
    public void start(boolean result) {
        // target comes from the kind 11 constructor. A false result finishes the activity and
        // returns without requesting anything. A true result requests every permission in
        // PermissionRequest.current with request code 1, and Android delivers the answer to that
        // activity's permission result callback.
        Activity activity = (UtilsTransActivity) target;
        if (!result) {
            activity.finish();
            return;
        }
        activity.requestPermissions(PermissionRequest.current.permissions.toArray(new String[0]), 1);
    }
    
    /// 将每个矩形的四个角变换后取外接矩形
    public AdCallbackRouter transformBounds(Transform transform) {
        // target must be a List of WrappedRect. A new list is built and returned inside a kind 8
        // router, so methods such as mapTopRects can run on the result.
        List<WrappedRect> cols = new ArrayList<>();
        for (WrappedRect m: (List<WrappedRect>) target) {
            // Starting inverted (left and top at Float.MAX_VALUE, right and bottom at
            // -Float.MAX_VALUE) lets the first corner set every edge. Example: rect (0,0,10,20)
            // under a 90-degree rotation (x,y) to (-y,x) has corners (0,0), (0,10), (-20,10) and
            // (-20,0), giving left -20, top 0, right 0, bottom 10.
            RectF bounds = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
            PointF point = new PointF();
            RectF rect = m.rect;
            point.set(rect.left, rect.top);
            // point is replaced by what mapPoint returns, so the next set call writes into that
            // returned object.
            point = transform.mapPoint(point);
            WrappedRect.extend(bounds, point);
            point.set(rect.right, rect.top);
            point = transform.mapPoint(point);
            WrappedRect.extend(bounds, point);
            point.set(rect.right, rect.bottom);
            point = transform.mapPoint(point);
            WrappedRect.extend(bounds, point);
            point.set(rect.left, rect.bottom);
            WrappedRect.extend(bounds, transform.mapPoint(point));
            // Each rect keeps its value; only the geometry changes.
            cols.add(new WrappedRect(bounds, m.value));
        }
        return new AdCallbackRouter(cols, 8);
    }
    
    public List mapTopRects(int topN, Transform transform) {
        List subRects = new ArrayList<>();
        List rects = (List) target;
        // Sorts the target list itself by WrappedRect's natural order, so the caller's list is
        // reordered and must be mutable.
        Collections.sort(rects);
        for (Object rectObj : rects) {
            WrappedRect wrappedRect = (WrappedRect) rectObj;
            // Every rect is mapped before the list is cut down to topN.
            subRects.add(transform.mapRect(wrappedRect.rect, wrappedRect.value));
        }
        // Returns a subList view. A topN above the size gives all rects, 0 gives an empty list,
        // and a negative topN makes subList throw IndexOutOfBoundsException. With 5 rects and topN
        // 3, the first 3 after sorting are returned.
        subRects = subRects.subList(0, Math.min(topN, subRects.size()));
        return subRects;
    }

    /// 从 vivo 系统的 ContentProvider 查询设备标识
    public String queryVivoId(int memberIdentityFlag, String memberIdentityId) {
        // Flags 0 to 5 each pick a provider path. The VAID, AAID and status flags append
        // memberIdentityId, so flag 1 with id "abc" queries the path ending in
        // IdentifierId/VAID_abc.
        int MEMBERIDENTITYFLAG_OAID = 0;
        int MEMBERIDENTITYFLAG_VAID = 1;
        int MEMBERIDENTITYFLAG_AAID = 2;
        int MEMBERIDENTITYFLAG_YWID = 3;
        int MEMBERIDENTITYFLAG_STATUS = 4;
        int MEMBERIDENTITYFLAG_GUID = 5;

        Uri uri = null;
        StringBuilder sb = null;

        if (memberIdentityFlag == MEMBERIDENTITYFLAG_OAID) {
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
        }
        else if (memberIdentityFlag == MEMBERIDENTITYFLAG_VAID) {
            sb = new StringBuilder();
            sb.append("VAID_");
            sb.append(memberIdentityId);
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/".concat(String.valueOf(sb)));
        }
        else if (memberIdentityFlag == MEMBERIDENTITYFLAG_AAID) {
            sb = new StringBuilder();
            sb.append("AAID_");
            sb.append(memberIdentityId);
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/".concat(String.valueOf(sb)));
        }
        else if (memberIdentityFlag == MEMBERIDENTITYFLAG_YWID) {
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
        }
        else if (memberIdentityFlag == MEMBERIDENTITYFLAG_STATUS) {
            sb = new StringBuilder();
            sb.append("OAIDSTATUS_");
            sb.append(memberIdentityId);
            uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/".concat(String.valueOf(sb)));
        }
        else if (memberIdentityFlag == MEMBERIDENTITYFLAG_GUID) {
            uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
        }

        String identify = null;
        // Any flag outside 0 to 5 leaves uri null and returns null without touching the resolver.
        if (uri == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            // target must be a Context. ContentResolver.query returns null when no provider
            // answers the URI, which is the else branch below.
            cursor = ((Context) target).getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                // Only the first row is read; a query with no rows returns null.
                if (cursor.moveToNext()) {
                    // With no "value" column, getColumnIndex gives -1 and getString throws; the
                    // catch turns that into a logged error and a null result.
                    identify = cursor.getString(cursor.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception unused) {
            Log.e("VMS_SDK_DB", "return cursor is error");
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return identify;
    }
}
