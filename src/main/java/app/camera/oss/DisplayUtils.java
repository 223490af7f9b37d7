/*
 * Converts dp to pixels using the screen density, rounded to the nearest pixel; for example, 10 dp
 * at density 2.75 gives 27.5 + 0.5, which truncates to 28.
 */
package app.camera.oss;

import android.content.Context;

public class DisplayUtils {

    public static int dpToPx(Context c, float dipValue) {
        float scale;
        try {
            scale = c.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If the density cannot be read, the dp value is truncated and returned, as if the
            // density were 1.
            return (int) dipValue;
        }
        return (int) (dipValue * scale + 0.5f);
    }
}
