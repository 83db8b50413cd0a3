package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

/** Stand-in, not the phone maker's ad SDK: what a splash asks for; orientation 1 is portrait, 2 landscape. */
public class SplashAdParams {
    public final String positionId;
    private final String description;

    private SplashAdParams(Builder builder) {
        positionId = builder.positionId;
        description = "position " + positionId + ", timeout " + builder.fetchTimeout + "s, title " + builder.appTitle
                + ", desc " + builder.appDesc + ", orientation " + builder.orientation;
    }

    @Override
    public String toString() {
        return description;
    }

    public static class Builder {
        private final String positionId;
        private int fetchTimeout;
        private String appTitle;
        private String appDesc;
        private int orientation;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * Here the timeout only goes into the description; the ad SDK stops waiting for a splash
         * after it.
         */
        public void setFetchTimeout(int seconds) {
            fetchTimeout = seconds;
        }

        public void setAppTitle(String appTitle) {
            this.appTitle = appTitle;
        }

        public void setAppDesc(String appDesc) {
            this.appDesc = appDesc;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setSplashOrientation(int orientation) {
            this.orientation = orientation;
        }

        public SplashAdParams build() {
            return new SplashAdParams(this);
        }
    }
}
