/*
 * Lists the two states a discount validation can be in, each paired with the lowercase string it
 * uses in serialized form. The Companion returns one serializer, built lazily on first call and
 * then reused, which maps the constants to the serial names given in createSerializer.
 */
package app.user.model;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

@Serializable
public enum DiscountValidationState {
    VALID("valid"),
    EXPIRED("expired");

    private static final EnumEntries<DiscountValidationState> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());
    private final String value;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DiscountValidationState> getCachedSerializer() {
            return (KSerializer) DiscountValidationState.cachedSerializer.getValue();
        }

        public final KSerializer<DiscountValidationState> serializer() {
            return getCachedSerializer();
        }
    }

    DiscountValidationState(String str) {
        this.value = str;
    }

    private static final KSerializer createSerializer() {
        // createSerializer does not read the value field; it pairs values() with this array by
        // position, so VALID becomes "valid" and the two lists must change together.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.data.remote.user.DiscountValidationState", values(), new String[]{"valid", "expired"}, new Annotation[][]{null, null}, null);
    }

    public static EnumEntries<DiscountValidationState> getEntries() {
        return entries;
    }

    /**
     * Returns the string given to the constant, the same text as its serial name.
     */
    public final String getValue() {
        return this.value;
    }
}
