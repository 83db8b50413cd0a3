package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.StandInAd;
import com.vivo.mobilead.model.VivoAdError;

/** Stand-in, not the phone maker's ad SDK: an interstitial that covers the activity until it is tapped. */
public class VivoInterstitialAd extends StandInAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        super(activity, params.positionId);
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        com.vivo.mobilead.unified.base.VivoAdError error = serve(params.toString());
        if (error != null) {
            post(0, () -> listener.onAdFailed(new VivoAdError(error.getCode(), error.getMsg())));
            return;
        }
        post(0, listener::onAdReady);
    }

    /** Does nothing until the ad is served. */
    public void showAd() {
        if (view == null) {
            return;
        }
        cover();
        // Any tap closes the ad and reports no onAdClick, unlike the ad SDK, which reports clicks.
        view.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            post(0, listener::onAdClosed);
        });
        post(0, listener::onAdShow);
    }
}
