package com.vivo.mobilead.manager;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Stand-in, not the phone maker's ad SDK: what the stand-in ads share. Nothing goes to the
 * network: an ad is served as a placeholder view, one solid colour with the word "AD", and every
 * callback is posted to the main looper.
 */
public abstract class StandInAd {

    public static boolean logEnabled;

    protected final Activity activity;
    protected final String positionId;
    /** The placeholder, made when the ad is served; null before that or after a failed load. */
    protected View view;
    protected boolean destroyed;

    protected StandInAd(Activity activity, String positionId) {
        this.activity = activity;
        this.positionId = positionId;
    }

    public static void log(String message) {
        if (logEnabled) {
            Log.d("VivoAdSDK", message);
        }
    }

    /** Serves the ad, or returns why it fails. */
    protected VivoAdError serve(String params) {
        VivoAdError error = VivoAdManager.getInstance().mediaId == null
                ? new VivoAdError(40201, "ad SDK not initialised")
                : positionId == null || positionId.isEmpty() ? new VivoAdError(40202, "empty position id") : null;
        log(getClass().getSimpleName() + (error == null ? " served: " : " failed, " + error + ": ") + params);
        if (error == null && view == null) {
            TextView placeholder = new TextView(activity);
            placeholder.setText("AD");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.WHITE);
            placeholder.setBackgroundColor(0xFF1565C0);
            view = placeholder;
        }
        return error;
    }

    /** Runs the steps on the main looper after the delay, unless the ad is destroyed by then. */
    protected void post(long delayMillis, Runnable... steps) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            for (Runnable step : steps) {
                if (!destroyed) {
                    step.run();
                }
            }
        }, delayMillis);
    }

    /** Lays the placeholder over the whole activity. */
    protected void cover() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** A destroyed ad reports nothing more. */
    public void destroy() {
        destroyed = true;
    }
}
