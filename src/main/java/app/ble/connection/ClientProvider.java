/*
 * Dagger factory whose static provideClient builds the RxBleClient by delegating to
 * ApplicationClientFactory.
 */
package app.ble.connection;

import com.polidea.rxandroidble2.RxBleClient;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ClientProvider implements Factory {
    public static RxBleClient provideClient(Application application) {
        ApplicationClientFactory factory = ApplicationClientFactory.INSTANCE;
        RxBleClient client = factory.createClient(application);
        // checkNotNullFromProvides rejects a null client, so provision fails at once instead of
        // handing null to dependents.
        return Preconditions.checkNotNullFromProvides(client);
    }
}
