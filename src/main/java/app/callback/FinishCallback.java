package app.callback;

/**
 * Marks a callback run when a page is done.
 */
public interface FinishCallback {
}
