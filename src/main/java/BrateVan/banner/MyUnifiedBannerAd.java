/*
 * Singleton for a unified banner hosted in a container the caller supplies. init must be given the
 * activity and FrameLayout before requestAd or showAd, because loading and the view methods use
 * those fields. requestAd rebuilds the params with a 30-second refresh and loads. onAdReady stores
 * the view, shows it and tells JS it is ready, while close and failure tell JS the banner is
 * closed.
 */
package BrateVan.banner;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import demo.JSBridge;

public class MyUnifiedBannerAd {

    private static final String TAG = MyUnifiedBannerAd.class.getSimpleName();
    private static MyUnifiedBannerAd instance = null;

    private Activity activity;
    private FrameLayout flContainer;
    private AdParams adParams;
    private UnifiedVivoBannerAd vivoBannerAd;
    private View adView;

    /**
     * Unlike the other banner classes, construction does no setup; the params are built on each
     * requestAd.
     */
    public static MyUnifiedBannerAd Instance() {
        if (instance == null) {
            instance = new MyUnifiedBannerAd();
        }
        return instance;
    }

    public void init(Activity act ,FrameLayout container ) {
        activity = act;
        flContainer = container;
    }

    public void requestAd() {

        // The params are rebuilt on every call, so each request starts from a fresh configuration.
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        builder.setRefreshIntervalSeconds(30);
        adParams = builder.build();
        loadAd();
    }

    private void loadAd() {
        // The previous ad object is destroyed before it is replaced, so only one live ad is held.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity,  adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    public void showAd() {
        // Emptying the container first keeps adView from being added twice when showAd runs more
        // than once.
        hideBanner();
        if (adView != null) {
            flContainer.addView(adView);
            flContainer.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);
        }
    }

    public void hideBanner() {
        // Leaves the container's visibility and adView as they are, so a later showAd can re-add
        // the same view.
        flContainer.removeAllViews();
    }

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdReady(View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
            JSBridge.onBannerReady();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            // Closing only notifies JS; the view stays in the container until hideBanner.
            JSBridge.onBannerClose();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed");
            JSBridge.onBannerClose();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }
    };
}
