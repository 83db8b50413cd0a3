/*
 * Singleton for interstitial ads; it is a plain class, not an Activity. Instance builds the params
 * on the first call. loadAd creates an ad bound to MainActivity.mainActivity and starts loading,
 * and onAdReady calls showAd, so the ad displays as soon as it has loaded. The other callbacks
 * only log, and JS is not notified of any of them.
 */
package BrateVan.interstitial;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import demo.MainActivity;

import util.SettingSp;

/**
 * @name InterstitialAcitvity
 */
public class InterstitialAcitvity {

    private static final String TAG = InterstitialAcitvity.class.getSimpleName();
    private static InterstitialAcitvity instance = null;

    private InterstitialAdParams adParams;
    private VivoInterstitialAd vivoInterstitialAd;


    public static InterstitialAcitvity Instance() {
        if (instance == null) {
            instance = new InterstitialAcitvity();
            // requestAd only builds adParams here; loading still needs a separate loadAd call.
            instance.requestAd();
        }
        return instance;
    }

    public void requestAd() {

        // Uses the "interstitial_position_id" setting, or the literal default when that key is
        // unset.
        String positionId = SettingSp.getInstance().getStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");
        InterstitialAdParams.Builder builder= new InterstitialAdParams.Builder(positionId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst")); // 设置回跳信息
        adParams = builder.build();
    }

    /**
     * Each call creates and loads a new ad from adParams, which Instance() has already built.
     */
    public void loadAd() {
        vivoInterstitialAd = new VivoInterstitialAd(MainActivity.mainActivity, adParams, adListener); // 获取广告对象
        vivoInterstitialAd.load(); // 广告加载
    }

    public void showAd() {
         // Guards against showAd being called before any loadAd, in which case it does nothing.
         if (null != vivoInterstitialAd) {
            vivoInterstitialAd.showAd(); // 广告显示接口
        }
    }

    private IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            // A failure is only logged; there is no retry and nothing is reported to JS.
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // The ad is shown as soon as it is ready, so callers need not call showAd themselves.
            showAd();

        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed");
        }

    };
}
