/*
 * One shared Store reads and writes booleans in the private preference_store file.
 */
package app.core.common.util

import android.content.Context
import app.config.AppGlobals

/**
 * The app's stored choices (e.g. whether the privacy policy was agreed), kept in SharedPreferences.
 */
object PreferenceStore {

    @JvmField
    val store = Store()

    class Store {
        // The preferences are fetched on every access, so AppGlobals.application must be set
        // first. apply() writes to disk in the background.
        private val prefs
            get() = AppGlobals.application!!.getSharedPreferences("preference_store", Context.MODE_PRIVATE)

        fun get(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

        fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    }
}
