package com.vivo.mobilead.util;

import com.vivo.mobilead.manager.StandInAd;

/** Stand-in, not the phone maker's ad SDK: turns the stand-ins' log lines (tag VivoAdSDK) on or off. */
public class VOpenLog {
    public static void setEnableLog(boolean enable) {
        StandInAd.logEnabled = enable;
    }
}
