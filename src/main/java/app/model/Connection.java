/*
 * Models a trip between two optional Location2 endpoints, where a missing endpoint stands for the
 * current location. It produces a label such as "A-B" for the Named interface and converts itself
 * into RouteSearchParameters for a route search. As a Parcelable, it writes a presence flag before
 * each endpoint. Its own Serializer writes both endpoints under the keys "from" and "to"; on
 * reading, it insists that both keys appear, though either value may be null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.device.util.LocationSearchResult;
import app.device.util.SearchResultMapperKt;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable(with = Connection.Serializer.class)
public final class Connection implements Parcelable, Named {

    /**
     * The origin, exposed as getFrom; a null value is what isFromCurrentLocation treats as the
     * current location.
     */
    public final Location2 location;
    /**
     * The destination, exposed as getTo; it counts as the current location when it is null or when
     * its external id is null.
     */
    public final Location2 route;
    public static final Connection.Companion Companion = new Connection.Companion(null);
    public static final Parcelable.Creator<Connection> CREATOR = new app.model.Connection.DirectionCreator();

    // Both fields are required; missing ones are reported by the bits of seen.
    public Connection(int seen, Location2 from, Location2 to, SerializationConstructorMarker serializationConstructorMarker){
        // Bit 1 marks "from" and bit 2 marks "to". If only "from" was read, seen is 1, and 1 & 3
        // gives 1 rather than 3, so a missing-field exception is raised for the absent key.
        if(3 != (seen & 3)){
            PluginExceptionsKt.throwMissingFieldException(seen, 3, app.model.Connection.Serializer.INSTANCE.getDescriptor());
        }
        this.location = from;
        this.route = to;
    }

    public Connection(Location2 from, Location2 to){
        this.location = from;
        this.route = to;
    }

    /**
     * Always encodes both elements, even null ones, through nullable encoding, so the output
     * carries both keys that deserialize requires.
     */
    public static final void write(Connection self, CompositeEncoder output, SerialDescriptor serialDesc){
        Location2.Serializer serializer = Location2.Serializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, serializer, self.location);
        output.encodeNullableSerializableElement(serialDesc, 1, serializer, self.route);
    }

    @Override
    public String getName(){
        return this.toDirectionText();
    }
    public final Location2 getFrom(){
        return this.location;
    }

    public final Location2 getTo(){
        return this.route;
    }

    public final Connection copy(Location2 from, Location2 to){
        return new Connection(from, to);
    }

    /**
     * Only a null origin counts as the current location. An origin whose external id is null is
     * still treated as a real place here, unlike the destination check below.
     */
    public final boolean isFromCurrentLocation(){
        return this.location == null;
    }

    /**
     * The destination counts as the current location both when it is null and when its external id
     * is null.
     */
    public final boolean isToCurrentLocation(){
        Location2 to = this.route;
        return ((to != null) ? to.getExternalId() : null) == null;
    }

    /**
     * Uses each endpoint's external id as its label and lets joinLabels substitute the placeholder
     * for missing ones; getName returns this same text.
     */
    public final String toDirectionText(){
        app.model.Connection.Companion companion = Companion;
        String from = this.location != null ? (String)this.location.getExternalId() : null;
        Location2 to = this.route;
        return companion.joinLabels(from, (to != null) ? to.getExternalId() : null);
    }

    public final RouteSearchParameters toRouteRequest(){
        // Starts from the default RouteSearchParameters and replaces the origin and destination
        // with items mapped from a LocationSearchResult. Each result carries its endpoint and
        // whether that endpoint stands for the current location.
        return RouteSearchParameters.copy(RouteSearchParameters.Companion.getDefault(), SearchResultMapperKt.toItem(new LocationSearchResult(this.location,
                        this.isFromCurrentLocation(),
                              null, 4, null)),
                SearchResultMapperKt.toItem(new LocationSearchResult(this.route,
                        this.isToCurrentLocation(),
                        null, 4, null)),
                null, null, 12, null);
    }

    @Override
    public final int describeContents(){
        return 0;
    }

    @Override
    public boolean equals(Object object){
        if(this == object){
            return true;
        }else if(!(object instanceof app.model.Connection)){
            return false;
        }
        app.model.Connection obj = (app.model.Connection)object;
        if(!Intrinsics.areEqual(this.location, obj.location)){
            return false;
        }else if(!Intrinsics.areEqual(this.route, obj.route)){
            return false;
        }
        return true;
    }

    @Override
    public int hashCode(){
        // A null endpoint contributes 0. The origin's hash is multiplied by 31 (0x1F) before the
        // destination's hash is added, so equal connections always hash equally.
        int i = (this.location == null) ? 0 : this.location.hashCode();
        return  i * 0x1F + ((this.route == null) ? 0 : this.route.hashCode());
    }

    @Override
    public String toString(){
        return "Direction(from=" + this.location + ", to=" + this.route + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags){
        Intrinsics.checkNotNullParameter(dest, "dest");
        if(this.location == null){
            dest.writeInt(0);
        }else{
            dest.writeInt(1);
            this.location.writeToParcel(dest, flags);
        }
        if(this.route == null){
            dest.writeInt(0);
        }else{
            dest.writeInt(1);
            this.route.writeToParcel(dest, flags);
        }
    }

    public static final class DirectionCreator  implements Creator {
        @Override
        public app.model.Connection createFromParcel(Parcel parcel){
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the origin's flag and body are consumed
            // before the destination's flag, mirroring writeToParcel.
            return new app.model.Connection(parcel.readInt() == 0 ? null : (Location2)Location2.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? null : (Location2)Location2.CREATOR.createFromParcel(parcel));
        }

        @Override
        public app.model.Connection[] newArray(int size){
            return new app.model.Connection[size];
        }
    }

    public static final class Companion {
        public Companion() {}


        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        // A missing label stands for the current location.
        public final String joinLabels(String from, String to){
            // For example, an origin labelled "A" with a null destination gives "A-<current>", and
            // two nulls give "<current>-<current>".
            if(from == null){
                from = "<current>";
            }
            if (to == null) {
                to = "<current>";
            }
            return from + "-" + to;
        }

        public final KSerializer serializer(){
            return app.model.Connection.Serializer.INSTANCE;
        }
    }

    public static final class Serializer  implements GeneratedSerializer<Connection> {
        public static final app.model.Connection.Serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static{
            INSTANCE = new app.model.Connection.Serializer();
            // Declares two elements, "from" at index 0 and "to" at index 1, both marked
            // non-optional; this is why the serialization constructor demands both keys.
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.Direction", (GeneratedSerializer)INSTANCE, 2);
            plugin.addElement("from", false);
            plugin.addElement("to", false);
            descriptor = (SerialDescriptor)plugin;
        }

        @Override
        public Connection deserialize(Decoder decoder){
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Location2 from;
            Location2 to;
            int seen;
            // In sequential mode the format supplies every element in order, so each element is
            // read once and seen is set to 3 without per-key tracking.
            if(compositeDecoder.decodeSequentially()){
                Location2.Serializer serializer = Location2.Serializer.INSTANCE;
                from = (Location2)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, serializer, null);
                to = (Location2)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, serializer, null);
                seen = 3;
            }else{
                boolean flag = true;
                seen = 0;
                to = null;
                from = null;
                while(flag){
                    // Otherwise keys may arrive in any order. Each index read sets its bit, and
                    // the previous value is passed in so that a repeated key replaces it. An index
                    // of -1 ends the loop, and any other index raises UnknownFieldException.
                    int fieldIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                    if(fieldIndex == -1){
                        flag = false;
                        continue;
                    }
                    if(fieldIndex == 0){
                        from = (Location2)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, Location2.Serializer.INSTANCE, from);
                        seen |= 1;
                        continue;
                    }
                    if(fieldIndex != 1){
                        throw new UnknownFieldException(fieldIndex);
                    }
                    to = (Location2)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, Location2.Serializer.INSTANCE, to);
                    seen |= 2;
                }
            }
            // The structure is closed before the object is built, so the missing-field check in
            // the constructor runs only after the whole input object has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new app.model.Connection(seen, from, to, null);
        }

        @Override
        public void serialize(Encoder encoder, Connection value){
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder =  encoder.beginStructure(serialDescriptor);
            app.model.Connection.write(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers(){
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer<?>[] childSerializers(){
            // Both elements use the same Location2 serializer wrapped as nullable, which matches
            // the null-tolerant encoding in write.
            Location2.Serializer serializer = Location2.Serializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(serializer),
                    BuiltinSerializersKt.getNullable(serializer)
            };
        }

        @Override
        public SerialDescriptor getDescriptor(){
            return descriptor;
        }
    }
}
