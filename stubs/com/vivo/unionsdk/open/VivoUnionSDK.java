package com.vivo.unionsdk.open;

import android.content.Context;
import android.util.Log;

/** Stand-in, not the phone maker's union (sign-in and payment) SDK: it only keeps the app id. */
public class VivoUnionSDK {

    private static String appId;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
        Log.d("VivoUnionSDK", "init " + appId);
    }
}
