package demo;

import layaair.game.browser.ConchJNI;

/**
 * Calls the game's script functions of the same name through the engine.
 */
public class JSBridge {

    public static void onBannerReady() {
        ConchJNI.RunJS("onBannerReady()");
    }

    public static void onBannerClose() {
        ConchJNI.RunJS("onBannerClose()");
    }

    public static void onVideoCached() {
        ConchJNI.RunJS("onVideoCached()");
    }

    public static void onVideoCompletion() {
        ConchJNI.RunJS("onVideoCompletion()");
    }

    public static void onVideoFail() {
        ConchJNI.RunJS("onVideoFail()");
    }
}
