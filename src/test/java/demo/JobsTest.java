package demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.splash.VivoSplashAd;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import BrateVan.banner.BannerAd;
import BrateVan.banner.MyBannerAd;
import BrateVan.banner.MyUnifiedBannerAd;
import BrateVan.interstitial.InterstitialAcitvity;
import BrateVan.splash.MySplashDetailsLandscapeAd;
import BrateVan.splash.MySplashDetailsPortraitAd;
import BrateVan.video.MyRewardVideoAd;
import BrateVan.video.MyUnifiedRewardVideoAd;
import mainApplication.App;

/** The jobs of the app, each run from MainActivity's launch as the game's script drives them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    /**
     * Set by launch; splash() reads the next started intent from it.
     */
    private MainActivity main;

    /** The ad classes are singletons that outlive a test. */
    @Before
    public void forgetSingletons() throws Exception {
        // Each listed class needs a static field named instance, or getDeclaredField throws
        // NoSuchFieldException and every test fails in setup.
        for (Class<?> c : new Class<?>[] {BannerAd.class, MyBannerAd.class, MyUnifiedBannerAd.class,
                InterstitialAcitvity.class, MyRewardVideoAd.class, MyUnifiedRewardVideoAd.class}) {
            java.lang.reflect.Field instance = c.getDeclaredField("instance");
            // The receiver passed to set is null because the field is static.
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Uses the same file name and mode as SettingSp; callers chain puts and commit(), which writes
     * synchronously before launch reads the values.
     */
    private static SharedPreferences.Editor settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
    }

    private void launch() {
        // setup() runs create, start and resume, so the splash intent is queued by the time this
        // returns.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each call consumes one started intent, asserts that it targets the expected class, and
     * builds that activity with the same intent and extras.
     */
    private ActivityController<? extends Activity> splash(Class<? extends Activity> expected) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /**
     * Messages logged under the tag, in logging order, for the whole test.
     */
    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Script calls sent through ConchJNI, such as "onBannerReady()".
     */
    private static List<String> js() {
        return log("ConchJNI");
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Advances the fake clock and runs what comes due, such as a splash dismissal after
     * VivoSplashAd.COUNTDOWN_MILLIS or a banner refresh.
     */
    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launchOpensBannerStripInitsSdksAndStartsPortraitSplash() {
        launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(main, MainActivity.mainActivity);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) main.container_banner.getLayoutParams()).gravity);
        // With no settings written, the placeholder ids are used and each SDK logs exactly one
        // init.
        assertEquals(List.of("init YOUR_MEDIA_ID"), log("VivoAdSDK"));
        assertEquals(List.of("init YOUR_APP_ID"), log("VivoUnionSDK"));
        // With no qualifier, the default portrait configuration picks the portrait splash.
        splash(MySplashDetailsPortraitAd.class);
    }

    @Test
    public void portraitSplashLoadsSettingsIgnoresBackAndClosesWhenDismissed() {
        // The expected log line echoes each value written here, plus orientation 1 for portrait.
        settings().putString("splash_position_id", "sp").putInt("splash_ad_time", 7)
                .putString("app_title", "Title").putString("app_desc", "Desc").commit();
        launch();
        Activity splash = splash(MySplashDetailsPortraitAd.class).get();

        assertTrue(log("VivoAdSDK").contains(
                "VivoSplashAd served: position sp, timeout 7s, title Title, desc Desc, orientation 1"));
        // Back is ignored; the splash finishes only once the countdown dismisses the ad.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        idleFor(VivoSplashAd.COUNTDOWN_MILLIS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void portraitSplashClosesWhenNoAdIsServedOrOnResumeAfterPause() {
        launch();
        ActivityController<? extends Activity> splash = splash(MySplashDetailsPortraitAd.class);
        // Pausing and then resuming an open splash closes it.
        splash.pause().resume();
        assertTrue(splash.get().isFinishing());

        // An empty position id makes the serve fail, so the splash gets onNoAD after one idle and
        // closes.
        settings().putString("splash_position_id", "").commit();
        launch();
        Activity noAd = splash(MySplashDetailsPortraitAd.class).get();
        idle();
        assertTrue(noAd.isFinishing());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeSplashTipsEachEventAndClosesWhenDismissed() {
        launch();
        Activity splash = splash(MySplashDetailsLandscapeAd.class).get();

        // Index 1 because index 0 is the SDK init line; orientation 2 marks landscape.
        assertTrue(log("VivoAdSDK").get(1).endsWith("orientation 2"));
        assertTrue(ShadowToast.showedToast("onADPresent"));
        idleFor(VivoSplashAd.COUNTDOWN_MILLIS);
        assertTrue(ShadowToast.showedToast("onADDismissed"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void bannerAdShowsInStripThenHidesAndDestroys() {
        settings().putInt("banner_ad_time", 20).commit();
        launch();
        BannerAd.Instance().loadAd();
        idle();

        assertTrue(log("VivoAdSDK").contains("UnifiedVivoBannerAd served: position YOUR_BANNER_POSITION_ID, refresh 20s"));
        // The strip ends up with one child.
        assertEquals(1, main.container_banner.getChildCount());
        assertEquals(View.VISIBLE, main.container_banner.getVisibility());
        // One loadAd yields two onBannerReady() calls here; a change in that count breaks this
        // test.
        assertEquals(List.of("onBannerReady()", "onBannerReady()"), js());
        BannerAd.Instance().hideBanner();
        assertEquals(0, main.container_banner.getChildCount());
        BannerAd.Instance().showBanner();
        // After destroyBanner the strip stays empty even though showBanner was called just before.
        BannerAd.Instance().destroyBanner();
        assertEquals(0, main.container_banner.getChildCount());
        // Idling past the 20 s refresh adds no script call, so the count stays at 2.
        idleFor(20_000);
        assertEquals(2, js().size());
    }

    @Test
    public void myBannerAdShowsStripOnceReadyAndHideDestroysIt() {
        settings().putString("banner_position_id", "bp").commit();
        launch();
        MyBannerAd.Instance().loadAd();

        // Before idling, the placeholder is already in the strip, but the strip stays GONE until
        // the ready callback runs.
        assertEquals(View.GONE, main.container_banner.getVisibility());
        assertEquals(1, main.container_banner.getChildCount());
        idle();
        // 30s is logged although no banner_ad_time was written.
        assertTrue(log("VivoAdSDK").contains("VivoBannerAd served: position bp, refresh 30s"));
        assertEquals(View.VISIBLE, main.container_banner.getVisibility());
        assertEquals(List.of("onBannerReady()"), js());
        MyBannerAd.Instance().hideBanner();
        assertEquals(0, main.container_banner.getChildCount());
        // After hideBanner, a full 30 s interval passes without a new onBannerReady().
        idleFor(30_000);
        assertEquals(1, js().size());
    }

    @Test
    public void myUnifiedBannerAdShowsInTheStripItWasHandedOnce() {
        launch();
        MyUnifiedBannerAd.Instance().requestAd();
        idle();

        assertEquals(1, main.container_banner.getChildCount());
        assertEquals(List.of("onBannerReady()"), js());
        // A second showAd keeps a single child, so the ad is not added twice.
        MyUnifiedBannerAd.Instance().showAd();
        assertEquals(1, main.container_banner.getChildCount());
        MyUnifiedBannerAd.Instance().hideBanner();
        assertEquals(0, main.container_banner.getChildCount());
    }

    @Test
    public void interstitialShowsOnceReady() {
        settings().putString("interstitial_position_id", "ip").commit();
        launch();
        InterstitialAcitvity.Instance().loadAd();
        idle();

        assertTrue(log("VivoAdSDK").contains("VivoInterstitialAd served: position ip"));
        // Ready and then shown, in that order, within one idle.
        assertEquals(List.of("onAdReady", "onAdShow"), log("InterstitialAcitvity"));
        // The content frame holds two children: the root from MainActivity and the interstitial
        // placeholder laid over it.
        assertEquals(2, ((ViewGroup) main.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void rewardVideoPlaysOnceCachedAndShowBeforeLoadDoesNothing() {
        settings().putString("video_position_id", "vp").commit();
        launch();
        // showAd before any load reaches no listener, so nothing is logged.
        MyRewardVideoAd.Instance().showAd();
        idle();
        assertEquals(List.of(), log("MyRewardVideoAd"));

        MyRewardVideoAd.Instance().loadAd();
        idle();
        assertTrue(log("VivoAdSDK").contains("VivoVideoAd served: position vp"));
        // The whole playback runs within one idle, in this order.
        assertEquals(List.of("onAdLoad", "onVideoCached", "onVideoStart", "onVideoCompletion", "onRewardVerify",
                "onVideoCloseAfterComplete"), log("MyRewardVideoAd"));
    }

    @Test
    public void unifiedRewardVideoPlaysOnceCachedAndRewardsAfterAFailedShow() {
        launch();
        // Show comes before request, so the failed show's onVideoFail() is expected first, ahead
        // of the calls from the request.
        MyUnifiedRewardVideoAd.Instance().showAd();
        MyUnifiedRewardVideoAd.Instance().requestAd();
        idle();

        assertEquals(List.of("onVideoFail()", "onVideoCached()", "onVideoCompletion()"), js());
    }

    @Test
    public void withoutSdkInitEveryAdFailsToJsAndAPlaybackErrorFailsTheVideo() {
        // With a blank media_id, the test expects every ad below to fail.
        settings().putString("media_id", "").commit();
        launch();
        BannerAd.Instance().loadAd();
        MyBannerAd.Instance().loadAd();
        MyUnifiedBannerAd.Instance().requestAd();
        MyUnifiedRewardVideoAd.Instance().loadAd();
        idle();

        // The three banner paths each report onBannerClose() and the video reports onVideoFail(),
        // while the strip stays GONE.
        assertEquals(List.of("onBannerClose()", "onBannerClose()", "onBannerClose()", "onVideoFail()"), js());
        assertEquals(View.GONE, main.container_banner.getVisibility());
        // Showing the unloaded video adds exactly one more onVideoFail(), bringing the total to
        // five script calls.
        MyUnifiedRewardVideoAd.Instance().showAd();
        idle();
        assertEquals("onVideoFail()", js().get(4));
        assertEquals(5, js().size());
    }
}
