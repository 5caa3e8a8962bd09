/*
 * Enum of two rendering modes whose JSON form is "original" or "template". A serializer created
 * lazily on first use produces and parses that form and is then reused by every caller of the
 * companion.
 */
package remotemodel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumsKt;

import java.lang.annotation.Annotation;

@Serializable
public enum RenderingMode {
    ORIGINAL,
    TEMPLATE;

    public static final Companion Companion = new Companion(null);
    /**
     * Creation is deferred until the serializer is first requested; under PUBLICATION mode,
     * concurrent first calls may build duplicates, yet all callers get the single stored instance.
     */
    private static final Lazy<KSerializer<Object>> cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> _init_$_anonymous_());
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<RenderingMode> serializer() {
            return getSerializer();
        }

        public final KSerializer<RenderingMode> getSerializer() {
            return (KSerializer) RenderingMode.cachedSerializer.getValue();
        }
    }

    public static EnumEntries<RenderingMode> getEntries() {
        return $ENTRIES;
    }

    private static final KSerializer _init_$_anonymous_() {
        // Names line up with values() index by index, ORIGINAL to "original" and TEMPLATE to
        // "template"; a new constant needs a name added at the same position.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.resources.remote.model.RenderingMode", values(), new String[]{"original", "template"}, new Annotation[][]{null, null}, null);
    }
}
