/*
 * Turns failures during a ride into displayable errors. Factory.wrap sorts any Throwable into one
 * of the subtypes and passes existing RideError instances through unchanged. Callers then ask
 * getErrorMessage for a service key and getDisplayText for text to show. Both getters branch on
 * the concrete subtype and throw NoWhenBranchMatchedException for a subtype or wrapped value they
 * do not list, so a new subtype or wrapped case must be added to each of them.
 */
package activeride;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import app.resources2.R;

import bluetooth.lock.BluetoothGateError;
import bluetooth.lock.LockException;

import error.ui.ErrorDisplayable;
import error.ui.ErrorMapper;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends Throwable so it can be thrown or passed wherever exceptions are expected, while
 * ErrorDisplayable supplies the getError contract that each subtype implements.
 */
public abstract class RideError extends Throwable implements ErrorDisplayable {

    public RideError() {}

    public static final Factory Factory = new RideError.Factory((DefaultConstructorMarker)null);

    @Nullable
    public final String getErrorMessage() {
        String message;
        if (this instanceof CustomError) {
            message = null;
        } else if (this instanceof ServiceError) {
            message = ((ServiceError)this).getError().getErrorKey();
        } else if (!(this instanceof BluetoothError) && !(this instanceof UnknownError) && !(this instanceof DismissedError) && !(this instanceof LocationError)) {
            throw new NoWhenBranchMatchedException();
        } else {
            message = null;
        }

        return message;
    }

    @Nullable
    public final Text getDisplayText() {
        Text text;
        // UnknownError leaves text null, so it always takes the ErrorMapper fallback below.
        if (this instanceof UnknownError) {
            text = null;
        } else if (this instanceof CustomError) {
            text = ((CustomError)this).getCustomErrorText();
        } else if (this instanceof ServiceError) {
            text = ((ServiceError)this).getError().getErrorText();
        } else {
            BluetoothGateError bluetoothError;
            if (this instanceof BluetoothError) {
                bluetoothError = ((BluetoothError)this).getError();
                // Both the unsupported and the disabled gate errors map to the same turned-off
                // string; any other BluetoothGateError throws.
                if (Intrinsics.areEqual(bluetoothError, BluetoothGateError.BluetoothUnsupported.INSTANCE)) {
                    text = new Text.ResourceTitle(R.string.active_ride_notification_bluetooth_turned_off, null, 2, null);
                } else {
                    if (!Intrinsics.areEqual(bluetoothError, BluetoothGateError.BluetoothDisabled.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    text = new Text.ResourceTitle(R.string.active_ride_notification_bluetooth_turned_off, null, 2, null);
                }
            } else if (this instanceof LocationError) {
                app.device.util.LocationError locationError = ((LocationError)this).getError();
                // Each of the three known location errors has its own string; any other
                // LocationError value throws.
                if (Intrinsics.areEqual(locationError, app.device.util.LocationError.LocationServicesDisabled.INSTANCE)) {
                    text = TextViewKt.resourceText(R.string.hint_gps_disabled);
                } else if (Intrinsics.areEqual(locationError, app.device.util.LocationError.MissingPermission.INSTANCE)) {
                    text = TextViewKt.resourceText(R.string.status_location_permission_denied);
                } else {
                    if (!Intrinsics.areEqual(locationError, app.device.util.LocationError.Timeout.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    text = TextViewKt.resourceText(R.string.error_location_unknown);
                }
            } else {
                // DismissedError is matched by equality with its shared INSTANCE and, like
                // UnknownError, falls through to the generic text.
                if (!Intrinsics.areEqual(this, DismissedError.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }

                text = null;
            }
        }

        if (text == null) {
            // Example: a CustomError returns its own text and never reaches this point, while
            // DismissedError.INSTANCE arrives here with text still null.
            text = ErrorMapper.toGenericUiDataWithRetry$default(this, null, null, null, null, 15, null).getMessage();
            if (text == null) {
                text = new Text.ResourceTitle(R.string.error_no_internet, null, 2, null);
            }
        }

        return text;
    }

    public RideError(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class Factory {
        @NotNull
        public RideError wrap(@NotNull Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            Object wrapped;
            if (error instanceof RideError) {
                wrapped = error;
            } else if (error instanceof app.device.util.LocationError) {
                LocationError locationError = new RideError.LocationError((app.device.util.LocationError)error);
                wrapped = locationError;
            } else if (error instanceof BluetoothGateError) {
                BluetoothError bluetoothError = new RideError.BluetoothError((BluetoothGateError)error);
                wrapped = bluetoothError;
            } else if (error instanceof LockException) {
                ServiceError serviceError = new RideError.ServiceError((LockException)error);
                wrapped = serviceError;
            } else {
                UnknownError unknownError = new RideError.UnknownError(error);
                wrapped = unknownError;
            }

            return (RideError)wrapped;
        }

        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Stateless singleton; getDisplayText recognises it only through INSTANCE.
     */
    public static final class DismissedError extends RideError {
        @NotNull
        public static final RideError.DismissedError INSTANCE = new RideError.DismissedError();

        public DismissedError() {
            super((DefaultConstructorMarker)null);
        }

        @Override
        public Throwable getError() {
            return null;
        }
    }

    /**
     * Carries caller-supplied text that getDisplayText returns directly; its getError is null.
     */
    public static final class CustomError extends RideError {
        @NotNull
        public final Text customErrorText;

        public CustomError(@NotNull Text customErrorText) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(customErrorText, "customErrorText");
            this.customErrorText = customErrorText;
        }

        @Override
        public Throwable getError() {
            return null;
        }

        @NotNull
        public final Text getCustomErrorText() {
            return this.customErrorText;
        }
    }

    /**
     * Fallback wrapper for throwables the factory does not recognise; getError returns the
     * original throwable so it can still be inspected.
     */
    public static final class UnknownError extends RideError {
        public final Throwable wrappedError;

        public UnknownError(Throwable wrappedError) {
            super((DefaultConstructorMarker)null);
            // A null wrapped throwable makes checkNotNullParameter throw NullPointerException
            // before anything is stored; the other wrapping subtypes do the same.
            Intrinsics.checkNotNullParameter(wrappedError, "wrappedError");
            this.wrappedError = wrappedError;
        }

        @Override
        public Throwable getError() {
            return wrappedError;
        }
    }

    /**
     * Wraps a device location error; its ERROR_CODE is copied from
     * app.device.util.LocationError.STABLE when the class initializes.
     */
    public static final class LocationError extends RideError {
        public static final int ERROR_CODE;
        public final app.device.util.LocationError wrappedError;

        public LocationError(app.device.util.LocationError wrappedError) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(wrappedError, "wrappedError");
            this.wrappedError = wrappedError;
        }

        @Override
        public app.device.util.LocationError getError() {
            return wrappedError;
        }

        static {
            ERROR_CODE = app.device.util.LocationError.STABLE;
        }
    }

    /**
     * Wraps a BluetoothGateError; its ERROR_CODE is taken from BluetoothGateError.code.
     */
    public static final class BluetoothError extends RideError {
        public static final int ERROR_CODE;
        public final BluetoothGateError wrappedError;

        public BluetoothError(BluetoothGateError wrappedError) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(wrappedError, "wrappedError");
            this.wrappedError = wrappedError;
        }

        @Override
        public BluetoothGateError getError() {
            return wrappedError;
        }

        static {
            ERROR_CODE = BluetoothGateError.code;
        }
    }

    /**
     * Wraps a LockException, whose error key and text feed getErrorMessage and getDisplayText; its
     * ERROR_CODE comes from LockException.STABILITY.
     */
    public static final class ServiceError extends RideError {
        public static final int ERROR_CODE;
        public final LockException wrappedError;

        public ServiceError(LockException wrappedError) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(wrappedError, "wrappedError");
            this.wrappedError = wrappedError;
        }

        @Override
        public LockException getError() {
            return wrappedError;
        }

        static {
            ERROR_CODE = LockException.STABILITY;
        }
    }
}
