/*
 * Maps each MobilityError subtype to the Text a screen shows. Errors carrying their own message
 * return it. The general, offline and server cases return fixed string resources. The unknown case
 * returns the caller's text when one is given. A subtype not checked here reaches the final throw.
 */
package app.device.util;

import app.resources2.StringResourceIds;
import app.ticketing.Text;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public abstract class ErrorMessagesKt {
    public static Text resolveMessage$default(MobilityError mobilityError, Text text, int mask, Object marker) {
        // Mask bit 1 marks the fallback text as omitted, so it becomes null and the unknown case
        // falls back to its resource.
        if ((mask & 1) != 0) {
            text = null;
        }
        return resolveMessage(mobilityError, text);
    }

    public static final Text resolveMessage(MobilityError mobilityError, Text text) {
        Intrinsics.checkNotNullParameter(mobilityError, "<this>");
        if (mobilityError instanceof MobilityError.HttpMessageError) {
            return ((MobilityError.HttpMessageError) mobilityError).getMessage();
        }
        if (mobilityError instanceof MobilityError.CustomMessageError) {
            return ((MobilityError.CustomMessageError) mobilityError).getMessage();
        }
        if (mobilityError instanceof MobilityError.GeneralError) {
            return new Text.ResourceTitle(StringResourceIds.error_general_message, null, 2, null);
        }
        if (mobilityError instanceof MobilityError.NoInternetError) {
            return new Text.ResourceTitle(StringResourceIds.error_no_internet, null, 2, null);
        }
        if (mobilityError instanceof MobilityError.ServerError) {
            return new Text.ResourceTitle(StringResourceIds.error_server_side, null, 2, null);
        }
        if (mobilityError instanceof MobilityError.UnknownError) {
            // Only this branch reads the fallback, e.g. an UnknownError with a null text yields
            // the error_unknown resource.
            return text == null ? new Text.ResourceTitle(StringResourceIds.error_unknown, null, 2, null) : text;
        }
        // Reached only by a MobilityError subclass other than the six checked above.
        throw new NoWhenBranchMatchedException();
    }

    /** {@link #resolveMessage$default} under the name the company link form (EmailPresenter) calls it by. */
    public static Text toErrorMessage(MobilityError mobilityError, Text text, int mask, Object marker) {
        return resolveMessage$default(mobilityError, text, mask, marker);
    }
}
