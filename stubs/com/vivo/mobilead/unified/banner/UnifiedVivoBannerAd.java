package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.manager.StandInAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in, not the phone maker's ad SDK: a banner served as a placeholder, served again every refresh interval. */
public class UnifiedVivoBannerAd extends StandInAd {
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params.positionId);
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        VivoAdError error = serve(params.toString());
        if (error != null) {
            post(0, () -> listener.onAdFailed(error));
            return;
        }
        // No tap is handled, so onAdClick and onAdClose never fire here, unlike the ad SDK.
        post(0, () -> listener.onAdReady(view), listener::onAdShow);
        if (params.refreshIntervalSeconds > 0) {
            post(params.refreshIntervalSeconds * 1000L, this::loadAd);
        }
    }
}
