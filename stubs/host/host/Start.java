package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Settings;

import app.di2.DaggerAppComponent;
import app.session.FakeAndroidKeyStore;

import at.mobility.imobility.IMobilityApp;

import backend.Backend;

import java.io.IOException;

import org.robolectric.RuntimeEnvironment;

/**
 * The start's host part (README): before the launcher activity starts, gives the device what Robolectric lacks
 * (the AndroidKeyStore, an ANDROID_ID, the location permission when the start has a position; Play services, its
 * SMS retriever and the position itself are the shadows {@link PlayServicesPresent}, {@link SmsRetrieverOnDevice}
 * and {@link DeviceLocation}) and points the app's
 * own setting, the developer settings' custom base URL, at the backend stand-in: a new one on a free local port, or
 * the running one that the setting {@code start.backend} names (its URL).
 */
public final class Start {
    /** The device's ANDROID_ID. */
    public static final String ANDROID_ID = "5a17a2d0c0ffee00";

    private Start() { }

    /** Returns the backend stand-in it started, or null when start.backend names a running one. */
    public static Backend prepare() throws IOException {
        try {
            ComposeUiDispatcher.rearm();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        IMobilityApp app = (IMobilityApp) RuntimeEnvironment.getApplication();
        FakeAndroidKeyStore.install();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        if (DeviceLocation.position() != null) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        String running = System.getProperty("start.backend", "").trim();
        Backend backend = running.isEmpty() ? Backend.start(0) : null;
        // The phone receives the stand-in's text messages (a running one named by start.backend sends none here)
        SmsRetrieverOnDevice.reset();
        if (backend != null) backend.onMessage(SmsRetrieverOnDevice::receive);
        ((DaggerAppComponent.AppComponentImpl) app.generatedComponent()).getAppPreferencesProvider().get()
                .setCustomBaseUrl(backend != null ? backend.url() : running);
        return backend;
    }
}
