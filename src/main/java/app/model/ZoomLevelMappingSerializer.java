/*
 * Converts between ZoomLevelMapping and ZoomLevelMappingSurrogate, in which each range is a
 * two-element list of lower and upper bounds. The surrogate's serializer handles the actual
 * format. Writing turns each present range into a list, and decoding turns each list back into a
 * range, keeping absent ranges as null.
 */
package app.model;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ZoomLevelMappingSerializer implements KSerializer<ZoomLevelMapping> {
    public static final ZoomLevelMappingSerializer INSTANCE = new ZoomLevelMappingSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // Reuses the surrogate's descriptor, since the encoded shape is the surrogate's.
        return ZoomLevelMappingSurrogate.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, ZoomLevelMapping value) {
        write(encoder, (ZoomLevelMapping) value);
    }

    @Override
    public ZoomLevelMapping deserialize(Decoder decoder) {
        ZoomLevelRange dotRange;
        ZoomLevelRange markerRange;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ZoomLevelMappingSurrogate zoomLevelMappingSurrogate = (ZoomLevelMappingSurrogate) decoder.decodeSerializableValue(ZoomLevelMappingSurrogate.Companion.serializer());
        // Each list must be either absent or of size exactly 2. For dot [3, 12] the range is 3 to
        // 12, while dot [3] or [3, 12, 15] makes the whole mapping fail with
        // IllegalStateException.
        if ((zoomLevelMappingSurrogate.getDot() == null || zoomLevelMappingSurrogate.getDot().size() == 2) && (zoomLevelMappingSurrogate.getMarker() == null || zoomLevelMappingSurrogate.getMarker().size() == 2)) {
            List dot = zoomLevelMappingSurrogate.getDot();
            List dotValues;
            if (dot != null && (dotValues = CollectionsKt.toList(dot)) != null) {
                // The first element becomes lower and the second upper. Elements are read as
                // Number and narrowed with intValue.
                dotRange = new ZoomLevelRange(((Number) dotValues.get(0)).intValue(), ((Number) dotValues.get(1)).intValue());
            } else {
                dotRange = null;
            }
            List marker = zoomLevelMappingSurrogate.getMarker();
            markerRange = null;
            // A null marker list leaves markerRange null, so an absent marker stays absent in the
            // mapping.
            if (marker != null) {
                List markerValues = CollectionsKt.toList(marker);
                if (markerValues != null) {
                    markerRange = new ZoomLevelRange(((Number) markerValues.get(0)).intValue(), ((Number) markerValues.get(1)).intValue());
                }
            }
            return new ZoomLevelMapping(dotRange, markerRange);
        }
        throw new IllegalStateException("range should have exactly 2 elements".toString());
    }

    public void write(Encoder encoder, ZoomLevelMapping value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ZoomLevelRange dot = value.getDot();
        List markerValues = null;
        // The list keeps lower before upper, the order deserialize reads back, so a range of 3 to
        // 12 becomes [3, 12].
        List dotValues = dot != null ? CollectionsKt.listOf(Integer.valueOf(dot.getLower()), Integer.valueOf(dot.getUpper())) : null;
        ZoomLevelRange marker = value.getMarker();
        if (marker != null) {
            markerValues = CollectionsKt.listOf(Integer.valueOf(marker.getLower()), Integer.valueOf(marker.getUpper()));
        }
        encoder.encodeSerializableValue(ZoomLevelMappingSurrogate.Companion.serializer(), new ZoomLevelMappingSurrogate(dotValues, markerValues));
    }
}
