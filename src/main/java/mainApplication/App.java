/*
 * Holds the single Application instance in a static field set at creation, and on demand starts
 * the vivo ad SDK, using a media id read from saved settings, and then the vivo union SDK.
 */
package mainApplication;

import android.app.Application;
import android.util.Log;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import util.SettingSp;

public class App extends Application {

    /**
     * Stays null until the platform calls onCreate.
     */
    private static App app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /**
     * Call only after onCreate, because the union SDK init at the end passes the static app field.
     */
    public void VivoSdkInit() {
        VOpenLog.setEnableLog(true);
        long start = System.currentTimeMillis();
        Log.d("SDKInit", "start:" + start);
        // Uses the fallback id when no "media_id" setting is stored; both init callbacks ignore
        // the outcome.
        VivoAdManager.getInstance().init(this, SettingSp.getInstance().getStringValue("media_id", "YOUR_MEDIA_ID") , new VInitCallback() {
            @Override
            public void suceess() {
            }

            @Override
            public void failed(VivoAdError vivoAdError) {          }
        });
        // The logged total covers only the time spent inside the init call.
        long end = System.currentTimeMillis();
        Log.d("SDKInit", "end:" + end + ", total=" + (end - start));
        VivoAdManager.getInstance().repairNavigationBar(true);
        VivoUnionSDK.initSdk(app, "YOUR_APP_ID", false);
    }
    public static App getInstance(){
        return  app;
    }


}
