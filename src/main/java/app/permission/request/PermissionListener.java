/*
 * The callback for PermissionRequest. The map keeps the order in which the permissions were asked.
 */
package app.permission.request;

import java.util.Map;

/**
 * Receives the outcome of a PermissionRequest, one PermissionResult per requested permission.
 */
public interface PermissionListener {
    void onGrant(Map<String, PermissionResult> result);
}
