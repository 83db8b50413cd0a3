package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

/** Stand-in, not the phone maker's ad SDK. */
public interface SplashAdListener {
    void onADPresent();

    void onADDismissed();

    void onNoAD(AdError error);

    void onADClicked();
}
