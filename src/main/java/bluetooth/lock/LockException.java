/*
 * Closed set of lock failures, each mapped to a numeric code, a string key and user-facing text.
 * Most cases are shared singletons matched by identity, while UnderlyingLockException is built per
 * error and matched by type. FACTORY.wrap turns any Throwable into a LockException, passing lock
 * errors through and wrapping the rest, so callers can read getErrorKey or getErrorText from any
 * failure.
 */
package bluetooth.lock;

import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class LockException extends Throwable {
    public static final int STABILITY = 0;
    /**
     * Stateless, so one shared instance serves every caller of wrap.
     */
    public static final LockExceptionFactory FACTORY = new LockExceptionFactory(null);

    public LockException(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public LockException() {
    }

    public final int getErrorCode() {
        // Only CloseMovementFailed gets 999; every other case, wrapped errors included, gets 2.
        if (Intrinsics.areEqual(this, CloseMovementFailed.INSTANCE)) {
            return 999;
        }
        return 2;
    }

    public final String getErrorKey() {
        // Intrinsics.areEqual falls back to Throwable.equals, which compares identity, so only the
        // shared INSTANCE objects match; a separately constructed IllegalState, for example,
        // matches none of these and ends in NoWhenBranchMatchedException.
        if (Intrinsics.areEqual(this, CloseMotorBlocked.INSTANCE)) {
            return "lockCloseFailedMotorBlocked";
        }
        if (Intrinsics.areEqual(this, CloseMovementFailed.INSTANCE)) {
            return "lockCloseFailedMovement";
        }
        if (Intrinsics.areEqual(this, CommandTimeout.INSTANCE)) {
            return "lockCommandTimeout";
        }
        if (Intrinsics.areEqual(this, ConnectionTimeout.INSTANCE)) {
            return "lockConnectionTimeout";
        }
        if (Intrinsics.areEqual(this, ConnectionFailed.INSTANCE)) {
            return "lockConnectionFailed";
        }
        if (Intrinsics.areEqual(this, DiscoveryFailed.INSTANCE)) {
            return "lockDiscoveryFailed";
        }
        if (Intrinsics.areEqual(this, IllegalState.INSTANCE)) {
            return "lockIllegalState";
        }
        if (Intrinsics.areEqual(this, OpenMotorBlocked.INSTANCE)) {
            return "lockOpenFailedMotorBlocked";
        }
        // Wrapped foreign errors share the illegal-state key, so the key alone cannot tell them
        // apart from IllegalState.
        if (this instanceof UnderlyingLockException) {
            return "lockIllegalState";
        }
        if (Intrinsics.areEqual(this, UndefinedState.INSTANCE)) {
            return "lockUndefinedState";
        }
        // Reached only by an instance not listed above, such as a new UndefinedState() built apart
        // from INSTANCE.
        throw new NoWhenBranchMatchedException();
    }

    public final Text getErrorText() {
        int stringResourceId;
        // The text mapping is coarser than the key mapping: CommandTimeout, IllegalState,
        // UndefinedState and wrapped errors all fall to the generic message, while the other six
        // cases keep their own string.
        if (Intrinsics.areEqual(this, CloseMotorBlocked.INSTANCE)) {
            stringResourceId = StringResourceIds.error_bike_lock_error_lockCloseFailedMotorBlocked;
        } else if (Intrinsics.areEqual(this, CloseMovementFailed.INSTANCE)) {
            stringResourceId = StringResourceIds.error_bike_lock_error_lockCloseFailedMovement;
        } else if (Intrinsics.areEqual(this, ConnectionTimeout.INSTANCE)) {
            stringResourceId = StringResourceIds.error_bike_lock_error_lockConnectionTimeout;
        } else if (Intrinsics.areEqual(this, ConnectionFailed.INSTANCE)) {
            stringResourceId = StringResourceIds.error_bike_lock_error_lockConnectionFailed;
        } else if (Intrinsics.areEqual(this, DiscoveryFailed.INSTANCE)) {
            stringResourceId = StringResourceIds.error_bike_lock_error_lockDiscoveryFailed;
        } else if (Intrinsics.areEqual(this, OpenMotorBlocked.INSTANCE)) {
            stringResourceId = StringResourceIds.error_bike_lock_error_lockOpenFailedMotorBlocked;
        } else if (Intrinsics.areEqual(this, UndefinedState.INSTANCE) || Intrinsics.areEqual(this, IllegalState.INSTANCE) || Intrinsics.areEqual(this, CommandTimeout.INSTANCE) || (this instanceof UnderlyingLockException)) {
            stringResourceId = StringResourceIds.error_bike_lock_error_generic;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return TextViewKt.resourceText(stringResourceId);
    }

    public static final class UndefinedState extends LockException {
        public static final UndefinedState INSTANCE = new UndefinedState();

        public UndefinedState() {
            super(null);
        }
    }

    public static final class IllegalState extends LockException {
        public static final IllegalState INSTANCE = new IllegalState();

        public IllegalState() {
            super(null);
        }
    }

    public static final class CloseMovementFailed extends LockException {
        public static final CloseMovementFailed INSTANCE = new CloseMovementFailed();

        public CloseMovementFailed() {
            super(null);
        }
    }

    public static final class CloseMotorBlocked extends LockException {
        public static final CloseMotorBlocked INSTANCE = new CloseMotorBlocked();

        public CloseMotorBlocked() {
            super(null);
        }
    }

    public static final class OpenMotorBlocked extends LockException {
        public static final OpenMotorBlocked INSTANCE = new OpenMotorBlocked();

        public OpenMotorBlocked() {
            super(null);
        }
    }

    public static final class CommandTimeout extends LockException {
        public static final CommandTimeout INSTANCE = new CommandTimeout();

        public CommandTimeout() {
            super(null);
        }
    }

    public static final class ConnectionTimeout extends LockException {
        public static final ConnectionTimeout INSTANCE = new ConnectionTimeout();

        public ConnectionTimeout() {
            super(null);
        }
    }

    public static final class ConnectionFailed extends LockException {
        public static final ConnectionFailed INSTANCE = new ConnectionFailed();

        public ConnectionFailed() {
            super(null);
        }
    }

    public static final class DiscoveryFailed extends LockException {
        public static final DiscoveryFailed INSTANCE = new DiscoveryFailed();

        public DiscoveryFailed() {
            super(null);
        }
    }

    public static final class UnderlyingLockException extends LockException {
        /**
         * May be null, and wrap always passes null. It is separate from Throwable's own message,
         * which the no-argument super constructor leaves null.
         */
        public String message;
        /**
         * The original error that wrap received; the constructor requires it to be non-null.
         */
        public final Throwable underlying;

        public UnderlyingLockException(String message, Throwable underlying) {
            super(null);
            Intrinsics.checkNotNullParameter(underlying, "underlying");
            this.message = message;
            this.underlying = underlying;
        }
    }

    public static final class LockExceptionFactory {
        public LockExceptionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public LockExceptionFactory() {
        }

        public final LockException wrap(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            // A LockException is returned as is, so wrapping never nests: wrap(wrap(e)) gives the
            // same object as wrap(e).
            LockException lockException = error instanceof LockException ? (LockException) error : null;
            if (lockException != null) {
                return lockException;
            }
            // Every non-lock error is logged once as a warning here before being wrapped with a
            // null message.
            timber.log.Timber.Forest.w("Unexpected Error in Lock " + error);
            return new UnderlyingLockException(null, error);
        }
    }
}
