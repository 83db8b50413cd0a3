package com.vivo.ad.video;

/** Stand-in, not the phone maker's ad SDK. */
public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String msg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onVideoError(String msg);

    void onFrequency();

    void onNetError(String msg);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}
