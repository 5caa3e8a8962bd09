/*
 * Gates a Bluetooth action behind device checks and publishes which lock dialog to show.
 * checkPrerequisitesStream returns a Single that asks bluetoothChecker, in a fixed order, on each
 * subscription and fails with the first unmet condition. checkThenEnable and
 * checkThenRequestPermission chain onto it: they push DismissedDialog into state, then hand the
 * action to the subclass's performEnable or performPermission. state is a BehaviorSubject that
 * starts at HiddenDialog, so a late observer still gets the latest dialog.
 */
package bluetooth.lock;

import android.os.Build;

import app.device.util.LocationError;
import app.device.util.StatusFlags;
import app.fragment.ResponseRelay;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BluetoothGate {
    public final ResponseRelay bluetoothPermissionContract;
    public final ResponseRelay enableBluetoothContract;
    public final StatusFlags bluetoothChecker;
    public final CompositeDisposable disposables;
    /**
     * Replays the current dialog to each new observer; getState and getViewState return this same
     * subject, so a value pushed through either reaches observers of both.
     */
    public final BehaviorSubject<LockDialog> state;

    public BluetoothGate(
            ResponseRelay bluetoothPermissionContract,
            ResponseRelay enableBluetoothContract,
            StatusFlags bluetoothChecker) {
        Intrinsics.checkNotNullParameter(bluetoothPermissionContract, "bluetoothPermissionContract");
        Intrinsics.checkNotNullParameter(enableBluetoothContract, "enableBluetoothContract");
        Intrinsics.checkNotNullParameter(bluetoothChecker, "bluetoothChecker");
        this.bluetoothPermissionContract = bluetoothPermissionContract;
        this.enableBluetoothContract = enableBluetoothContract;
        this.bluetoothChecker = bluetoothChecker;
        this.disposables = new CompositeDisposable();
        // Seeded with HiddenDialog so observers get a value at once, before any check has run.
        BehaviorSubject<LockDialog> stateSubject = BehaviorSubject.createDefault(LockDialog.HiddenDialog.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(stateSubject, "createDefault(...)");
        this.state = stateSubject;
    }

    /**
     * Runs the three checks for one subscription, and the order decides which error wins: a device
     * without Bluetooth reports BluetoothUnsupported even if the later checks would also fail. The
     * location check applies only below API 31 (Android 12); from 31 on, a false isEmpty() is
     * ignored.
     */
    public static final Unit checkPrerequisitesStream$lambda$0(BluetoothGate this$0, Unit it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            if (!this$0.bluetoothChecker.isAvailable()) {
                throw BluetoothGateError.BluetoothUnsupported.INSTANCE;
            }
            if (!this$0.bluetoothChecker.isLoading()) {
                throw BluetoothGateError.BluetoothDisabled.INSTANCE;
            }
            if (Build.VERSION.SDK_INT < 31 && !this$0.bluetoothChecker.isEmpty()) {
                throw LocationError.LocationServicesDisabled.INSTANCE;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The errors extend Throwable, so they are checked; sneakyThrow rethrows the same
            // object unchanged so the lambda need not declare it, and map turns it into the
            // Single's error.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called only after every prerequisite check has passed and state has been set to
     * DismissedDialog; the Single it returns becomes the result of checkThenEnable.
     */
    public abstract Single performEnable(Function1 function1);

    /**
     * Same contract as performEnable, reached through checkThenRequestPermission.
     */
    public abstract Single performPermission(Function1 function1);

    public final CompositeDisposable getDisposables() {
        return this.disposables;
    }

    public final BehaviorSubject<LockDialog> getState() {
        return this.state;
    }

    /** The dialog state under the name the mock lock gate emits to. */
    public final BehaviorSubject<LockDialog> getViewState() {
        return this.state;
    }

    public final Single checkPrerequisitesStream() {
        // Single.just plus map defers the checks to subscription time, so each subscribe re-reads
        // bluetoothChecker instead of reusing a result from when the Single was built.
        Single source = Single.just(Unit.INSTANCE);
        final Function1 function1 = obj -> checkPrerequisitesStream$lambda$0(this, (Unit) obj);
        Single checked = source.map(obj -> (Unit) function1.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(checked, "map(...)");
        return checked;
    }

    public final Single checkThenEnable(final Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Single prerequisites = checkPrerequisitesStream();
        final Function1 function1 = obj -> checkThenEnable$lambda$1(this, action, (Unit) obj);
        // flatMap runs only on success: a failed check skips both the state update and
        // performEnable, and its error becomes the result.
        Single result = prerequisites.flatMap(obj -> (SingleSource) function1.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    public static final SingleSource checkThenEnable$lambda$1(BluetoothGate this$0, Function1 action, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // State is updated before performEnable is called, so observers see the dialog dismissed
        // even if the enable step later fails.
        this$0.state.onNext(LockDialog.DismissedDialog.INSTANCE);
        return this$0.performEnable(action);
    }

    public final Single checkThenRequestPermission(final Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Single prerequisites = checkPrerequisitesStream();
        final Function1 function1 = obj -> checkThenRequestPermission$lambda$2(this, action, (Unit) obj);
        Single result = prerequisites.flatMap(obj -> (SingleSource) function1.invoke(obj));
        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }

    public static final SingleSource checkThenRequestPermission$lambda$2(BluetoothGate this$0, Function1 action, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // As in checkThenEnable, the dismissal is emitted before the permission step starts.
        this$0.state.onNext(LockDialog.DismissedDialog.INSTANCE);
        return this$0.performPermission(action);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the declared
        // RuntimeException is never produced; callers write throw sneakyThrow(...) only to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
