/*
 * Activity-result contract that asks the system to turn Bluetooth on and yields whether the user
 * agreed. If the adapter is already enabled, the request is skipped and true is returned at once.
 */
package bluetooth.lock;

import kotlin.Unit;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class EnableBluetoothContract extends ActivityResultContract {
    public Intent createIntent(Context context, Unit input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
    }

    public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Unit input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // A missing Bluetooth service or adapter leaves adapter null, which also returns null, so
        // the enable intent is launched instead of skipped.
        Object systemService = context.getSystemService("bluetooth");
        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (adapter == null || !adapter.isEnabled()) {
            return null;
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
        // -1 is Activity.RESULT_OK; a refusal or any other code gives false, and the returned
        // intent is not read.
        return Boolean.valueOf(resultCode == -1);
    }
}
