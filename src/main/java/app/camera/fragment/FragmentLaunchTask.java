/*
 * Opens the crop screen for a captured photo. run puts the file's absolute path in a Bundle under
 * "image_path", then starts a new ImageCropFragment with that Bundle in the fragment's activity
 * through BaseReplaceFragmentActivity.
 */
package app.camera.fragment;

import android.os.Bundle;

import com.garrilix.tool2.base.module.BaseReplaceFragmentActivity;

import java.io.File;

public final class FragmentLaunchTask implements Runnable {
    public final ToolCameraFragment fragment;
    public final File file;

    @Override
    public final void run() {
        String absolutePath = file.getAbsolutePath();
        ImageCropFragment cropFragment = new ImageCropFragment();
        Bundle args = new Bundle();
        args.putString("image_path", absolutePath);
        BaseReplaceFragmentActivity.startFragment(cropFragment, fragment.getActivity(), args);
    }

    public FragmentLaunchTask(ToolCameraFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }
}
