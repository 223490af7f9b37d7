/*
 * A static wrapper over ContextCompat.checkSelfPermission that returns its int result unchanged.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    /**
     * 0 (PERMISSION_GRANTED) when granted, -1 otherwise.
     */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
