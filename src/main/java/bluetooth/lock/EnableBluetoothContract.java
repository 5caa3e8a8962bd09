package bluetooth.lock;

import kotlin.Unit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import f.a_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Asks the system to turn Bluetooth on, and skips the request when the adapter is already enabled.
 */
public final class EnableBluetoothContract extends a_2 {
    public Intent createIntent(Context context, Unit input) {
        Intrinsics.f(context, "context");
        Intrinsics.f(input, "input");
        return new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
    }

    public a_2.a_3 getSynchronousResult(Context context, Unit input) {
        Intrinsics.f(context, "context");
        Intrinsics.f(input, "input");
        Object systemService = context.getSystemService("bluetooth");
        // A missing manager or adapter leads to the null result below, so the request intent is
        // launched anyway.
        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (adapter == null || !adapter.isEnabled()) {
            return null;
        }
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
        // -1 is Activity.RESULT_OK; any other code, including a cancel, counts as not enabled.
        return Boolean.valueOf(resultCode == -1);
    }
}
