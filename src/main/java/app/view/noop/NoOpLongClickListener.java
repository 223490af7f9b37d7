package app.view.noop;

import android.view.View;

// Consumes every long click so that no default long-click action runs.
public final class NoOpLongClickListener implements View.OnLongClickListener {

    public static final NoOpLongClickListener INSTANCE = new NoOpLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        // Returning true marks the long click consumed, so no other long-click handling runs.
        return true;
    }
}
