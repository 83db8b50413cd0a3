/*
 * Singleton around the older banner API. loadAd creates the ad, clears and hides the container,
 * and attaches the ad's view at once if one is available. The container becomes visible only when
 * the listener's onAdReady calls showAd, which also tells JS the banner is ready. Failure and
 * close both tell JS the banner closed. The position id comes from settings when the instance is
 * first built.
 */
package BrateVan.banner;

import android.util.Log;
import android.view.View;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import demo.JSBridge;
import demo.MainActivity;

import util.SettingSp;

public class MyBannerAd
{
    private static final String TAG = MyBannerAd.class.getSimpleName();
    private static MyBannerAd instance = null;
    private VivoBannerAd vivoBannerAd;
    private BannerAdParams adParams;


    public static MyBannerAd Instance() {
        if (instance == null) {
            instance = new MyBannerAd();
            instance.initBanner();
        }
        return instance;
    }

    private void initBanner()
    {
        // Uses the "banner_position_id" setting, or the literal default when that key is unset.
        String positionId = SettingSp.getInstance().getStringValue("banner_position_id", "YOUR_BANNER_POSITION_ID");
        BannerAdParams.Builder builder = new BannerAdParams.Builder(positionId);
        // Fixed 30-second refresh, unlike BannerAd, which reads its interval from settings.
        builder.setRefreshIntervalSeconds(30); // 自动刷新间隔时间
        builder.setBackUrlInfo(new BackUrlInfo("","我是Banner的btn_Name")); // 设置回跳信息

        adParams =  builder.build();
    }


    public void loadAd() {
        vivoBannerAd = new VivoBannerAd(MainActivity.mainActivity, adParams, adListener);
        // The container is emptied and hidden before the new view is attached, so the banner stays
        // invisible until onAdReady.
        MainActivity.mainActivity.container_banner.removeAllViews();
        MainActivity.mainActivity.container_banner.setVisibility(View.GONE);
        View adView = vivoBannerAd.getAdView();
        // When getAdView returns null nothing is attached, and a later showAd only reveals an
        // empty container.
        if (adView != null) {
            MainActivity.mainActivity.container_banner.addView(adView);
        }
    }

    public void showAd() {
        MainActivity.mainActivity.container_banner.setVisibility(View.VISIBLE);
    }

    /**
     * Also destroys the ad object, so a new loadAd is needed before anything shows again; the
     * field keeps the destroyed object.
     */
    public void hideBanner() {
        MainActivity.mainActivity.container_banner.removeAllViews();
        if(vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
    }


    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed：" + vivoAdError.toString());
            JSBridge.onBannerClose();
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showAd();
            JSBridge.onBannerReady();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed");
            // Closing only notifies JS; the container keeps its view and visibility until
            // hideBanner or the next loadAd.
            JSBridge.onBannerClose();
       }
    };
}
