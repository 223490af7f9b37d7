/*
 * Treats each observed value as a file path: it posts the path to the default EventBus wrapped in
 * a PathHolder, then schedules FinishReplaceActivityTask on the owner's handler 100 ms later.
 */
package app.camera.fragment;

import org.greenrobot.eventbus.EventBus;

import app.camera.holder.PathHolder;
import app.observe.ChangeObserver;

public final class OwnerObserver implements ChangeObserver {
    public final ImageCropFragment owner;

    @Override
    public final void onChanged(Object value) {
        // A value that is not a String or null throws ClassCastException here.
        String path = (String) value;
        EventBus.getDefault().post(new PathHolder(path));
        owner.handler.postDelayed(FinishReplaceActivityTask.INSTANCE, 100L);
    }

    public OwnerObserver(ImageCropFragment owner) {
        this.owner = owner;
    }
}
