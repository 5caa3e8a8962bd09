/*
 * Sealed Parcelable root shared by exactly the eight permitted screen types; subclasses call the
 * marker constructor, which only delegates, and the description defaults to null.
 */
package app.ticketing.screens;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcelable;

public abstract sealed class BaseScreen implements Parcelable permits ActiveRideScreen, DamagesScreen, ErrorScreen, GallaRexScreen, PendingScreen, ScannerScreen, SuccessScreen, SummaryScreen {

    public BaseScreen() {
    }

    public BaseScreen(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public String getDescription() {
        return null;
    }
}
