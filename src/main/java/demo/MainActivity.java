/*
 * Builds the game screen in code as a root FrameLayout with a banner strip docked at the bottom,
 * then calls App's VivoSdkInit, hands this activity and the strip to the MyUnifiedBannerAd
 * singleton, and starts the splash activity that matches the current orientation.
 */
package demo;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import BrateVan.BaseActivity;
import BrateVan.banner.MyUnifiedBannerAd;
import BrateVan.splash.MySplashDetailsLandscapeAd;
import BrateVan.splash.MySplashDetailsPortraitAd;
import mainApplication.App;

/**
 * The game's screen: a full-screen root with the banner strip at the bottom. It starts the ad SDK
 * and the splash that fits the screen's orientation.
 */
public class MainActivity extends BaseActivity {

    /**
     * Holds the instance whose initView ran last; JobsTest checks it equals the launched activity.
     */
    public static MainActivity mainActivity;

    /**
     * Banner ads are placed in this strip; it goes to MyUnifiedBannerAd in initView, and the tests
     * count its children and read its visibility.
     */
    public FrameLayout container_banner;

    @Override
    protected void initView() {
        mainActivity = this;
        FrameLayout root = new FrameLayout(this);
        container_banner = new FrameLayout(this);
        // WRAP_CONTENT height with Gravity.BOTTOM keeps the strip as tall as its content and
        // pinned to the bottom edge.
        root.addView(container_banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        // Order here: SDK init first, then the banner singleton gets the strip, then the splash
        // starts.
        App.getInstance().VivoSdkInit();
        MyUnifiedBannerAd.Instance().init(this, container_banner);
        // Landscape gets the landscape splash; every other value, undefined included, gets the
        // portrait one.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startActivity(MySplashDetailsLandscapeAd.class);
        } else {
            startActivity(MySplashDetailsPortraitAd.class);
        }
    }

    @Override
    protected void initAdParams() {
    }

    @Override
    protected int getLayoutRes() {
        // Returns 0, as the views are built in code in initView.
        return 0;
    }
}
