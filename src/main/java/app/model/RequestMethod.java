/*
 * Names the request methods a request can use. They serialize under names identical to the
 * constants, with a serializer built once, lazily, through the companion.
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
 * Describes the methods used on a request
 */
@Serializable
public enum RequestMethod {

    POST,
    GET,
    DELETE;


    private static final EnumEntries<RequestMethod> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final RequestMethod.RequestMethodCompanion Companion = new RequestMethod.RequestMethodCompanion((DefaultConstructorMarker) null);
    private static final Lazy $cachedSerializer$delegate;

    static {
        // Built on first use; PUBLICATION mode may build it more than once under concurrent first
        // calls, but publishes a single instance.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    }

    // Enum serializer that uses the constant names as serial names
    private static final KSerializer createSerializer() {
        // Each serial name matches the constant at the same position in values(), so a new or
        // moved constant needs the same change here and in the annotation array.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.model.RequestMethod", values(), new String[]{"POST", "GET", "DELETE"},
                new Annotation[][]{null, null, null}, null);
    }

    /**
     * Returns the constants in declaration order, the order the serial names array follows.
     */
    public static EnumEntries<RequestMethod> getEntries() {
        return $ENTRIES;
    }


    public static final class RequestMethodCompanion {
        public RequestMethodCompanion() {
        }

        public RequestMethodCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer getCachedSerializer() {
            return (KSerializer) RequestMethod.$cachedSerializer$delegate.getValue();
        }

        public final KSerializer serializer() {
            return this.getCachedSerializer();
        }
    }
}
