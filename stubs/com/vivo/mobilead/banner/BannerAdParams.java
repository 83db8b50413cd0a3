package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in, not the phone maker's ad SDK: what a banner asks for. */
public class BannerAdParams {
    public final String positionId;
    public final int refreshIntervalSeconds;

    private BannerAdParams(Builder builder) {
        positionId = builder.positionId;
        refreshIntervalSeconds = builder.refreshIntervalSeconds;
    }

    @Override
    public String toString() {
        return "position " + positionId + ", refresh " + refreshIntervalSeconds + "s";
    }

    public static class Builder {
        private final String positionId;
        private int refreshIntervalSeconds;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public void setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
        }

        /**
         * This stub drops the link, unlike the ad SDK, which keeps it in the built params.
         */
        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public BannerAdParams build() {
            return new BannerAdParams(this);
        }
    }
}
