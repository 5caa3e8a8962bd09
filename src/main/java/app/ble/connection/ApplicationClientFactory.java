/*
 * Wraps RxBleClient.create so the Bluetooth LE client is built from the Application, and
 * ClientProvider reaches it through the shared INSTANCE.
 */
package app.ble.connection;

import com.polidea.rxandroidble2.RxBleClient;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationClientFactory {
    public static final ApplicationClientFactory INSTANCE = new ApplicationClientFactory();

    public final RxBleClient createClient(Application application) {
        // The check runs before create, so a null application fails here with an exception that
        // names the parameter.
        Intrinsics.checkNotNullParameter(application, "application");
        RxBleClient client = RxBleClient.create(application);
        Intrinsics.checkNotNullExpressionValue(client, "create(...)");
        return client;
    }
}
