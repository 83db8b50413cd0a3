package demo;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vivo.mobilead.splash.VivoSplashAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import BrateVan.banner.BannerAd;
import BrateVan.video.MyUnifiedRewardVideoAd;

/**
 * The start command, mvn -q test -Dtest=AppStart: launches the app under Robolectric, plays the
 * splash to its end, then loads a banner and a reward video as the game's script does. The log
 * goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(main).getNextStartedActivity();
        System.out.println("started " + intent.getComponent().getClassName());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(VivoSplashAd.COUNTDOWN_MILLIS));
        System.out.println("splash finished: " + splash.get().isFinishing());

        BannerAd.Instance().loadAd();
        MyUnifiedRewardVideoAd.Instance().requestAd();
        shadowOf(getMainLooper()).idle();
        System.out.println("banner strip holds " + main.container_banner.getChildCount() + " view(s)");
    }
}
