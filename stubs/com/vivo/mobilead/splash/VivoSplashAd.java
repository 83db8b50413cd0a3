package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.StandInAd;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in, not the phone maker's ad SDK: a splash that covers the activity and is dismissed after a countdown. */
public class VivoSplashAd extends StandInAd {
    public static final long COUNTDOWN_MILLIS = 3000;

    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        super(activity, params.positionId);
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        VivoAdError error = serve(params.toString());
        if (error != null) {
            post(0, () -> listener.onNoAD(new AdError(error.getCode(), error.getMsg())));
            return;
        }
        post(0, this::cover, listener::onADPresent);
        // Only this fixed countdown dismisses here, and taps never report onADClicked, unlike the
        // ad SDK.
        post(COUNTDOWN_MILLIS, listener::onADDismissed);
    }
}
