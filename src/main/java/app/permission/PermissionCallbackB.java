package app.permission;

import app.pool.PermissionRequest;

/**
 * Callback for a permission request being asked for or denied.
 */
public interface PermissionCallbackB {
  void onPermissionRequested(PermissionRequest result);
  void onPermissionDenied(PermissionRequest result);
}
