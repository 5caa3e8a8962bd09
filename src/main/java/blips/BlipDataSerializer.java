/*
 * Serializes StationBlip values by mapping them onto the flat SerializableBaseStationBlip record
 * and handing that record to its own serializer. Encoding copies the blip's fields together with
 * its station's transport types, status and extra blips into one record. Decoding reads such a
 * record and rebuilds the blip through toBlipData. The descriptor is the record's own, so both
 * directions share one wire shape.
 */
package blips;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

public final class BlipDataSerializer implements KSerializer<StationBlip> {
    public static final BlipDataSerializer INSTANCE = new BlipDataSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return SerializableBaseStationBlip.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, StationBlip value) {
        encode(encoder, (StationBlip) value);
    }

    @Override
    public StationBlip deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return ((SerializableBaseStationBlip) decoder.decodeSerializableValue(SerializableBaseStationBlip.Companion.serializer())).toBlipData();
    }

    public void encode(Encoder encoder, StationBlip value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        String id = value.getId();
        String name = value.getName();
        // The record requires a non-null name, so a blip without one takes its station's name
        // instead.
        if (name == null) {
            name = value.getStation().getStationName();
        }
        // Title is written as null and actions end up null (mask 256 nulls them), so a decoded
        // blip takes its name from this name field and its station gets no actions.
        encoder.encodeSerializableValue(SerializableBaseStationBlip.Companion.serializer(), new SerializableBaseStationBlip(id, name, null, value.getCoordinate(), value.getStation().getTransportTypes(), value.getStation().getStatus(), value.getDetails(), value.getStation().getExtraBlips(), null, 256, null));
    }
}
