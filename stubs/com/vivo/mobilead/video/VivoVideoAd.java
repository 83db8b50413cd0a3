/*
 * Maps serve's result to load or failure callbacks; showing posts start, completion, reward and
 * close in order, or an error without a view.
 */
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in, not the phone maker's ad SDK: a reward video that is cached at once and plays to its end when shown. */
public class VivoVideoAd extends StandInAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        super(activity, params.positionId);
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = serve(params.toString());
        if (error != null) {
            post(0, () -> listener.onAdFailed(error.getMsg()));
            return;
        }
        post(0, listener::onAdLoad, listener::onVideoCached);
    }

    public void showAd(Activity activity) {
        if (view == null) {
            post(0, () -> listener.onVideoError("no video cached"));
            return;
        }
        post(0, listener::onVideoStart, listener::onVideoCompletion, listener::onRewardVerify,
                listener::onVideoCloseAfterComplete);
    }
}
