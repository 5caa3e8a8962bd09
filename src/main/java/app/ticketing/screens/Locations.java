/*
 * Groups five optional locations (start, end, current, pickup and taxi), each a LocationData, and
 * carries them through kotlinx.serialization and Android parcels. The nested serializer writes
 * each present field through write$Self and reads them back into the mask constructor, handing
 * each element to the LocationData serializer. In a parcel, each field is preceded by an int flag,
 * 0 for null and 1 for present, followed by the nested LocationData data; Creator reads flags and
 * data back in the same fixed order. Instances are immutable, and equals, hashCode and toString
 * cover all five fields.
 */
package app.ticketing.screens;

import app.model.Coordinate;

import android.os.Parcel;
import android.os.Parcelable;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class Locations
  implements Parcelable
{
  /**
   * Exposes the generated serializer through serializer().
   */
  public static final Companion Companion = new Companion(null);
  public static final int COORDINATE_TAG = Coordinate.STABILITY;
  /**
   * Android finds this static field by name when it rebuilds a Locations from a parcel.
   */
  public static final Parcelable.Creator<Locations> CREATOR = new Creator();
  /**
   * Element index 2 in serialized form; like every field here, it may be null.
   */
  public final LocationData current;
  public final LocationData end;
  public final LocationData pickup;
  public final LocationData start;
  public final LocationData taxi;
  
  // Used by the serializer; each bit of paramInt marks a field that was present in the input.
  public Locations(int paramInt, LocationData paramLocationData1, LocationData paramLocationData2, LocationData paramLocationData3, LocationData paramLocationData4, LocationData paramLocationData5, SerializationConstructorMarker paramSerializationConstructorMarker)
  {
    // Bit values follow element order: 0x1 start, 0x2 end, 0x4 current, 0x8 pickup, 0x10 taxi. A
    // mask of 0x9 keeps only start and pickup and sets the other three to null.
    if ((paramInt & 0x1) == 0) {
      start = null;
    } else {
      start = paramLocationData1;
    }
    if ((paramInt & 0x2) == 0) {
      end = null;
    } else {
      end = paramLocationData2;
    }
    if ((paramInt & 0x4) == 0) {
      current = null;
    } else {
      current = paramLocationData3;
    }
    if ((paramInt & 0x8) == 0) {
      pickup = null;
    } else {
      pickup = paramLocationData4;
    }
    if ((paramInt & 0x10) == 0) {
      taxi = null;
    } else {
      taxi = paramLocationData5;
    }
  }
  
  /**
   * Stores the arguments in the order start, end, current, pickup, taxi, without checks; the
   * parcel Creator calls this constructor.
   */
  public Locations(LocationData paramLocationData1, LocationData paramLocationData2, LocationData paramLocationData3, LocationData paramLocationData4, LocationData paramLocationData5)
  {
    start = paramLocationData1;
    end = paramLocationData2;
    current = paramLocationData3;
    pickup = paramLocationData4;
    taxi = paramLocationData5;
  }
  
  /**
   * Writes the five fields at indices 0 to 4, each through the LocationData serializer, so these
   * indices must match the descriptor's addElement order.
   */
  public static final void write$Self(Locations paramLocations, CompositeEncoder paramEncoder, SerialDescriptor paramSerialDescriptor)
  {
    // A null field is left out unless the encoder asks to write defaults; because every element is
    // optional, a missing one decodes back to null.
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 0)) || (paramLocations.start != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 0, LocationData.LocationDataSerializer.INSTANCE, paramLocations.start);
    }
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 1)) || (paramLocations.end != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 1, LocationData.LocationDataSerializer.INSTANCE, paramLocations.end);
    }
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 2)) || (paramLocations.current != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 2, LocationData.LocationDataSerializer.INSTANCE, paramLocations.current);
    }
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 3)) || (paramLocations.pickup != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 3, LocationData.LocationDataSerializer.INSTANCE, paramLocations.pickup);
    }
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 4)) || (paramLocations.taxi != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 4, LocationData.LocationDataSerializer.INSTANCE, paramLocations.taxi);
    }
  }
  
  public final LocationData getEnd()
  {
    return end;
  }
  
  public final LocationData getPickup()
  {
    return pickup;
  }
  
  public final LocationData getStart()
  {
    return start;
  }
  
  public final LocationData getTaxi()
  {
    return taxi;
  }
  
  /**
   * Zero: the flattened data holds no file descriptors.
   */
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * Compares fields in order with null-safe equality and stops at the first difference; nested
   * LocationData equality compares that object's own three fields.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof Locations)) {
      return false;
    }
    paramObject = (Locations)paramObject;
    if (!Intrinsics.areEqual(start, ((Locations)paramObject).start)) {
      return false;
    }
    if (!Intrinsics.areEqual(end, ((Locations)paramObject).end)) {
      return false;
    }
    if (!Intrinsics.areEqual(current, ((Locations)paramObject).current)) {
      return false;
    }
    if (!Intrinsics.areEqual(pickup, ((Locations)paramObject).pickup)) {
      return false;
    }
    return Intrinsics.areEqual(taxi, ((Locations)paramObject).taxi);
  }
  
  /**
   * Folds the five field hashes with factor 31, counting null as 0. With only start set, hash s
   * gives s * 31^4 = s * 923521; with only taxi set, hash t gives t.
   */
  @Override
  public int hashCode()
  {
    Object localObject = start;
    int i = 0;
    int j;
    if (localObject == null) {
      j = 0;
    } else {
      j = localObject.hashCode();
    }
    localObject = end;
    int k;
    if (localObject == null) {
      k = 0;
    } else {
      k = localObject.hashCode();
    }
    localObject = current;
    int m;
    if (localObject == null) {
      m = 0;
    } else {
      m = localObject.hashCode();
    }
    localObject = pickup;
    int n;
    if (localObject == null) {
      n = 0;
    } else {
      n = localObject.hashCode();
    }
    localObject = taxi;
    if (localObject != null) {
      i = localObject.hashCode();
    }
    return (((j * 31 + k)* 31 + m)* 31 + n)* 31 + i;
  }
  
  /**
   * Nested fields print through LocationData.toString, and null ones print as "null".
   */
  @Override
  public String toString()
  {
    LocationData localLocationData1 = start;
    LocationData localLocationData2 = end;
    LocationData localLocationData3 = current;
    LocationData localLocationData4 = pickup;
    LocationData localLocationData5 = taxi;
    return "Locations(start=" + localLocationData1 + ", end=" + localLocationData2 + ", current=" + localLocationData3 + ", pickup=" + localLocationData4 + ", taxi=" + localLocationData5 + ")";
  }
  
  /**
   * Each field is written as an int flag: 0 when null, or 1 followed by the LocationData's own
   * writeToParcel output. Creator.createFromParcel reads the same five flag-and-data pairs in the
   * same order, so the two must change together.
   */
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    if (start == null) {
      paramParcel.writeInt(0);
    } else {
      paramParcel.writeInt(1);
      LocationData localLocationData1 = start;
      // Nested data goes straight into this parcel without a length, so the reader must consume
      // all of it before reading the next flag.
      localLocationData1.writeToParcel(paramParcel, paramInt);
    }
    if (end == null) {
      paramParcel.writeInt(0);
    } else {
      paramParcel.writeInt(1);
      LocationData localLocationData2 = end;
      localLocationData2.writeToParcel(paramParcel, paramInt);
    }
    if (current == null) {
      paramParcel.writeInt(0);
    } else {
      paramParcel.writeInt(1);
      LocationData localLocationData3 = current;
      localLocationData3.writeToParcel(paramParcel, paramInt);
    }
    if (pickup == null) {
      paramParcel.writeInt(0);
    } else {
      paramParcel.writeInt(1);
      LocationData localLocationData4 = pickup;
      localLocationData4.writeToParcel(paramParcel, paramInt);
    }
    if (taxi == null) {
      paramParcel.writeInt(0);
    } else {
      paramParcel.writeInt(1);
      LocationData localLocationData5 = taxi;
      localLocationData5.writeToParcel(paramParcel, paramInt);
    }
  }
  
  /**
   * Serializer for Locations with one descriptor of five optional elements, each handed to
   * LocationData.LocationDataSerializer.
   */
  public static final class LocationsSerializer
    implements GeneratedSerializer
  {
    /**
     * Built once in the static block below and shared by serialization and deserialization.
     */
    private static final SerialDescriptor descriptor;
    public static final LocationsSerializer INSTANCE = new LocationsSerializer();
    public static final int SERIAL_FLAGS = 8;
    
    static
    {
      // The serial keys match the field names; passing true makes every key optional, so input may
      // omit any of them.
      PluginGeneratedSerialDescriptor localDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.Locations", INSTANCE, 5);
      localDescriptor.addElement("start", true);
      localDescriptor.addElement("end", true);
      localDescriptor.addElement("current", true);
      localDescriptor.addElement("pickup", true);
      localDescriptor.addElement("taxi", true);
      descriptor = localDescriptor;
    }
    
    @Override
    public final SerialDescriptor getDescriptor()
    {
      return descriptor;
    }
    
    @Override
    public KSerializer<?>[] typeParametersSerializers()
    {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    /**
     * Opens a structure for the descriptor, writes the fields through write$Self, then closes it;
     * write$Self needs the opened CompositeEncoder, not the raw Encoder.
     */
    public final void writeValue(Encoder paramEncoder, Locations paramLocations)
    {
      SerialDescriptor localSerialDescriptor = descriptor;
      CompositeEncoder localCompositeEncoder = paramEncoder.beginStructure(localSerialDescriptor);
      Locations.write$Self(paramLocations, localCompositeEncoder, localSerialDescriptor);
      localCompositeEncoder.endStructure(localSerialDescriptor);
    }
    
    @Override
    public final KSerializer<?>[] childSerializers()
    {
      LocationData.LocationDataSerializer localLocationDataSerializer = LocationData.LocationDataSerializer.INSTANCE;
      // Five nullable LocationData serializers, one for each element index 0 to 4.
      return new KSerializer[] { BuiltinSerializersKt.getNullable(localLocationDataSerializer), BuiltinSerializersKt.getNullable(localLocationDataSerializer), BuiltinSerializersKt.getNullable(localLocationDataSerializer), BuiltinSerializersKt.getNullable(localLocationDataSerializer), BuiltinSerializersKt.getNullable(localLocationDataSerializer) };
    }
    
    @Override
    public final Locations deserialize(Decoder paramDecoder)
    {
      SerialDescriptor localSerialDescriptor = getDescriptor();
      CompositeDecoder localCompositeDecoder = paramDecoder.beginStructure(localSerialDescriptor);
      int i = 1;
      // When the format decodes sequentially, all five elements arrive in index order and are read
      // straight through.
      boolean bool = localCompositeDecoder.decodeSequentially();
      Object localObject2 = null;
      Object localObject3 = null;
      Object localObject4 = null;
      Object localObject5 = null;
      Object localObject1 = null;
      // k collects one bit for each field that was read and is passed to the mask constructor.
      int k = 0;
      LocationData.LocationDataSerializer localLocationDataSerializer;
      int j;
      if (bool)
      {
        localLocationDataSerializer = LocationData.LocationDataSerializer.INSTANCE;
        localObject1 = localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 0, localLocationDataSerializer, null);
        localObject2 = (LocationData)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 1, localLocationDataSerializer, null);
        localObject3 = (LocationData)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 2, localLocationDataSerializer, null);
        localObject4 = (LocationData)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 3, localLocationDataSerializer, null);
        localObject5 = (LocationData)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 4, localLocationDataSerializer, null);
        // 31 is 0x1F, which marks all five fields present.
        k = 31;
      }
      else
      {
        Object localObject6;
        // Otherwise keys can come in any order; each index decodes its LocationData and sets its
        // bit in k, until decodeElementIndex returns -1.
        while (i != 0)
        {
          j = localCompositeDecoder.decodeElementIndex(localSerialDescriptor);
          if (j != -1)
          {
            if (j != 0)
            {
              if (j != 1)
              {
                if (j != 2)
                {
                  if (j != 3)
                  {
                    if (j != 4) {
                      // Indices above 4 abort decoding with an exception.
                      throw new UnknownFieldException(j);
                    }
                    // The earlier value for the same index is passed in, so a repeated key decodes
                    // again and its result replaces that slot.
                    localObject6 = (LocationData)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 4, LocationData.LocationDataSerializer.INSTANCE, localObject5);
                    localObject5 = localObject6;
                    k |= 0x10;
                  }
                  else
                  {
                    localObject6 = (LocationData)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 3, LocationData.LocationDataSerializer.INSTANCE, localObject4);
                    k |= 0x8;
                    localObject4 = localObject6;
                  }
                }
                else
                {
                  localObject6 = (LocationData)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 2, LocationData.LocationDataSerializer.INSTANCE, localObject3);
                  k |= 0x4;
                  localObject3 = localObject6;
                }
              }
              else
              {
                localObject6 = (LocationData)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 1, LocationData.LocationDataSerializer.INSTANCE, localObject2);
                k |= 0x2;
                localObject2 = localObject6;
              }
            }
            else
            {
              localObject6 = (LocationData)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 0, LocationData.LocationDataSerializer.INSTANCE, localObject1);
              k |= 0x1;
              localObject1 = localObject6;
            }
          }
          else {
            i = 0;
          }
        }
      }
      localCompositeDecoder.endStructure(localSerialDescriptor);
      // Example: input with only end and taxi leaves k at 0x12, so start, current and pickup
      // become null.
      return new Locations(k, (LocationData)localObject1, (LocationData)localObject2, (LocationData)localObject3, (LocationData)localObject4, (LocationData)localObject5, null);
    }
    
    @Override
    public void serialize(Encoder paramEncoder, Object paramObject)
    {
      // Casts and forwards to writeValue; an argument that is not a Locations throws
      // ClassCastException.
      writeValue(paramEncoder, (Locations)paramObject);
    }
  }
  
  public static final class Companion
  {
    public Companion() {}
    
    public Companion(DefaultConstructorMarker paramDefaultConstructorMarker)
    {
      this();
    }
    
    public final KSerializer serializer()
    {
      // Returns the shared singleton serializer instance.
      return LocationsSerializer.INSTANCE;
    }
  }
  
  public static final class Creator
    implements Parcelable.Creator<Locations>
  {
    /**
     * Reads the five flag-and-data pairs in the order writeToParcel wrote them; a zero flag yields
     * null and reads nothing more for that field.
     */
    @Override
    public final Locations createFromParcel(Parcel paramParcel)
    {
      LocationData localLocationData1;
      if (paramParcel.readInt() == 0) {
        localLocationData1 = null;
      } else {
        // Hands off to LocationData.CREATOR, which reads the coordinates, name and type of this
        // one location.
        localLocationData1 = LocationData.CREATOR.createFromParcel(paramParcel);
      }
      LocationData localLocationData2;
      if (paramParcel.readInt() == 0) {
        localLocationData2 = null;
      } else {
        localLocationData2 = LocationData.CREATOR.createFromParcel(paramParcel);
      }
      LocationData localLocationData3;
      if (paramParcel.readInt() == 0) {
        localLocationData3 = null;
      } else {
        localLocationData3 = LocationData.CREATOR.createFromParcel(paramParcel);
      }
      LocationData localLocationData4;
      if (paramParcel.readInt() == 0) {
        localLocationData4 = null;
      } else {
        localLocationData4 = LocationData.CREATOR.createFromParcel(paramParcel);
      }
      LocationData localLocationData5;
      if (paramParcel.readInt() == 0) {
        localLocationData5 = null;
      } else {
        localLocationData5 = LocationData.CREATOR.createFromParcel(paramParcel);
      }
      return new Locations(localLocationData1, localLocationData2, localLocationData3, localLocationData4, localLocationData5);
    }
    
    @Override
    public final Locations[] newArray(int paramInt)
    {
      // Array slots start as null; Android uses this to build arrays of Locations.
      return new Locations[paramInt];
    }
  }
}
