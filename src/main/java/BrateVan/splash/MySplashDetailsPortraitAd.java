/*
 * Shows a portrait splash ad as soon as the activity's view is set up, using request parameters
 * built from stored settings with orientation 1. The activity finishes when the ad is dismissed or
 * when none is served, and the presentation and click callbacks do nothing. The isForceMain flag,
 * set in onPause and read in onResume, closes the screen once the user returns to it after it lost
 * the foreground.
 */
package BrateVan.splash;

import BrateVan.BaseActivity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import util.SettingSp;

public class MySplashDetailsPortraitAd extends BaseActivity {


    private static final String TAG = MySplashDetailsPortraitAd.class.getSimpleName();
    private SplashAdParams adParams;

    //强制跳转到主页
    private boolean isForceMain = false;

    @Override
    protected void initView() {
        // This must run before the constructor, which reads adParams.
        initPortraitParams();


        VivoSplashAd vivoSplashAd = new VivoSplashAd(this, splashAdListener, adParams);
        vivoSplashAd.loadAd();
    }

    private void initPortraitParams() {
        String splash_position_id = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");
        SplashAdParams.Builder builder = new SplashAdParams.Builder(splash_position_id);

        //开屏拉取超时时间
        int fetchTime = SettingSp.getInstance().getInt("splash_ad_time", 5);
        // The timeout falls back to 5 when 'splash_ad_time' has never been stored.
        builder.setFetchTimeout(fetchTime);

        builder.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "奇兵征战3D"));
        builder.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "大家都在玩"));

        //配置deeplink的信息
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        //竖屏
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }


    private SplashAdListener splashAdListener = new SplashAdListener() {

        @Override
        public void onADDismissed() {
            finish();
        }

        @Override
        public void onNoAD(AdError error) {
            // With no ad there is nothing to wait for, so the screen closes straight away, the
            // same as on dismissal.
            finish();
        }

        @Override
        public void onADPresent() {


        }

        @Override
        public void onADClicked() {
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
        // The flag is false on the first resume, so the ad loads normally; it is true after any
        // pause, so returning here ends the activity.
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
