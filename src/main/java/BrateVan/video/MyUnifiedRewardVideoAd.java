/*
 * Drives a rewarded video ad for the main activity and reports its outcome to the script side
 * through JSBridge. A shared instance builds its parameters on creation; requestAd rebuilds them
 * and then loads, and loadAd makes a new SDK ad with both listeners attached. When the video is
 * cached it is shown at once, and JSBridge hears onVideoCached. The videoCompletion flag, cleared
 * on each load and set on reward verification, decides at close whether failure is reported.
 */
package BrateVan.video;

import android.util.Log;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import demo.JSBridge;
import demo.MainActivity;

public class MyUnifiedRewardVideoAd {

    private static final String TAG = MyUnifiedRewardVideoAd.class.getSimpleName();
    private static MyUnifiedRewardVideoAd instance = null;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private AdParams adParams;
    /**
     * This is true only between a reward verification and the next loadAd.
     */
    private boolean videoCompletion = false;

    public static MyUnifiedRewardVideoAd Instance(){
        if(instance == null){
            instance = new MyUnifiedRewardVideoAd();
            // The parameters are built once here, so loadAd works on the first instance without a
            // prior requestAd.
            instance.requestAdInit();
        }
        return instance;
    }

    private void requestAdInit() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_VIDEO_POSITION_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
    }

    public void requestAd() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_VIDEO_POSITION_ID");
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
        loadAd();
    }
    public  void loadAd(){
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(MainActivity.mainActivity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
        //重置视频播放状态
        videoCompletion = false;
    }

    public void showAd(){
        if(vivoRewardVideoAd != null){
            vivoRewardVideoAd.showAd(MainActivity.mainActivity);
        }
        else{
            // With no ad ever loaded, the caller hears of the failure right away instead of
            // waiting for a callback.
            JSBridge.onVideoFail();
        }
    }

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            JSBridge.onVideoFail();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");

        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");

        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            //未获得奖励就关闭，视为失败
            if(!videoCompletion){
                JSBridge.onVideoFail();
            }
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            videoCompletion = true;
            JSBridge.onVideoCompletion();
        }
    };

    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");

        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");

        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
            JSBridge.onVideoFail();
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");

        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            // Because the ad is shown before JSBridge is notified, JSBridge learns of the caching
            // only after playback has already been requested.
            showAd();
            JSBridge.onVideoCached();
        }
    };
}
