package app.ui.click;

import android.view.View;

/**
 * Forwards a click to the callback, along with the source id that was fixed when this listener was
 * built.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int sourceId;

    public ViewClickListener(ClickCallback callback, int sourceId) {
        this.sourceId = sourceId;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
