/*
 * Exception holding a required Text in customMessage; nothing is passed to the superclass, so
 * getMessage stays null.
 */
package at.mobility.core.util;

import app.ticketing.Text;

import kotlin.jvm.internal.Intrinsics;

/**
 * An exception that carries a custom message.
 */
public final class CustomMessageException extends Exception {
    public final Text getCustomMessage() {
        return this.customMessage;
    }

    public final Text customMessage;

    public CustomMessageException(Text customMessage) {
        // Rejecting null here means getCustomMessage never returns null.
        Intrinsics.checkNotNullParameter(customMessage, "customMessage");
        this.customMessage = customMessage;
    }
}
