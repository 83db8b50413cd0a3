package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.VivoAdError;

/** Stand-in, not the phone maker's ad SDK: keeps the media id; ads load only after a successful init. */
public class VivoAdManager {

    private static final VivoAdManager instance = new VivoAdManager();

    /** Null until an init with a media id. */
    String mediaId;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String mediaId, VInitCallback callback) {
        String id = this.mediaId = mediaId == null || mediaId.isEmpty() ? null : mediaId;
        StandInAd.log("init " + (id == null ? "failed: empty media id" : mediaId));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id == null) {
                callback.failed(new VivoAdError(40200, "empty media id"));
            } else {
                callback.suceess();
            }
        });
    }

    /** The stand-in draws over no navigation bar, so there is nothing to repair. */
    public void repairNavigationBar(boolean repair) {
    }
}
