/*
 * Sorts failures into six error kinds the screens can show a message for: HTTP errors with a
 * server message, custom-message exceptions, general client errors, server errors, network
 * failures and everything else. The companion's fromThrowable does the sorting; the static from
 * and fromThrowable forward to it. resolveMessage turns an instance into display text through
 * ErrorMessagesKt. Each kind keeps the original throwable as its cause, and the two message kinds
 * also hold a non-null Text.
 */
package app.device.util;

import app.ticketing.Text;
import at.mobility.core.network.data.HttpException;
import at.mobility.core.util.CustomMessageException;
import error.ui.ErrorDetail;
import error.ui.GenericUiData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public abstract class MobilityError {
    public static final Companion Companion = new Companion(null);
    public static final int STABLE = 8;
    /**
     * The throwable the error was built from; null when fromThrowable is given null, which yields
     * an UnknownError.
     */
    public final Throwable cause;

    public MobilityError(Throwable cause, DefaultConstructorMarker marker) {
        this(cause);
    }

    public MobilityError(Throwable cause) {
        this.cause = cause;
    }

    public static final class GeneralError extends MobilityError {
        public GeneralError(Throwable cause) {
            super(cause, null);
        }
    }

    public static final class ServerError extends MobilityError {
        public ServerError(Throwable cause) {
            super(cause, null);
        }
    }

    public static final class NoInternetError extends MobilityError {
        public NoInternetError(Throwable cause) {
            super(cause, null);
        }
    }

    public static final class UnknownError extends MobilityError {
        public UnknownError(Throwable cause) {
            super(cause, null);
        }
    }

    public static final class HttpMessageError extends MobilityError {
        public final Text message;

        public HttpMessageError(Throwable cause, Text message) {
            super(cause, null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final Text getMessage() {
            return this.message;
        }
    }

    public static final class CustomMessageError extends MobilityError {
        public final Text message;

        public CustomMessageError(Throwable cause, Text message) {
            super(cause, null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        public final Text getMessage() {
            return this.message;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final MobilityError fromThrowable(Throwable throwable) {
            // Non-HTTP throwables: a CustomMessageException keeps its own message, a network-type
            // exception (per NetworkExceptionsKt) becomes NoInternetError, and anything else,
            // including null, becomes UnknownError.
            if (!(throwable instanceof HttpException)) {
                return throwable instanceof CustomMessageException ? new CustomMessageError(throwable, ((CustomMessageException) throwable).getCustomMessage()) : (throwable == null || !NetworkExceptionsKt.isNetworkError(throwable)) ? new UnknownError(throwable) : new NoInternetError(throwable);
            }
            HttpException httpException = (HttpException) throwable;
            ErrorDetail errorBody = httpException.getErrorBody();
            GenericUiData uiData = errorBody != null ? errorBody.getUiData() : null;
            // For HTTP errors, a UI message in the error body wins over everything else. The
            // getter chain is read again only after this check found every step non-null.
            if ((uiData != null ? uiData.getMessage() : null) != null) {
                return new HttpMessageError(throwable, ((HttpException) throwable).getErrorBody().getUiData().getMessage());
            }
            ErrorDetail errorBody2 = httpException.getErrorBody();
            String textMessage = errorBody2 != null ? errorBody2.getTextMessage() : null;
            // Next, a non-empty text message is wrapped in Text.Plain. An empty string falls
            // through, so a body whose textMessage is "" is classified by status instead.
            if (textMessage != null && textMessage.length() > 0) {
                return new HttpMessageError(throwable, new Text.Plain(((HttpException) throwable).getErrorBody().getTextMessage()));
            }
            // Without a usable message, client errors become GeneralError and every other status
            // becomes ServerError.
            boolean isClientError = httpException.isClientError();
            if (isClientError) {
                return new GeneralError(throwable);
            }
            if (isClientError) {
                throw new NoWhenBranchMatchedException();
            }
            return new ServerError(throwable);
        }

        /** {@link #fromThrowable} under the name the company link form (EmailPresenter) calls it by. */
        public final MobilityError from(Throwable throwable) {
            return fromThrowable(throwable);
        }
    }

    /** {@link Companion#fromThrowable} as the address form calls it: {@code MobilityError.from(error)}. */
    public static MobilityError from(Throwable throwable) {
        return Companion.fromThrowable(throwable);
    }

    /** The message the screens show for this error ({@link ErrorMessagesKt#resolveMessage}, no fallback text). */
    public final Text resolveMessage() {
        return ErrorMessagesKt.resolveMessage(this, null);
    }

    /** {@link Companion#fromThrowable} as the Kotlin screens call it: {@code MobilityError.fromThrowable(error)}. */
    public static MobilityError fromThrowable(Throwable throwable) {
        return Companion.fromThrowable(throwable);
    }
}
