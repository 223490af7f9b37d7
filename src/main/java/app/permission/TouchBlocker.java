/*
 * One shared touch listener that returns false for every event, leaving each touch unconsumed for
 * normal handling.
 */
package app.permission;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    public static final TouchBlocker INSTANCE = new TouchBlocker();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
