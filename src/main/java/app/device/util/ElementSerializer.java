/*
 * Typed subclass of ElementListSerializer that hands the element serializer to its parent, then
 * throws if that serializer is null.
 */
package app.device.util;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class ElementSerializer<T> extends ElementListSerializer {
    public ElementSerializer(KSerializer<T> elementSerializer) {
        super(elementSerializer);
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
    }
}
