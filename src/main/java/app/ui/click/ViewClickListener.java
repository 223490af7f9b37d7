package app.ui.click;

import android.view.View;

/**
 * Forwards a click to the callback, along with the position that was fixed when this listener was
 * built.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public ViewClickListener(ClickCallback callback, int position) {
        this.position = position;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int position, View __ignore_view);
    }
}
