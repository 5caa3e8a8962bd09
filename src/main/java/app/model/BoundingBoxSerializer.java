/*
 * Serializes BoundingBox2 by converting it to and from a BoundingBox and delegating to that type's
 * serializers. Reading goes through BoundingBoxJsonTransformer, so both the array form and the
 * object form are accepted. Writing uses BoundingBox's serializer directly, so it always emits the
 * object form.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BoundingBoxSerializer  implements KSerializer<BoundingBox2> {

    public static final app.model.BoundingBoxSerializer INSTANCE = new app.model.BoundingBoxSerializer();


    @Override
    public SerialDescriptor getDescriptor(){
        // Shares the transformer's descriptor so that the declared shape matches what deserialize
        // reads.
        return BoundingBoxJsonTransformer.INSTANCE.getDescriptor();
    }

    @Override
    public BoundingBox2 deserialize(Decoder decoder){
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        BoundingBox jsonBbox = (BoundingBox)decoder.decodeSerializableValue(BoundingBoxJsonTransformer.INSTANCE);
        return new BoundingBox2(jsonBbox.getTopLeft(), jsonBbox.getBottomRight());
    }

    @Override
    public void serialize(Encoder encoder, BoundingBox2 value){
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        KSerializer serializer = BoundingBox.Companion.serializer();
        encoder.encodeSerializableValue(serializer, new BoundingBox(value.getTopLeft(), value.getBottomRight()));
    }
}
