package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in, not the phone maker's ad SDK. */
public interface VInitCallback {
    void suceess();

    void failed(VivoAdError vivoAdError);
}
