package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in, not the phone maker's ad SDK: what an interstitial asks for. */
public class InterstitialAdParams {
    public final String positionId;

    private InterstitialAdParams(String positionId) {
        this.positionId = positionId;
    }

    @Override
    public String toString() {
        return "position " + positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * This stub drops the link; the ad SDK keeps it.
         */
        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(positionId);
        }
    }
}
