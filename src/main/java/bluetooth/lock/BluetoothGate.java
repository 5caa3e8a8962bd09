package bluetooth.lock;

import android.os.Build;

import app.device.util.LocationError;
import app.device.util.StatusFlags;
import app.fragment.ResponseRelay;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import og.t_2;
import og.x_2;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;

import rg.b_2;

/**
 * Runs the Bluetooth prerequisite checks and then hands off to a subclass to ask for enabling or
 * for permission, publishing dialog state to observers.
 */
public abstract class BluetoothGate {
    public final ResponseRelay bluetoothPermissionContract;
    public final ResponseRelay enableBluetoothContract;
    public final StatusFlags bluetoothChecker;
    public final b_2 disposables;
    public final BehaviorSubject<LockDialog> state;

    public BluetoothGate(
            ResponseRelay bluetoothPermissionContract,
            ResponseRelay enableBluetoothContract,
            StatusFlags bluetoothChecker) {
        Intrinsics.f(bluetoothPermissionContract, "bluetoothPermissionContract");
        Intrinsics.f(enableBluetoothContract, "enableBluetoothContract");
        Intrinsics.f(bluetoothChecker, "bluetoothChecker");
        this.bluetoothPermissionContract = bluetoothPermissionContract;
        this.enableBluetoothContract = enableBluetoothContract;
        this.bluetoothChecker = bluetoothChecker;
        this.disposables = new b_2();
        // Starts hidden, so a subscriber sees HiddenDialog before any check has run.
        BehaviorSubject<LockDialog> stateSubject = BehaviorSubject.y1(LockDialog.HiddenDialog.INSTANCE);
        Intrinsics.e(stateSubject, "createDefault(...)");
        this.state = stateSubject;
    }

    public static final Unit checkPrerequisitesStream$lambda$0(BluetoothGate this$0, Unit it) {
        try {
            Intrinsics.f(it, "it");
            // The order matters: unsupported is reported before disabled, and the location check
            // comes last, so only the first failing condition is thrown.
            if (!this$0.bluetoothChecker.isAvailable()) {
                throw BluetoothGateError.BluetoothUnsupported.INSTANCE;
            }
            if (!this$0.bluetoothChecker.isLoading()) {
                throw BluetoothGateError.BluetoothDisabled.INSTANCE;
            }
            // Only below API 31 does this check gate the flow; on newer versions it is skipped
            // entirely.
            if (Build.VERSION.SDK_INT < 31 && !this$0.bluetoothChecker.isEmpty()) {
                throw LocationError.LocationServicesDisabled.INSTANCE;
            }
            return Unit.a;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so subscribers receive the specific error
            // singleton rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public abstract t_2 performEnable(Function1 function1);

    public abstract t_2 performPermission(Function1 function1);

    public final b_2 getDisposables() {
        return this.disposables;
    }

    public final BehaviorSubject<LockDialog> getState() {
        return this.state;
    }

    /**
     * Emits a single Unit if all checks pass, otherwise errors with the first failing condition.
     * The checks run on each subscription, not at assembly time.
     */
    public final t_2 checkPrerequisitesStream() {
        t_2 source = t_2.A(Unit.a);
        final Function1 function1 = obj -> checkPrerequisitesStream$lambda$0(this, (Unit) obj);
        t_2 checked = source.B(obj -> (Unit) function1.h(obj));
        Intrinsics.e(checked, "map(...)");
        return checked;
    }

    /**
     * The action is passed to performEnable only after the checks succeed; a failed check never
     * reaches it.
     */
    public final t_2 checkThenEnable(final Function1 action) {
        Intrinsics.f(action, "action");
        t_2 prerequisites = checkPrerequisitesStream();
        final Function1 function1 = obj -> checkThenEnable$lambda$1(this, action, (Unit) obj);
        t_2 result = prerequisites.x(obj -> (x_2) function1.h(obj));
        Intrinsics.e(result, "flatMap(...)");
        return result;
    }

    public static final x_2 checkThenEnable$lambda$1(BluetoothGate this$0, Function1 action, Unit it) {
        Intrinsics.f(it, "it");
        // Dialog state is set to dismissed before the enable request starts, so observers clear
        // any shown dialog first.
        this$0.state.d(LockDialog.DismissedDialog.INSTANCE);
        return this$0.performEnable(action);
    }

    public final t_2 checkThenRequestPermission(final Function1 action) {
        Intrinsics.f(action, "action");
        t_2 prerequisites = checkPrerequisitesStream();
        final Function1 function1 = obj -> checkThenRequestPermission$lambda$2(this, action, (Unit) obj);
        t_2 result = prerequisites.x(obj -> (x_2) function1.h(obj));
        Intrinsics.e(result, "flatMap(...)");
        return result;
    }

    public static final x_2 checkThenRequestPermission$lambda$2(BluetoothGate this$0, Function1 action, Unit it) {
        Intrinsics.f(it, "it");
        // Same as the enable path: dismiss first, then request permission.
        this$0.state.d(LockDialog.DismissedDialog.INSTANCE);
        return this$0.performPermission(action);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
