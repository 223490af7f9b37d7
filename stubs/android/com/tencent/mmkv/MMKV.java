// Stand-in for Tencent MMKV (its native library does not load on the JVM): each MMKV id is a SharedPreferences file.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Only the members the app calls: initialize, mmkvWithID, encode and decodeString. The crypt key is
 * accepted and not applied.
 */
public class MMKV {
    private static Context appContext;

    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Must run before the first mmkvWithID, as with MMKV; returns the storage folder. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        // MMKV returns its own mmkv folder under the files directory; this stub returns
        // shared_prefs.
        return appContext.getFilesDir().getParent() + "/shared_prefs";
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        // The mode is ignored here, unlike MMKV.
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
