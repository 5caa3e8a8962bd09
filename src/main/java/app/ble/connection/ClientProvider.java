package app.ble.connection;

import reservation.ReservationAction;

import android.app.Application;

import inject.ModuleMarker;
import inject.Preconditions;

public abstract class ClientProvider implements ModuleMarker {
    public static ReservationAction provideClient(Application application) {
        ApplicationClientFactory factory = ApplicationClientFactory.INSTANCE;
        ReservationAction client = factory.createClient(application);
        return (ReservationAction) Preconditions.c(client);
    }
}
