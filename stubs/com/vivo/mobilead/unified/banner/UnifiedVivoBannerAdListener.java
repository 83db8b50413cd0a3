package com.vivo.mobilead.unified.banner;

import android.view.View;
import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in, not the phone maker's ad SDK. */
public interface UnifiedVivoBannerAdListener {
    void onAdReady(View view);

    void onAdShow();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();

    void onAdClose();
}
