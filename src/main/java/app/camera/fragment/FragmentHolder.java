/*
 * Holds a final reference to one ToolCameraFragment and nothing else.
 */
package app.camera.fragment;

public final class FragmentHolder {
    public final ToolCameraFragment fragment;

    public FragmentHolder(ToolCameraFragment fragment) {
        this.fragment = fragment;
    }
}
