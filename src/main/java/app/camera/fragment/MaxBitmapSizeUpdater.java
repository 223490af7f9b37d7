/*
 * Caps the crop image view's bitmap size at the larger side of the crop view; for example, a 1080
 * by 1920 view gives 1920.
 */
package app.camera.fragment;

public final class MaxBitmapSizeUpdater implements Runnable {
    public final ImageCropFragment owner;

    @Override
    public final void run() {
        owner.getCropImageView().setMaxBitmapSize(Math.max(owner.getCropView().getWidth(), owner.getCropView().getHeight()));
    }

    public MaxBitmapSizeUpdater(ImageCropFragment owner) {
        this.owner = owner;
    }
}
