package bluetooth.lock;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;

import f.a_2;
import f.b_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Requests the scan and connect permissions together and reports success only when every one of
 * them is granted.
 */
public final class BluetoothPermissionContract extends a_2 {
    public final b_2 permissionLauncher = new b_2();
    public final String[] permissions = {"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};

    public Intent createIntent(Context context, Unit input) {
        Intrinsics.f(context, "context");
        Intrinsics.f(input, "input");
        return this.permissionLauncher.d(context, this.permissions);
    }

    public a_2.a_3 getSynchronousResult(Context context, Unit input) {
        Map map;
        Intrinsics.f(context, "context");
        Intrinsics.f(input, "input");
        a_2.a_3 result = this.permissionLauncher.e(context, this.permissions);
        // Returning null means the system permission dialog must be shown; a missing result map is
        // handled the same way.
        if (result == null || (map = (Map) result.a()) == null) {
            return null;
        }
        for (String str : this.permissions) {
            // A permission absent from the map counts as not granted, just like an explicit false.
            if (!Intrinsics.a(map.get(str), Boolean.TRUE)) {
                return null;
            }
        }
        // The request is skipped only when all permissions are already granted.
        return new a_2.a_3(Boolean.TRUE);
    }

    @Override
    public Intent a(Context context, Object input) {
        return createIntent(context, (Unit) input);
    }

    @Override
    public a_2.a_3 b(Context context, Object input) {
        return getSynchronousResult(context, (Unit) input);
    }

    @Override
    public Boolean c(int resultCode, Intent intent) {
        Map resultMap = this.permissionLauncher.c(resultCode, intent);
        String[] strArr = this.permissions;
        int length = strArr.length;
        boolean z2 = true;
        for (int i2 = 0; i2 < length; i2++) {
            // A single denial is enough to make the whole result false.
            if (!Intrinsics.a(resultMap.get(strArr[i2]), Boolean.TRUE)) {
                return false;
            }
        }
        return Boolean.valueOf(z2);
    }
}
