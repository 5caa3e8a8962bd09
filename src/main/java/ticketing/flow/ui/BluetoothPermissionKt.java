/*
 * Connects Bluetooth permission requests to a PermissionFlow, split by API level. Below 31 it
 * gives registerLocationPermissions a supplier of the ResponseRelay that viewModelContractProvider
 * returns. From 31 on it registers a BluetoothPermissionContract launcher at once and, after the
 * registry is created, subscribes to that relay so each emitted Unit launches the request. The
 * result goes back on the relay as TRUE or FALSE, and a denial also shows a message dialog with
 * the alert_bluetooth_permission_settings text.
 */
package ticketing.flow.ui;

import androidx.activity.result.ActivityResultLauncher;

import app.device.util.PermissionHelper;
import app.fragment.ResponseRelay;
import app.resources2.StringResourceIds;
import app.ticketing.TextViewKt;
import app.ui.result.FragmentResultRegistry;
import app.ui.result.PermissionFlow;

import bluetooth.lock.BluetoothPermissionContract;

import kotlin.Unit;

import io.reactivex.rxkotlin.DisposableKt;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

public abstract class BluetoothPermissionKt {

    public static final void registerBluetoothPermission(PermissionFlow permissionFlow, Function0 viewModelContractProvider) {
        Intrinsics.checkNotNullParameter(permissionFlow, "<this>");
        Intrinsics.checkNotNullParameter(viewModelContractProvider, "viewModelContractProvider");
        int i = Build.VERSION.SDK_INT;
        if (i < 31) {
            // The relay is fetched each time the supplier runs, not once at registration.
            permissionFlow.registerLocationPermissions(() -> getPermissionState(viewModelContractProvider));
        } else {
            // From API 31 on, the permission is requested through an activity result launcher
            FragmentResultRegistry registry = permissionFlow.getRegistryOwner().getResultRegistry();
            ActivityResultLauncher launcher = registry.getFragment().registerForActivityResult(
                    new BluetoothPermissionContract(),
                    isGranted -> handlePermissionResult(viewModelContractProvider, registry, (Boolean) isGranted));
            Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
            // The launcher is registered immediately, while the subscription that uses it waits
            // for runWhenCreated.
            registry.runWhenCreated(() -> observePermissionState(viewModelContractProvider, registry, launcher));
        }
    }

    /**
     * Throws ClassCastException if invoke() does not return a ResponseRelay.
     */
    public static final ResponseRelay getPermissionState(Function0 viewModelContractProvider) {
        // Each call invokes the provider again, so callers get whatever relay it returns at that
        // moment.
        return (ResponseRelay) viewModelContractProvider.invoke();
    }

    public static final void handlePermissionResult(Function0 viewModelContractProvider, FragmentResultRegistry registry, Boolean isGranted) {
        Intrinsics.checkNotNullParameter(isGranted, "isGranted");
        if (isGranted) {
            (getPermissionState(viewModelContractProvider)).onResponse(Boolean.TRUE);
        } else {
            // FALSE reaches the relay before the dialog is built. If requireActivity then throws
            // IllegalStateException because the fragment has no activity, the relay already holds
            // its answer.
            getPermissionState(viewModelContractProvider).onResponse(Boolean.FALSE);
            PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
            FragmentActivity activity = registry.getFragment().requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            permissionHelper.createMessageDialog(activity, TextViewKt.resourceText(StringResourceIds.alert_bluetooth_permission_settings)).show();
        }
    }

    public static final void observePermissionState(Function0 viewModelContractProvider, FragmentResultRegistry registry, ActivityResultLauncher launcher) {
        // addTo puts the subscription into the CompositeDisposable from registry.getRegistry(), so
        // disposing that container stops further launches.
        DisposableKt.addTo(getPermissionState(viewModelContractProvider).subscribeWithHandler(it -> launchPermissionRequest(launcher, (Unit) it)), registry.getRegistry());
    }

    public static final Unit launchPermissionRequest(ActivityResultLauncher launcher, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Unit unit = Unit.INSTANCE;
        // Unit is the launcher's input, and the same Unit is returned to fit the subscriber's
        // function type.
        launcher.launch(unit);
        return unit;
    }
}
