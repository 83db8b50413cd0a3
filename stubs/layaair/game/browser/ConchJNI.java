package layaair.game.browser;

import android.util.Log;

/** Stand-in, not the game engine: it logs the script that the engine would run (tag ConchJNI). */
public class ConchJNI {
    public static void RunJS(String script) {
        Log.d("ConchJNI", script);
    }
}
