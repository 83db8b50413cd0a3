/*
 * Singleton that loads a unified banner and places its view in the main activity's banner
 * container. Instance builds the ad params once, with a refresh interval read from settings.
 * loadAd creates an ad object bound to MainActivity.mainActivity and the shared listener. The
 * listener's ready callback stores the returned view and shows it, and ready, show, close and
 * failure are each reported to JS through JSBridge. The show, hide and destroy methods dereference
 * MainActivity.mainActivity.container_banner, so that activity has to be set before any of them
 * runs.
 */
package BrateVan.banner;

import android.util.Log;
import android.view.View;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.JSBridge;
import demo.MainActivity;

import util.SettingSp;

/**
 * @name BannerAd
 */

public class BannerAd {
    private final static String TAG = BannerAd.class.getSimpleName();
    private static BannerAd instance = null;

    /**
     * Set only in onAdReady; it is null before the first ready callback and again after
     * destroyBanner, and every view method checks it first.
     */
    View bannerView;


    private UnifiedVivoBannerAd vivoBannerAd;
    private AdParams adParams;

    private int viewId = 145673;
    /**
     * Read from the "banner_ad_time" setting, default 15 seconds, when the singleton is
     * constructed; a later change to the setting does not reach params that were already built.
     */
    private int refreshInterval = SettingSp.getInstance().getInt("banner_ad_time",15);

    /**
     * The first call constructs the instance and builds adParams, so loadAd reached through
     * Instance() always has params.
     */
    public static BannerAd Instance() {
        if (instance == null) {
            instance = new BannerAd();
            instance.initBanner(); // 初始化广告配置
        }
        return instance;
    }


    public void initBanner()
    {
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(refreshInterval); // 自动刷新间隔时间
        adParams = builder.build();
    }


    /**
     * Destroys the current ad object if one exists, but unlike destroyBanner it leaves bannerView
     * and the container as they are.
     */
    protected void onDestroy() {
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }


    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdReady");
            // onAdShow shows the banner again and tells JS it is ready; with showBanner clearing
            // the strip first, a repeat call re-adds the same view.
            showBanner();
            JSBridge.onBannerReady(); //调用JS方法
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG, "广告加载失败：" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
                // A load failure is reported to JS as a close, so the page handles it the same way
                // as a dismissed banner.
                JSBridge.onBannerClose();
        }

        @Override
            public void onAdReady(View view) {
                Log.i(TAG, "广告准备好了");
                bannerView = view;
                showBanner();
                JSBridge.onBannerReady(); //调用JS方法
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "广告被点击了");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "广告关闭了");
            hideBanner();
            JSBridge.onBannerClose();
        }
    };


    /**
     * Each call builds a new ad object from the shared adParams; the view arrives later in
     * onAdReady, not from this call.
     */
    public void loadAd() {
        vivoBannerAd = new UnifiedVivoBannerAd(MainActivity.mainActivity, adParams, vivoBannerAdListener);
        // 使用接口从服务器拉取广告素材, 以便您随后展示
        vivoBannerAd.loadAd();
    }


    public void showBanner() {
        if (bannerView != null) {
            // onAdReady and onAdShow both get here; clearing the strip first keeps bannerView from
            // being added twice.
            hideBanner();
            MainActivity.mainActivity.container_banner.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.VISIBLE);
            MainActivity.mainActivity.container_banner.addView(bannerView);
        }
    }

    /**
     * Removes every child of the container, not just bannerView, and leaves the container visible;
     * does nothing while bannerView is null.
     */
    public void hideBanner() {
            if (bannerView != null) {
                MainActivity.mainActivity.container_banner.removeAllViews();
            }
    }


    /**
     * Because of the bannerView guard, the ad object is destroyed only after a view has arrived;
     * afterwards show and hide do nothing until the next onAdReady.
     */
    public void destroyBanner() {
            if (bannerView != null) {
                MainActivity.mainActivity.container_banner.removeAllViews();
                vivoBannerAd.destroy();
                bannerView = null;
            }
       }
}
