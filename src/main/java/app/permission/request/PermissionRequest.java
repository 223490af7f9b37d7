/*
 * Callers fill permissions and set listener, then call start(), and the activity must be a
 * ComponentActivity. start shows the tip, registers a one-off launcher under a unique key and
 * launches it with the permission array. When the answer comes, the launcher unregisters itself
 * and builds one result per permission, in asking order.
 */
package app.permission.request;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.permission.PermissionTipsPopup;

/**
 * An Android runtime permission request. start() shows the permission tip, asks the system through
 * the activity's result registry (so the activity's onRequestPermissionsResult delivers the
 * answer) and hands one PermissionResult per permission to the listener.
 */
public class PermissionRequest {
    /**
     * A counter shared by all requests, so registry keys never collide, e.g. permission_request_1
     * then permission_request_2.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    public final Activity activity;
    public final Context context;
    public final List<String> permissions = new ArrayList<>();
    public PermissionListener listener;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /**
     * Returns true for an empty list.
     */
    public boolean isAllGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void start() {
        // A snapshot, so permissions added after start are neither asked for nor reported.
        final String[] asked = permissions.toArray(new String[0]);
        PermissionTipsPopup.INSTANCE.showPermissionTips(activity, tipType(asked));
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // register without a LifecycleOwner works at any time, but nothing removes the entry
        // automatically, so the callback unregisters it.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_request_" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                granted -> {
                    launcher[0].unregister();
                    Map<String, PermissionResult> result = new LinkedHashMap<>();
                    for (String permission : asked) {
                        // A permission missing from the answer counts as denied, e.g. when the
                        // request is cancelled and the map comes back empty.
                        Boolean ok = granted.get(permission);
                        result.put(permission, new PermissionResult(permission, ok != null && ok
                                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED));
                    }
                    if (listener != null) {
                        listener.onGrant(result);
                    }
                });
        launcher[0].launch(asked);
    }

    /**
     * The first camera or audio permission in the array picks the tip. Anything else, even an
     * empty array, gets the file tip.
     */
    private static PermissionTipsPopup.PermissionType tipType(String[] asked) {
        for (String permission : asked) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                return PermissionTipsPopup.PermissionType.CAMERA;
            }
            if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                return PermissionTipsPopup.PermissionType.AUDIO;
            }
        }
        return PermissionTipsPopup.PermissionType.FILE;
    }
}
