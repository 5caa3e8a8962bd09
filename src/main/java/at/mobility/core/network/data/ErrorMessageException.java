package at.mobility.core.network.data;

import text.LocalizedText;

import java.io.IOException;

/**
 * A special kind of [IOException] that carries an error message.
 */
public final class ErrorMessageException extends IOException {
    public final LocalizedText getErrorMessage() {
        return this.errorMessage;
    }

    public final LocalizedText errorMessage;

    /**
     * The message is stored as given, with no null check, so getErrorMessage may return null.
     */
    public ErrorMessageException(LocalizedText errorMessage) {
        this.errorMessage = errorMessage;
    }
}
