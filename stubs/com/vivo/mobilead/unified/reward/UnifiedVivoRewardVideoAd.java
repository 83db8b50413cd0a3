package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.manager.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Stand-in, not the phone maker's ad SDK: a reward video that is cached at once and plays to its end when shown. */
public class UnifiedVivoRewardVideoAd extends StandInAd {
    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params.positionId);
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        VivoAdError error = serve(params.toString());
        if (error != null) {
            post(0, () -> listener.onAdFailed(error));
            return;
        }
        post(0, listener::onAdReady, mediaListener::onVideoCached);
    }

    public void showAd(Activity activity) {
        if (view == null) {
            post(0, () -> mediaListener.onVideoError(new VivoAdError(40203, "no video cached")));
            return;
        }
        // The activity is ignored and nothing plays: all five callbacks run at once, unlike the ad
        // SDK, which plays the video first.
        post(0, listener::onAdShow, mediaListener::onVideoStart, mediaListener::onVideoCompletion,
                listener::onRewardVerify, listener::onAdClose);
    }
}
