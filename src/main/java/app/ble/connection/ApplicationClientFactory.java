package app.ble.connection;

import reservation.ReservationAction;

import android.app.Application;

import kt.Intrinsics;

public final class ApplicationClientFactory {
    public static final ApplicationClientFactory INSTANCE = new ApplicationClientFactory();

    public final ReservationAction createClient(Application application) {
        Intrinsics.f(application, "application");
        ReservationAction client = ReservationAction.create(application);
        Intrinsics.e(client, "create(...)");
        return client;
    }
}
