package app.device.util;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates everything to ElementListSerializer with the given element serializer.
 */
public final class ElementSerializer<T> extends ElementListSerializer<T> {
    public ElementSerializer(KSerializer<T> elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        super(elementSerializer);
    }
}
