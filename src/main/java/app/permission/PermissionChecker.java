package app.permission;

import appops.AppOpsHelper;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import app.pool.PackageVerifier;

public abstract class PermissionChecker {
  public static int checkPermissionForSelf(Context context, String permission) {
    return checkPermissionForUid(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
  }

  /**
   * Returns PERMISSION_DENIED when the platform refuses the permission outright. Otherwise it
   * consults the app op mapped to the permission, if there is one.
   */
  public static int checkPermissionForUid(Context context, String permission, int pid, int uid, String packageName) {
    if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
      return PackageManager.PERMISSION_DENIED;
    } else {
      String op = AppOpsHelper.getOpName(permission);
      // A permission with no mapped app op is decided by the platform check alone.
      if (op == null) {
        return PackageManager.PERMISSION_GRANTED;
      } else {
        if (packageName == null) {
          // Without a package name, the uid's first package is used. A uid with no packages is
          // reported as denied.
          String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
          if (packageNames != null && packageNames.length > 0) {
            packageName = packageNames[0];
          } else {
            return PackageManager.PERMISSION_DENIED;
          }
        }

        String callingPackage = context.getPackageName();
        int callingUid = Process.myUid();
        // Checking its own uid and package uses checkOpNoThrow, while any other target uses
        // noteOpNoThrow. Any mode other than MODE_ALLOWED yields -2.
        int result = callingUid == uid && PackageVerifier.isSamePackage(callingPackage, packageName) ? AppOpsHelper.checkOpNoThrow(context, uid, op, packageName) : AppOpsHelper.noteOpNoThrow(context, op, packageName);
        // -2: denied by the app op
        return result != AppOpsManager.MODE_ALLOWED ? -2 : PackageManager.PERMISSION_GRANTED;
      }
    }
  }
}
