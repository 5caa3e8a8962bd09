/*
 * Serializes a TargetList by converting it to and from an AndroidTargets wrapper and delegating to
 * that wrapper's serializer, whose descriptor it also reports. Reading maps each
 * SerializableTarget to a Target. Writing maps each Target back through TargetMapper.mapTarget.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FeatureListSerializer  implements KSerializer<TargetList> {

    public static final app.model.FeatureListSerializer INSTANCE;

    @Override
    public TargetList deserialize(Decoder decoder){
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Iterable iterable = (Iterable)((AndroidTargets)decoder.decodeSerializableValue(AndroidTargets.Companion.serializer())).getTargets();
        ArrayList nonNullList = new ArrayList();
        for(Object element : iterable){
            // A target whose toTarget returns null is skipped rather than failing the whole list,
            // so the result may be shorter than the decoded input.
            Target target = ((SerializableTarget)element).toTarget();
            if(target != null) {
                nonNullList.add(target);
            }
        }
        return new TargetList(nonNullList);
    }

    @Override
    public SerialDescriptor getDescriptor(){
        return AndroidTargets.Companion.serializer().getDescriptor();
    }

    static{
        INSTANCE = new app.model.FeatureListSerializer();
    }

    @Override
    public void serialize(Encoder encoder, TargetList value){
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                KSerializer serializer = AndroidTargets.Companion.serializer();
                // TargetList is iterated directly. The destination list is presized to the list's
                // size when it is a collection, and to 10 otherwise.
                Iterable iterable = (Iterable)value;
                Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 0xA)));
                for(Object item : iterable){
                    destination.add(TargetMapper.mapTarget((Target)item));
                }
                encoder.encodeSerializableValue(serializer, new AndroidTargets((List)destination));
    }
}
