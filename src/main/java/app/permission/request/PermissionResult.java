/*
 * An immutable pair of a permission name and its state, printed as name=state, e.g.
 * android.permission.CAMERA=0.
 */
package app.permission.request;

/**
 * One permission's outcome; state is PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
 */
public class PermissionResult {
    public final String permission;
    public final int state;

    public PermissionResult(String permission, int state) {
        this.permission = permission;
        this.state = state;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return permission + "=" + state;
    }
}
