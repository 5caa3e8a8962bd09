/*
 * Lists the message kinds as constants with lowercase serial names, and builds their serializer
 * lazily through the companion. The constant order matters to other code: findMostSevere treats a
 * lower ordinal as more severe, and Message uses INFO as its default type.
 */
package app.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.EnumsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Annotation;

/**
 * Indicates different types of messages
 */
@Serializable
public enum MessageType {
    /**
     * Indicates an error message
     */
    ERROR,

    /**
     * Indicates a warning message
     */
    WARNING,

    /**
     * Indicates a neutral message
     */
    NEUTRAL,

    /**
     * Indicates a success message
     */
    SUCCESS,

    /**
     * Indicates an information message (default)
     */
    INFO,

    /**
     * Indicates a plain message
     */
    PLAIN;


    private static final EnumEntries<MessageType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MessageType.MessageTypeCompanion Companion = new MessageType.MessageTypeCompanion((DefaultConstructorMarker) null);
    private static final Lazy $cachedSerializer$delegate;

    static {
        // PUBLICATION mode lets concurrent first calls each build a serializer, but only one value
        // is published, and every later call gets that value.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    // Enum serializer that uses the lower-case serial names
    private static final KSerializer createSerializer() {
        // Serial names pair with values() by position, so adding or reordering a constant needs
        // the same change in this array and in the annotation array.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.model.MessageType", values(),
                new String[]{"error", "warning", "neutral", "success", "info", "plain"},
                new Annotation[][]{null, null, null, null, null, null}, null);
    }

    public static EnumEntries<MessageType> getEntries() {
        return $ENTRIES;
    }


    public static final class MessageTypeCompanion {
        public MessageTypeCompanion() {
        }

        public MessageTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Every call after the first returns the same cached serializer.
         */
        public final KSerializer getCachedSerializer() {
            return (KSerializer) MessageType.$cachedSerializer$delegate.getValue();
        }

        public final KSerializer serializer() {
            return this.getCachedSerializer();
        }
    }

}
