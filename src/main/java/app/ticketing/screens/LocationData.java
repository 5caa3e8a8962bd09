/*
 * Holds one named, typed location with an optional coordinate and moves it between two forms:
 * kotlinx.serialization, through the nested serializer, and Android parcels, through writeToParcel
 * and Creator. The serializer writes fields with write$Self and reads them back through the mask
 * constructor, which leaves any field missing from the input null. A parcel carries no field
 * names, so parcel writing and Creator reading must keep the same order: coordinates, name, type.
 * Instances are immutable, and equals, hashCode and toString cover all three fields.
 */
package app.ticketing.screens;

import app.model.Coordinate;
import app.promotion.CoordinateSerializer;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class LocationData
  implements Parcelable
{
  /**
   * Gives callers the generated serializer through serializer(); it is created once, with the
   * marker-taking constructor.
   */
  public static final Companion Companion = new Companion(null);
  public static final int COORDINATE_TAG = Coordinate.STABILITY;
  /**
   * Android reads this static field by name to rebuild instances from a parcel.
   */
  public static final Parcelable.Creator<LocationData> CREATOR = new Creator();
  /**
   * May be null; in serialized form this field goes under the key "coordinate", not "coordinates".
   */
  public final Coordinate coordinates;
  public final String name;
  public final String type;
  
  // Used by the serializer; each bit of paramInt marks a field that was present in the input.
  public LocationData(int paramInt, Coordinate paramCoordinate, String paramString1, String paramString2, SerializationConstructorMarker paramSerializationConstructorMarker)
  {
    // Example: a mask of 0x5 keeps coordinates and type from the arguments and sets name to null,
    // whatever was passed for it.
    if ((paramInt & 0x1) == 0) {
      coordinates = null;
    } else {
      coordinates = paramCoordinate;
    }
    if ((paramInt & 0x2) == 0) {
      name = null;
    } else {
      name = paramString1;
    }
    if ((paramInt & 0x4) == 0) {
      type = null;
    } else {
      type = paramString2;
    }
  }
  
  /**
   * Stores the arguments as given, with no checks, so any field may be null; the parcel Creator
   * builds instances through here.
   */
  public LocationData(Coordinate paramCoordinate, String paramString1, String paramString2)
  {
    coordinates = paramCoordinate;
    name = paramString1;
    type = paramString2;
  }
  
  /**
   * Writes each element at its descriptor index, 0 to 2, so these indices must match the order of
   * addElement in the serializer's descriptor.
   */
  public static final void write$Self(LocationData paramLocationData, CompositeEncoder paramEncoder, SerialDescriptor paramSerialDescriptor)
  {
    // A null field is skipped unless the encoder asks for defaults; because every element is
    // optional, a skipped field decodes back to null.
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 0)) || (paramLocationData.coordinates != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 0, CoordinateSerializer.INSTANCE, paramLocationData.coordinates);
    }
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 1)) || (paramLocationData.name != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 1, StringSerializer.INSTANCE, paramLocationData.name);
    }
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 2)) || (paramLocationData.type != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 2, StringSerializer.INSTANCE, paramLocationData.type);
    }
  }
  
  public final Coordinate getCoordinates()
  {
    return coordinates;
  }
  
  public final String getName()
  {
    return name;
  }
  
  /**
   * Zero means the parcel holds no file descriptors or other special objects.
   */
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  /**
   * Compares all three fields with null-safe equality, so two instances whose fields are all null
   * are equal.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof LocationData)) {
      return false;
    }
    paramObject = (LocationData)paramObject;
    if (!Intrinsics.areEqual(coordinates, ((LocationData)paramObject).coordinates)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, ((LocationData)paramObject).name)) {
      return false;
    }
    return Intrinsics.areEqual(type, ((LocationData)paramObject).type);
  }
  
  /**
   * Combines the three field hashes as (c * 31 + n) * 31 + t, with 0 for null; for example, name
   * hash 2 and type hash 3 with no coordinates give (0 * 31 + 2) * 31 + 3 = 65.
   */
  @Override
  public int hashCode()
  {
    Object localObject = coordinates;
    int i = 0;
    int j;
    if (localObject == null) {
      j = 0;
    } else {
      j = localObject.hashCode();
    }
    localObject = name;
    int k;
    if (localObject == null) {
      k = 0;
    } else {
      k = localObject.hashCode();
    }
    localObject = type;
    if (localObject != null) {
      i = localObject.hashCode();
    }
    return (j * 31 + k) * 31 + i;
  }
  
  @Override
  public String toString()
  {
    Coordinate localCoordinate = coordinates;
    Object localObject = name;
    String str = type;
    return "LocationData(coordinates=" + localCoordinate + ", name=" + (String)localObject + ", type=" + str + ")";
  }
  
  /**
   * Writes coordinates, name and type in that order, and Creator.createFromParcel reads them back
   * in the same order, so adding or reordering a field needs the same change in both places.
   */
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(coordinates, paramInt);
    paramParcel.writeString(name);
    paramParcel.writeString(type);
  }
  
  /**
   * Maps LocationData to and from kotlinx.serialization formats using one shared descriptor with
   * three optional elements.
   */
  public static final class LocationDataSerializer
    implements GeneratedSerializer
  {
    private static final SerialDescriptor descriptor;
    public static final LocationDataSerializer INSTANCE = new LocationDataSerializer();
    public static final int SERIAL_FLAGS = 8;
    
    static
    {
      // The second argument true marks each element optional, which lets deserialize accept input
      // with any of the three keys missing.
      PluginGeneratedSerialDescriptor localDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.LocationData", INSTANCE, 3);
      localDescriptor.addElement("coordinate", true);
      localDescriptor.addElement("name", true);
      localDescriptor.addElement("type", true);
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
    
    public final void writeValue(Encoder paramEncoder, LocationData paramLocationData)
    {
      SerialDescriptor localSerialDescriptor = descriptor;
      CompositeEncoder localCompositeEncoder = paramEncoder.beginStructure(localSerialDescriptor);
      LocationData.write$Self(paramLocationData, localCompositeEncoder, localSerialDescriptor);
      localCompositeEncoder.endStructure(localSerialDescriptor);
    }
    
    @Override
    public final KSerializer<?>[] childSerializers()
    {
      // Each child is wrapped as nullable because each field may be null; the order must match
      // element indices 0, 1 and 2.
      return new KSerializer[] { BuiltinSerializersKt.getNullable(CoordinateSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }
    
    @Override
    public final LocationData deserialize(Decoder paramDecoder)
    {
      SerialDescriptor localSerialDescriptor = getDescriptor();
      CompositeDecoder localCompositeDecoder = paramDecoder.beginStructure(localSerialDescriptor);
      int i = 1;
      // Formats that report sequential decoding supply every element in index order, so all three
      // are read once and no index loop runs.
      boolean bool = localCompositeDecoder.decodeSequentially();
      Object localObject1 = null;
      Object localObject2 = null;
      Object localObject3 = null;
      int j = 0;
      int i2;
      if (bool)
      {
        localObject1 = localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 0, CoordinateSerializer.INSTANCE, null);
        localObject2 = (String)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 1, StringSerializer.INSTANCE, null);
        localObject3 = (String)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 2, StringSerializer.INSTANCE, null);
        // In sequential mode all three fields count as present: 7 sets bits 0x1, 0x2 and 0x4.
        j = 7;
      }
      else
      {
        // Reads keys in whatever order the input has them, until decodeElementIndex signals the
        // end with -1; each decoded index sets its bit in j.
        while (i != 0)
        {
          i2 = localCompositeDecoder.decodeElementIndex(localSerialDescriptor);
          if (i2 != -1)
          {
            if (i2 != 0)
            {
              if (i2 != 1)
              {
                if (i2 != 2) {
                  // Any index outside 0 to 2 ends decoding with an exception rather than being
                  // skipped.
                  throw new UnknownFieldException(i2);
                }
                // A repeated key is decoded again with the earlier value passed in, and the result
                // replaces that value.
                localObject3 = (String)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 2, StringSerializer.INSTANCE, localObject3);
                j |= 0x4;
              }
              else
              {
                localObject2 = (String)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 1, StringSerializer.INSTANCE, localObject2);
                j |= 0x2;
              }
            }
            else
            {
              localObject1 = localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 0, CoordinateSerializer.INSTANCE, localObject1);
              j |= 0x1;
            }
          }
          else {
            i = 0;
          }
        }
      }
      localCompositeDecoder.endStructure(localSerialDescriptor);
      // The mask j tells the constructor which fields were read; for input holding only name, j is
      // 0x2, so coordinates and type become null.
      return new LocationData(j, (Coordinate)localObject1, (String)localObject2, (String)localObject3, null);
    }
    
    @Override
    public void serialize(Encoder paramEncoder, Object paramObject)
    {
      writeValue(paramEncoder, (LocationData)paramObject);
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
      return LocationDataSerializer.INSTANCE;
    }
  }
  
  public static final class Creator
    implements Parcelable.Creator<LocationData>
  {
    @Override
    public final LocationData createFromParcel(Parcel paramParcel)
    {
      // Java evaluates arguments left to right, so the three reads happen in the order
      // coordinates, name, type that writeToParcel used.
      return new LocationData((Coordinate)paramParcel.readParcelable(LocationData.class.getClassLoader()), paramParcel.readString(), paramParcel.readString());
    }
    
    @Override
    public final LocationData[] newArray(int paramInt)
    {
      return new LocationData[paramInt];
    }
  }
}
