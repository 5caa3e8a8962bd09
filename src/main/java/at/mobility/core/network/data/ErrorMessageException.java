package at.mobility.core.network.data;

import app.ticketing.Text;

import java.io.IOException;

/**
 * A special kind of [IOException] that carries an error message.
 */
public final class ErrorMessageException extends IOException {
    public final Text getErrorMessage() {
        return this.errorMessage;
    }

    public final Text errorMessage;

    /**
     * The message is stored as given, with no null check, so getErrorMessage may return null.
     */
    public ErrorMessageException(Text errorMessage) {
        this.errorMessage = errorMessage;
    }
}
