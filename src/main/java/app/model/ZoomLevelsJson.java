/*
 * Holds two optional lists of integers, dot and marker, which its nested Serializer reads and
 * writes under those keys. Unlike Connection, both keys are optional: a key missing from the input
 * leaves its field null. A null field is left out of the output unless the format asks for
 * defaults. The shared serializers array supplies the list serializer for each element to write,
 * deserialize and childSerializers alike.
 */
package app.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class ZoomLevelsJson {

    public static final app.model.ZoomLevelsJson.Companion Companion = new Companion(null);
    public final List dot;
    public final List marker;

    /**
     * Holds one ArrayListSerializer over IntSerializer per element, index 0 for dot and index 1
     * for marker; the static block builds both from the same element serializer.
     */
    public static final KSerializer[] serializers;

    static{
        IntSerializer elementSerializer;
        serializers = new KSerializer[]{new ArrayListSerializer(elementSerializer = IntSerializer.INSTANCE),
                new ArrayListSerializer(elementSerializer)};
    }

    // Bits of n tell which fields were present in the decoded input.
    public ZoomLevelsJson(int n, List dot, List marker, SerializationConstructorMarker _annotationSerializationMarker){
        // Bit 1 stands for dot and bit 2 for marker. A clear bit stores null even when a list was
        // passed, so n = 2 with two lists keeps only marker.
        if((n & 0x1) == 0){
            this.dot = null;
        }else{
            this.dot = dot;
        }
        if((n & 0x2) == 0){
            this.marker = null;
        }else{
            this.marker = marker;
        }
    }

    public ZoomLevelsJson(List dot, List marker){
        this.dot = dot;
        this.marker = marker;
    }

    public static final KSerializer[] childSerializers(){
        return serializers;
    }

    public static final void write(app.model.ZoomLevelsJson self, CompositeEncoder output, SerialDescriptor serialDesc){
        KSerializer[] factories;
        factories = app.model.ZoomLevelsJson.serializers;
        // A field is written only when it is non-null or the format asks for element defaults.
        // With dot [10, 12] and marker null, normally only "dot" is emitted.
        if((output.shouldEncodeElementDefault(serialDesc, 0)) || self.dot != null){
            output.encodeNullableSerializableElement(serialDesc, 0, factories[0], self.dot);
        }
        if((output.shouldEncodeElementDefault(serialDesc, 1)) || self.marker != null){
            output.encodeNullableSerializableElement(serialDesc, 1, factories[1], self.marker);
        }
    }

    public final List getDot(){
        return this.dot;
    }

    public final List getMarker(){
        return this.marker;
    }

    @Override
    public boolean equals(Object object){
        if(this == object){
            return true;
        }else if(!(object instanceof app.model.ZoomLevelsJson)){
            return false;
        }
        app.model.ZoomLevelsJson obj = (app.model.ZoomLevelsJson)object;
        if(!Intrinsics.areEqual(this.dot, obj.dot)){
            return false;
        }else if(!Intrinsics.areEqual(this.marker, obj.marker)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        // Null lists contribute 0. The dot hash is multiplied by 31 before the marker hash is
        // added, which matches equals, since equals compares both lists with null-safe equality.
        int i = ((this.dot == null) ? 0 : this.dot.hashCode()) * 0x1F;
        List list = this.marker;
        return i + ((list == null) ? 0 : list.hashCode());
    }

    @Override
    public String toString(){
        return "ZoomLevelsJSON(dot=" + this.dot + ", marker=" + this.marker + ')';
    }

    public static final class Serializer  implements GeneratedSerializer<app.model.ZoomLevelsJson> {

        public static final app.model.ZoomLevelsJson.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;


        @Override
        public final void serialize(Encoder encoder, app.model.ZoomLevelsJson value)
        {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Opens the structure with the shared descriptor, lets the outer write method emit the
            // fields, then closes the structure with that same descriptor.
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            app.model.ZoomLevelsJson.write(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public app.model.ZoomLevelsJson deserialize(Decoder decoder){
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = app.model.ZoomLevelsJson.childSerializers();
            List list1;
            List list;
            boolean flag;
            int n;
            // Sequential decoding reads both elements in order and marks both as present with 3.
            if(input.decodeSequentially()){
                list1 = ((List)input.decodeNullableSerializableElement(descriptor, 0, serializers[0], null));
                list = ((List)input.decodeNullableSerializableElement(descriptor, 1, serializers[1], null));
                n = 0x3;
            }else{
                flag = true;
                n = 0;
                list = null;
                // Both lists start as null. Each key read sets bit 1 or bit 2, and the earlier
                // value is passed to the decoder when a key repeats. The loop stops at -1 and
                // rejects any other index with UnknownFieldException.
                for(list1 = list; flag; ){
                    int fieldIndex = input.decodeElementIndex(descriptor);
                    if(fieldIndex == -1){
                        flag = false;
                        continue;
                    }
                    if(fieldIndex == 0){
                        list1 = ((List)input.decodeNullableSerializableElement(descriptor, 0, serializers[0], list1));
                        n |= 0x1;
                        continue;
                    }
                    if(fieldIndex != 1){
                        throw new UnknownFieldException(fieldIndex);
                    }
                    list = ((List)input.decodeNullableSerializableElement(descriptor, 1, serializers[1], list));
                    n |= 0x2;
                }
            }
            input.endStructure(descriptor);
            // A key that was never read keeps its bit clear, so the constructor stores null for
            // it; for example, {"marker": [3]} yields dot null and marker [3].
            return new app.model.ZoomLevelsJson(n, list1, list, null);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers(){
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers(){
            // Wraps the shared list serializers as nullable, since either element may hold null.
            KSerializer[] serializers = app.model.ZoomLevelsJson.childSerializers();
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(serializers[0]),
                    BuiltinSerializersKt.getNullable(serializers[1])
            };
        }

        @Override
        public SerialDescriptor getDescriptor(){
            return descriptor;
        }

        static{
            INSTANCE = new app.model.ZoomLevelsJson.Serializer();
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.ZoomLevelsJSON", (GeneratedSerializer)INSTANCE, 2);
            // The second argument, true, marks each element as optional, so a missing key is
            // accepted instead of raising a missing-field error as it does in Connection.
            plugin.addElement("dot", true);
            plugin.addElement("marker", true);
            descriptor = (SerialDescriptor)plugin;
        }
    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public KSerializer<app.model.ZoomLevelsJson> serializer() {
            return app.model.ZoomLevelsJson.Serializer.INSTANCE;
        }
    }
}
