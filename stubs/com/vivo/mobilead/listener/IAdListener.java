package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

/** Stand-in, not the phone maker's ad SDK. */
public interface IAdListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();

    void onAdClosed();
}
