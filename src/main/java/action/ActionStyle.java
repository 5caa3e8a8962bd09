/*
 * Enum of three action styles that kotlinx.serialization reads and writes under lowercase serial
 * names, with a conversion to a ButtonStyle for rendering.
 */
package action;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

@kotlinx.serialization.Serializable
public enum ActionStyle {
    PRIMARY, SECONDARY, TERTIARY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * The serializer is built lazily on first use; PUBLICATION mode lets concurrent first calls
     * each build one, but all callers then see the same published value.
     */
    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private static final KSerializer createSerializer() {
        // Constants and serial names pair up by position, so PRIMARY maps to "primary"; reordering
        // one array without the other changes the wire mapping.
        return EnumsKt.createAnnotatedEnumSerializer("at.mobility.core.action.Style", values(), new String[]{"primary", "secondary", "tertiary"}, new Annotation[][]{null, null, null}, null);
    }

    public final ButtonStyle toButtonStyle() {
        // Each constant maps to a ButtonStyle singleton; the default branch only runs for a
        // constant that this switch does not cover.
        switch (this) {
            case PRIMARY:
                return ButtonStyle.Secondary.INSTANCE;
            case SECONDARY:
                return ButtonStyle.Tertiary.INSTANCE;
            case TERTIARY:
                return ButtonStyle.Plain.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Companion {
        public Companion() {}

        public final KSerializer getCachedSerializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return getCachedSerializer();
        }
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
