// Stand-in for the device-identity SDK (not served): it takes the ids the app supplies through a
// DeviceIdProvider and answers an anonymous device id (OAID), made once and kept in its own
// preferences, as the vendor service does on a device.
package sdk.device.identity

import android.content.Context
import java.util.UUID

interface DeviceIdProvider {
    val oaid: String
    val androidUid: String
}

object DeviceIdentity {

    /** The app's ids, read by the SDK's other parts. */
    var provider: DeviceIdProvider? = null
        private set

    fun init(context: Context, provider: DeviceIdProvider) {
        this.provider = provider
    }

    /** Answers the OAID to callback, or null when it cannot be had. */
    fun requestOaid(context: Context, callback: (String?) -> Unit) {
        val prefs = context.getSharedPreferences("device_identity", Context.MODE_PRIVATE)
        val oaid = prefs.getString("oaid", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("oaid", it).apply() }
        callback(oaid)
    }
}
