package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.StandInAd;
import com.vivo.mobilead.model.VivoAdError;

/** Stand-in, not the phone maker's ad SDK: a banner that loads when it is made, served again every refresh interval. */
public class VivoBannerAd extends StandInAd {
    private final BannerAdParams params;
    private final IAdListener listener;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        super(activity, params.positionId);
        this.params = params;
        this.listener = listener;
        load();
    }

    private void load() {
        com.vivo.mobilead.unified.base.VivoAdError error = serve(params.toString());
        if (error != null) {
            post(0, () -> listener.onAdFailed(new VivoAdError(error.getCode(), error.getMsg())));
            return;
        }
        post(0, listener::onAdReady, listener::onAdShow);
        if (params.refreshIntervalSeconds > 0) {
            post(params.refreshIntervalSeconds * 1000L, this::load);
        }
    }

    /** The placeholder, or null when the load failed. */
    public View getAdView() {
        return view;
    }
}
