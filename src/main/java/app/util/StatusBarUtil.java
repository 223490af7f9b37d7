/*
 * Toggles one flag bit in the decor view's system UI visibility and keeps the other bits as they
 * were. A null activity or window does nothing.
 */
package app.util;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {
    /**
     * Dark status-bar icons on a light page (or light icons when light is false).
     */
    public static void setLightMode(Activity activity, boolean light) {
        if (activity == null || activity.getWindow() == null) return;
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // The light status bar flag takes effect only from API 23 and is ignored on earlier
        // versions.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
