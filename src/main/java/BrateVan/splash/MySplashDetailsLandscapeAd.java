/*
 * Shows a full-screen landscape splash ad as soon as the activity's view is set up, and closes the
 * activity when the ad is dismissed, when no ad is served, or when the screen comes back after
 * being left. initView builds the request parameters from stored settings, then hands them with
 * the listener to the SDK's splash loader. The listener's callbacks log each event and show it as
 * a tip; only dismissal and no-fill finish the screen. onPause and onResume share the isForceMain
 * flag, so a return to this activity ends it.
 */
package BrateVan.splash;

import BrateVan.BaseActivity;

import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import util.SettingSp;

public class MySplashDetailsLandscapeAd extends BaseActivity {


    private static final String TAG = MySplashDetailsLandscapeAd.class.getSimpleName();
    private SplashAdParams adParams;

    //强制跳转到主页
    private boolean isForceMain = false;

    @Override
    protected void initView() {
        // The parameters must be built first, since the constructor below reads adParams.
        initLandscapeParams();
        VivoSplashAd vivoSplashAd = new VivoSplashAd(this, splashAdListener, adParams);
        vivoSplashAd.loadAd();
    }

    private void initLandscapeParams() {
        String splash_position_id = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(splash_position_id);



        //开屏拉取超时时间
        int fetchTime = SettingSp.getInstance().getInt("splash_ad_time", 5);
        // The timeout comes from the 'splash_ad_time' setting and falls back to 5 when it has
        // never been stored.
        builder.setFetchTimeout(fetchTime);

        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "奇兵征战3D"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "大家都在玩"));

        //配置deeplink的信息
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));

        //横屏
        builder.setSplashOrientation(2);

        // Every value above is read once per build, so a setting changed later only takes effect
        // the next time this activity starts.
        adParams = builder.build();
    }


    private SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");

            showTip("onADDismissed");

            finish();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD: " + error.toString());

            showTip("onNoAD: " + error.toString());


            finish();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");

            showTip("onADPresent");


        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");

            showTip("onADClicked");
        }
    };

    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected void initAdParams() {

    }

    // 禁止返回键
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // isForceMain is only true after an onPause. The first resume therefore lets the ad load
        // normally, while coming back after a pause (for example, after a click opened another
        // screen) finishes this activity.
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }


    private void goToMainActivity() {
            finish();

    }
}
