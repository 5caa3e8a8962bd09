package app.permission;

import app.pool.PermissionRequest;

/**
 * Callback for a permission request that was granted or later revoked.
 */
public interface PermissionCallbackA {
  void onPermissionGranted(PermissionRequest result);
  void onPermissionRevoked(PermissionRequest result);
}
