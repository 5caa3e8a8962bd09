/*
 * Activity-result contract that asks for BLUETOOTH_SCAN and BLUETOOTH_CONNECT together and reports
 * true only when both are granted. It wraps the AndroidX RequestMultiplePermissions contract and
 * passes it the fixed permission array for the intent, the synchronous shortcut and result
 * parsing. The Object overloads cast the input to Unit and forward to the typed versions.
 */
package bluetooth.lock;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class BluetoothPermissionContract extends ActivityResultContract {
    public final RequestMultiplePermissions permissionLauncher = new RequestMultiplePermissions();
    public final String[] permissions = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};

    public Intent createIntent(Context context, Unit input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return this.permissionLauncher.createIntent(context, this.permissions);
    }

    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Unit input) {
        Map map;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        ActivityResultContract.SynchronousResult result = this.permissionLauncher.getSynchronousResult(context, this.permissions);
        // Returning null makes the launcher actually show the request; a SynchronousResult of true
        // is built only when both permissions are already held.
        if (result == null || (map = (Map) result.getValue()) == null) {
            return null;
        }
        for (String str : this.permissions) {
            // A missing entry reads as null, which is not TRUE, so an absent permission counts as
            // denied.
            if (!Intrinsics.areEqual(map.get(str), Boolean.TRUE)) {
                return null;
            }
        }
        return new ActivityResultContract.SynchronousResult(Boolean.TRUE);
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return createIntent(context, (Unit) input);
    }

    @Override
    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        return getSynchronousResult(context, (Unit) input);
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        Map resultMap = this.permissionLauncher.parseResult(resultCode, intent);
        String[] strArr = this.permissions;
        int length = strArr.length;
        boolean z2 = true;
        for (int i2 = 0; i2 < length; i2++) {
            // Any permission denied or missing from the map gives false; when the request is
            // cancelled the wrapped contract returns an empty map, so every lookup misses and the
            // result is false. z2 is reached only when every entry is true.
            if (!Intrinsics.areEqual(resultMap.get(strArr[i2]), Boolean.TRUE)) {
                return false;
            }
        }
        return Boolean.valueOf(z2);
    }
}
