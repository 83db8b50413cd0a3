/*
 * Loads a rewarded video ad against the main activity and plays it as soon as it is cached,
 * through one shared, lazily created instance. The constructor builds the request parameters once
 * from the stored 'video_position_id' setting, and every loadAd reuses them with a fresh SDK ad
 * object. The listener only logs its events, apart from onVideoCached, which calls showAd. A
 * single loadAd call therefore leads to playback without the caller asking for it.
 */
package BrateVan.video;

import android.util.Log;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import demo.MainActivity;

import util.SettingSp;

public class MyRewardVideoAd {

    private static final String TAG = MyRewardVideoAd.class.getSimpleName();
    private static MyRewardVideoAd instance = null;
    private VivoVideoAd vivoVideoAd;
    private VideoAdParams adParams;
    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static MyRewardVideoAd Instance(){
        if(instance == null){
            instance = new MyRewardVideoAd();
        }
        return instance;
    }
    public MyRewardVideoAd(){
        // The parameters are ready at construction, so loadAd can be called right away.
        initAdParams();
    }
    public void initAdParams() {
        //激励视频的positionId
        String video_positionId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        VideoAdParams.Builder builder = new VideoAdParams.Builder(video_positionId);

        adParams = builder.build();

    }

    public  void loadAd(){
        // Each call replaces the previous ad object, so showAd always targets the latest load.
        vivoVideoAd = new VivoVideoAd(MainActivity.mainActivity,adParams,videoAdListener);
        vivoVideoAd.loadAd();
    }
    public void showAd(){
        // This does nothing before the first loadAd, because vivoVideoAd is still null until then.
        if(vivoVideoAd != null){
            vivoVideoAd.showAd(MainActivity.mainActivity);
        }
    }
    private VideoAdListener videoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            Log.d(TAG, "onAdLoad");

        }

        @Override
        public void onAdFailed(String msg) {
            Log.d(TAG, "onAdFailed: " + msg);

        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");


        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");

        }

        @Override
        public void onVideoClose(int i) {
            Log.d(TAG, "onVideoClose");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            Log.d(TAG, "onVideoCloseAfterComplete");
            //视频播完了，关闭了视频界面

        }

        @Override
        public void onVideoError(String s) {
            Log.d(TAG, "onVideoError");

        }

        @Override
        public void onFrequency() {
            Log.d(TAG, "onFrequency");

        }

        @Override
        public void onNetError(String msg) {
            Log.d(TAG, "onNetError");

        }

        @Override
        public void onRequestLimit() {
            Log.d(TAG, "onRequestLimit");

        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");

            //缓存完成后直接展示
            showAd();
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");

        }
    };

}
