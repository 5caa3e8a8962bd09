/*
 * Holds lock data: an automatic JsonPayload, a list of UnlockCode entries and a moqo
 * IlockItLockParameters value, all optional. It carries this data through kotlinx.serialization
 * and Android parcels. The nested serializer writes present fields through write$Self and reads
 * them into the mask constructor; the list goes through the shared list serializer in
 * CHILD_SERIALIZERS. In a parcel, the two object fields use writeParcelable and the list is
 * written as a presence flag, a size and each UnlockCode; Creator reads these back in the same
 * order.
 */
package app.ticketing.screens;

import app.device.util.JsonPayload;
import app.device.util.JsonPayloadSerializer;
import bluetooth.lock.BluetoothGateInput;
import at.mobility.lock_manager.api.IlockItLockParameters;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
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

@Serializable
public final class LockInformation
  implements Parcelable
{
  /**
   * Exposes the generated serializer through serializer().
   */
  public static final Companion Companion = new Companion(null);
  public static final int STABILITY = 8;
  // Only the unlock code list needs its own serializer; the other slots stay empty.
  public static final KSerializer[] CHILD_SERIALIZERS = { null, new ArrayListSerializer(UnlockCode.UnlockCodeSerializer.INSTANCE), null };
  public static final Parcelable.Creator<LockInformation> CREATOR = new Creator();
  /**
   * Serialized under the key "automatic" with JsonPayloadSerializer.
   */
  public final JsonPayload automatic;
  public final IlockItLockParameters moqo;
  /**
   * Serialized under the key "combination", not "unlockCodes"; null and empty are different
   * values, and both survive a parcel round trip.
   */
  public final List<UnlockCode> unlockCodes;
  
  // Used by the serializer; each bit of paramInt marks a field that was present in the input.
  public LockInformation(int paramInt, JsonPayload paramJsonPayload, List paramList, IlockItLockParameters paramBluetoothLock, SerializationConstructorMarker paramSerializationConstructorMarker)
  {
    // Bits follow element order: 0x1 automatic, 0x2 unlockCodes, 0x4 moqo; a mask of 0x2 keeps
    // only the list.
    if ((paramInt & 0x1) == 0) {
      automatic = null;
    } else {
      automatic = paramJsonPayload;
    }
    if ((paramInt & 0x2) == 0) {
      unlockCodes = null;
    } else {
      unlockCodes = paramList;
    }
    if ((paramInt & 0x4) == 0) {
      moqo = null;
    } else {
      moqo = paramBluetoothLock;
    }
  }
  
  /**
   * Stores the arguments without checks; the list reference is kept as given rather than copied
   * here.
   */
  public LockInformation(JsonPayload paramJsonPayload, List paramList, IlockItLockParameters paramBluetoothLock)
  {
    automatic = paramJsonPayload;
    unlockCodes = paramList;
    moqo = paramBluetoothLock;
  }
  
  public static final KSerializer[] getChildSerializers()
  {
    return CHILD_SERIALIZERS;
  }
  
  /**
   * Writes the three elements at indices 0 to 2; the list at index 1 uses CHILD_SERIALIZERS[1],
   * and moqo uses the serializer from IlockItLockParameters.Companion.
   */
  public static final void write$Self(LockInformation paramLockInformation, CompositeEncoder paramEncoder, SerialDescriptor paramSerialDescriptor)
  {
    KSerializer[] arrayOfKSerializer = CHILD_SERIALIZERS;
    // Null fields are left out unless the encoder asks for defaults; because every element is
    // optional, they decode back to null.
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 0)) || (paramLockInformation.automatic != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 0, JsonPayloadSerializer.INSTANCE, paramLockInformation.automatic);
    }
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 1)) || (paramLockInformation.unlockCodes != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 1, arrayOfKSerializer[1], paramLockInformation.unlockCodes);
    }
    if ((paramEncoder.shouldEncodeElementDefault(paramSerialDescriptor, 2)) || (paramLockInformation.moqo != null)) {
      paramEncoder.encodeNullableSerializableElement(paramSerialDescriptor, 2, IlockItLockParameters.Companion.serializer(), paramLockInformation.moqo);
    }
  }
  
  public final JsonPayload getAutomatic()
  {
    return automatic;
  }
  
  /**
   * Returns moqo typed as BluetoothGateInput, or null when moqo is null.
   */
  public final BluetoothGateInput getMoqoOrNull()
  {
    IlockItLockParameters localBluetoothLock = moqo;
    if (localBluetoothLock == null) {
      localBluetoothLock = null;
    }
    return localBluetoothLock;
  }
  
  public final IlockItLockParameters getMoqo()
  {
    return moqo;
  }
  
  @Override
  public final int describeContents()
  {
    return 0;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof LockInformation)) {
      return false;
    }
    paramObject = (LockInformation)paramObject;
    if (!Intrinsics.areEqual(automatic, ((LockInformation)paramObject).automatic)) {
      return false;
    }
    // List equality compares elements in order, so the same codes in a different order are not
    // equal.
    if (!Intrinsics.areEqual(unlockCodes, ((LockInformation)paramObject).unlockCodes)) {
      return false;
    }
    return Intrinsics.areEqual(moqo, ((LockInformation)paramObject).moqo);
  }
  
  public final List<UnlockCode> getUnlockCodes()
  {
    return unlockCodes;
  }
  
  /**
   * Uses the same 31-based fold as LocationData and Locations; with no automatic and no moqo, the
   * result is the list's hash times 31.
   */
  @Override
  public int hashCode()
  {
    Object localObject = automatic;
    int i = 0;
    int j;
    if (localObject == null) {
      j = 0;
    } else {
      j = ((JsonPayload)localObject).hashCode();
    }
    localObject = unlockCodes;
    int k;
    if (localObject == null) {
      k = 0;
    } else {
      k = ((List)localObject).hashCode();
    }
    localObject = moqo;
    if (localObject != null) {
      i = ((IlockItLockParameters)localObject).hashCode();
    }
    return (j * 31 + k) * 31 + i;
  }
  
  @Override
  public String toString()
  {
    JsonPayload localJsonPayload = automatic;
    List localList = unlockCodes;
    IlockItLockParameters localBluetoothLock = moqo;
    return "LockInformation(automatic=" + localJsonPayload + ", unlockCodes=" + localList + ", moqo=" + localBluetoothLock + ")";
  }
  
  /**
   * The order is automatic, list, moqo; Creator reads in exactly this order, so the three parts
   * must change together.
   */
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeParcelable(automatic, paramInt);
    List localList = unlockCodes;
    // A 0 flag stands for a null list; a 1 is followed by the size and then each code's own parcel
    // data, so an empty list writes 1 then 0.
    if (localList == null)
    {
      paramParcel.writeInt(0);
    }
    else
    {
      paramParcel.writeInt(1);
      paramParcel.writeInt(localList.size());
      Iterator localIterator = localList.iterator();
      while (localIterator.hasNext()) {
        ((UnlockCode)localIterator.next()).writeToParcel(paramParcel, paramInt);
      }
    }
    paramParcel.writeParcelable(moqo, paramInt);
  }
  
  public static final class LockInformationSerializer
    implements GeneratedSerializer
  {
    private static final SerialDescriptor descriptor;
    public static final LockInformationSerializer INSTANCE = new LockInformationSerializer();
    public static final int SERIAL_FLAGS = 8;
    
    static
    {
      // Three optional elements; the serial key for the list is "combination".
      PluginGeneratedSerialDescriptor localDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.LockInformation", INSTANCE, 3);
      localDescriptor.addElement("automatic", true);
      localDescriptor.addElement("combination", true);
      localDescriptor.addElement("moqo", true);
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
     * Opens a structure, writes the fields through write$Self and closes it; write$Self needs the
     * opened CompositeEncoder, not the raw Encoder.
     */
    public final void writeValue(Encoder paramEncoder, LockInformation paramLockInformation)
    {
      SerialDescriptor localSerialDescriptor = descriptor;
      CompositeEncoder localCompositeEncoder = paramEncoder.beginStructure(localSerialDescriptor);
      LockInformation.write$Self(paramLockInformation, localCompositeEncoder, localSerialDescriptor);
      localCompositeEncoder.endStructure(localSerialDescriptor);
    }
    
    @Override
    public final KSerializer<?>[] childSerializers()
    {
      KSerializer[] arrayOfKSerializer = LockInformation.getChildSerializers();
      // Each element serializer is wrapped as nullable; index 1 reuses the list serializer from
      // CHILD_SERIALIZERS.
      return new KSerializer[] { BuiltinSerializersKt.getNullable(JsonPayloadSerializer.INSTANCE), BuiltinSerializersKt.getNullable(arrayOfKSerializer[1]), BuiltinSerializersKt.getNullable(IlockItLockParameters.Companion.serializer()) };
    }
    
    @Override
    public final LockInformation deserialize(Decoder paramDecoder)
    {
      SerialDescriptor localSerialDescriptor = getDescriptor();
      CompositeDecoder localCompositeDecoder = paramDecoder.beginStructure(localSerialDescriptor);
      KSerializer[] arrayOfKSerializer = LockInformation.getChildSerializers();
      int i = 1;
      boolean bool = localCompositeDecoder.decodeSequentially();
      Object localObject1 = null;
      List localList = null;
      Object localObject4 = null;
      int j = 0;
      int k;
      // Sequential formats supply all three elements in order, and j = 7 marks them all present.
      if (bool)
      {
        localObject1 = (JsonPayload)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 0, JsonPayloadSerializer.INSTANCE, null);
        localList = (List)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 1, arrayOfKSerializer[1], null);
        localObject4 = (IlockItLockParameters)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 2, IlockItLockParameters.Companion.serializer(), null);
        j = 7;
      }
      else
      {
        // Otherwise keys may come in any order until decodeElementIndex returns -1; each key sets
        // its bit in j, and an index above 2 aborts with an exception.
        while (i != 0)
        {
          k = localCompositeDecoder.decodeElementIndex(localSerialDescriptor);
          if (k != -1)
          {
            if (k != 0)
            {
              if (k != 1)
              {
                if (k != 2) {
                  throw new UnknownFieldException(k);
                }
                localObject4 = (IlockItLockParameters)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 2, IlockItLockParameters.Companion.serializer(), localObject4);
                j |= 0x4;
              }
              else
              {
                // The previously decoded list is passed in for a repeated key, and the result
                // replaces it.
                localList = (List)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 1, arrayOfKSerializer[1], localList);
                j |= 0x2;
              }
            }
            else
            {
              localObject1 = (JsonPayload)localCompositeDecoder.decodeNullableSerializableElement(localSerialDescriptor, 0, JsonPayloadSerializer.INSTANCE, localObject1);
              j |= 0x1;
            }
          }
          else {
            i = 0;
          }
        }
      }
      localCompositeDecoder.endStructure(localSerialDescriptor);
      // Example: input with only "moqo" gives j = 0x4, so automatic and unlockCodes become null.
      return new LockInformation(j, (JsonPayload)localObject1, localList, (IlockItLockParameters)localObject4, null);
    }
    
    @Override
    public void serialize(Encoder paramEncoder, Object paramObject)
    {
      writeValue(paramEncoder, (LockInformation)paramObject);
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
      return LockInformationSerializer.INSTANCE;
    }
  }
  
  public static final class Creator
    implements Parcelable.Creator<LockInformation>
  {
    @Override
    public final LockInformation createFromParcel(Parcel paramParcel)
    {
      // Stays null when the flag read below is 0, matching a null list on the writing side.
      ArrayList localArrayList = null;
      JsonPayload localJsonPayload = (JsonPayload)paramParcel.readParcelable(LockInformation.class.getClassLoader());
      // Reads in writeToParcel's order: automatic, then the list flag, size and codes, then moqo
      // as the last constructor argument.
      if (paramParcel.readInt() != 0)
      {
        int j = paramParcel.readInt();
        int i = 0;
        // Example: flag 1 and size 2 read two UnlockCode entries through UnlockCode.CREATOR; size
        // 0 gives an empty list.
        localArrayList = new ArrayList(j);
        while (i != j)
        {
          localArrayList.add(UnlockCode.CREATOR.createFromParcel(paramParcel));
          i++;
        }
      }
      return new LockInformation(localJsonPayload, localArrayList, (IlockItLockParameters)paramParcel.readParcelable(LockInformation.class.getClassLoader()));
    }
    
    @Override
    public final LockInformation[] newArray(int paramInt)
    {
      return new LockInformation[paramInt];
    }
  }
}
