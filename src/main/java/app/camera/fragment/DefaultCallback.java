/*
 * A FinishCallback with no members of its own, exposed as one shared INSTANCE.
 */
package app.camera.fragment;

import app.callback.FinishCallback;

public final class DefaultCallback implements FinishCallback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
