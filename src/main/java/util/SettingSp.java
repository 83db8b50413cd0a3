package util;

import android.content.Context;
import android.content.SharedPreferences;

import mainApplication.App;

/**
 * The app's settings: the SharedPreferences file "setting". Each getter returns the stored value,
 * or the given fallback when the key is unset.
 */
public class SettingSp {

    private static final SettingSp instance = new SettingSp();

    public static SettingSp getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public String getStringValue(String key, String defValue) {
        return sp().getString(key, defValue);
    }
}
