/*
 * Carries a failed HTTP response as an IOException, holding the status code, its message and an
 * optional ErrorDetail body. The predicate methods sort the code into client, server, auth,
 * conflict or not-found cases, so callers can branch on these without comparing raw numbers.
 */
package at.mobility.core.network.data;

import error.ui.ErrorDetail;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;

public final class HttpException extends IOException {
    public final int statusCode;

    public final ErrorDetail getErrorBody() {
        return this.errorBody;
    }

    public final String statusMessage;

    public final String getStatusMessage() {
        return this.statusMessage;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final ErrorDetail errorBody;

    // Default-arguments bridge: bit 4 of the mask leaves errorBody null.
    public HttpException(int statusCode, String statusMessage, ErrorDetail errorBody, int defaultsMask, DefaultConstructorMarker marker) {
        this(statusCode, statusMessage, (defaultsMask & 4) != 0 ? null : errorBody);
    }

    public HttpException(int statusCode, String statusMessage, ErrorDetail errorBody) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.errorBody = errorBody;
    }

    public final boolean isClientError() {
        // Ranges are half-open: 400 through 499 here and 500 through 599 below. So 302 or 600 is
        // neither kind, while 401, 403, 404 and 409 also count as client errors.
        return 400 <= this.statusCode && this.statusCode < 500;
    }

    public final boolean isConflict() {
        return this.statusCode == 409;
    }

    public final boolean isAuthError() {
        return this.statusCode == 401 || this.statusCode == 403;
    }

    public final boolean isNotFound() {
        return this.statusCode == 404;
    }

    public final boolean isServerError() {
        return 500 <= this.statusCode && this.statusCode < 600;
    }

}
