package at.mobility.core.util;

import text.LocalizedText;

import kotlin.jvm.internal.Intrinsics;

/**
 * An exception that carries a custom message.
 */
public final class CustomMessageException extends Exception {
    public final LocalizedText getCustomMessage() {
        return this.customMessage;
    }

    public final LocalizedText customMessage;

    /**
     * Rejects null at construction, so getCustomMessage never returns null.
     */
    public CustomMessageException(LocalizedText customMessage) {
        Intrinsics.checkNotNullParameter(customMessage, "customMessage");
        this.customMessage = customMessage;
    }
}
