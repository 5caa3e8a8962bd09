/*
 * Wraps a list of AreaService entries together with optional messages and location, and carries it
 * through kotlinx.serialization and an Android Parcel much as AreaService does. Unlike
 * AreaService, every serialized element is optional. The mask constructor turns a missing messages
 * or location into null and a missing services list into an empty list. writeSelf omits null
 * values and an empty list unless the format asks for defaults. The Parcel path writes messages
 * and location as Parcelables, then a count and each AreaService through its own writeToParcel;
 * the creator reads them back in that order using AreaService.CREATOR.
 */
package app.area;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.model.Location2;
import app.model.Messages;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Value type whose equals and hashCode cover all three fields; messages and location may be null
 * on either side.
 */
@Serializable
public final class AreaServiceEnvelope implements Parcelable {

  public static final AreaServiceEnvelopeCompanion Companion = new AreaServiceEnvelopeCompanion(null);

  public static final int stableSize;

  /**
   * Indexed like the descriptor. Only slot 2 holds a serializer, the list serializer for services.
   */
  public static final KSerializer[] childSerializers;

  public static final Parcelable.Creator<AreaServiceEnvelope> CREATOR;
  public final Location2 location;
  public final Messages messages;
  public final List<AreaService> services;

  /**
   * Only services is checked for null; messages and location may be null.
   */
  public AreaServiceEnvelope(Messages messages, Location2 location, List<AreaService> services) {
    Intrinsics.checkNotNullParameter(services, "service");
    this.messages = messages;
    this.location = location;
    this.services = services;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Reads messages, location, a count, then that many AreaService records. Each record goes
   * through AreaService.CREATOR directly, matching writeToParcel, which calls each service's
   * writeToParcel directly and writes no per-item class name.
   */
  public static final class AreaServiceEnvelopeCreator implements Parcelable.Creator<AreaServiceEnvelope> {
    @Override
    public final AreaServiceEnvelope createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      Messages messages = (Messages) parcel.readParcelable(AreaServiceEnvelope.class.getClassLoader());
      Location2 location2 = (Location2) parcel.readParcelable(AreaServiceEnvelope.class.getClassLoader());
      int size = parcel.readInt();
      ArrayList<AreaService> services = new ArrayList<AreaService>(size);

      // A count of 0 gives an empty ArrayList.
      for (int i = 0; i != size; ++i) {
        services.add(AreaService.CREATOR.createFromParcel(parcel));
      }

      List list = (List) services;
      return new AreaServiceEnvelope(messages, location2, list);
    }

    @Override
    public final AreaServiceEnvelope[] newArray(int size) {
      return new AreaServiceEnvelope[size];
    }
  }

  public static final class AreaServiceEnvelopeSerializer
      implements GeneratedSerializer {

    public static final AreaServiceEnvelopeSerializer INSTANCE;

    public static final int stableSize;

    private static final SerialDescriptor descriptor;

    static {
      AreaServiceEnvelopeSerializer areaServiceEnvelop = new AreaServiceEnvelopeSerializer();

      INSTANCE = areaServiceEnvelop;

      stableSize = 8;

      // Three elements, all marked optional, so input may omit any of them.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.AreaServiceEnvelope", (GeneratedSerializer) areaServiceEnvelop, 3);
      generatedDescriptor.addElement("messages", true);

      generatedDescriptor.addElement("location", true);

      generatedDescriptor.addElement("services", true);

      descriptor = (SerialDescriptor) generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer) this);
    }

    /**
     * Records a bit for each element seen (1 messages, 2 location, 4 services). The mask
     * constructor uses each cleared bit to pick a default instead of throwing.
     */
    @Override
    public final AreaServiceEnvelope deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      KSerializer[] childSerializers = AreaServiceEnvelope.getChildSerializers();
      boolean sequentially = input.decodeSequentially();
      Messages messages = null;
      List serviceList = null;
      Location2 location = null;
      int unknownType = 0;

      int seen;
      List decodedServices;
      Location2 decodedLocation;
      // Sequential decoding supplies all three elements in order, so the mask is 7.
      if (sequentially) {
        messages = (Messages) input.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) Messages.MessagesSerializer.INSTANCE, null);
        location = (Location2) input.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) Location2.Serializer.INSTANCE, null);
        serviceList = (List) input.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], null);
        seen = 7;
        decodedLocation = location;
        decodedServices = serviceList;
      } else {

        boolean reading = true;
        while (reading) {
          // Indexed mode loops until -1. Indexes 0, 1 and 2 each decode their element and set its
          // bit; any other index raises UnknownFieldException.
          int index = input.decodeElementIndex(serialDescriptor);
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                if (index != 2) {
                  throw new UnknownFieldException(index);
                }

                serviceList = (List) input.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], serviceList);
                unknownType |= 4;
              } else {
                location = (Location2) input.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) Location2.Serializer.INSTANCE, location);
                unknownType |= 2;
              }
            } else {
              messages = (Messages) input.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) Messages.MessagesSerializer.INSTANCE, messages);
              unknownType |= 1;
            }
          } else {
            reading = false;
          }
        }

        seen = unknownType;
        decodedLocation = location;
        decodedServices = serviceList;
      }

      input.endStructure(serialDescriptor);
      // Example: input with only services gives mask 4, so messages and location become null while
      // the decoded services list is kept.
      return new AreaServiceEnvelope(seen, messages, decodedLocation, decodedServices, null);
    }

    /**
     * Nullable wrappers for messages and location match their nullable fields; services uses the
     * shared list serializer.
     */
    @Override
    public final KSerializer[] childSerializers() {
      KSerializer[] childSerializers = AreaServiceEnvelope.getChildSerializers();
      return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable((KSerializer) Messages.MessagesSerializer.INSTANCE), (KSerializer) BuiltinSerializersKt.getNullable((KSerializer) Location2.Serializer.INSTANCE), (KSerializer) childSerializers[2]};
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      this.serialize(encoder, (AreaServiceEnvelope) o);
    }

    /**
     * beginStructure and endStructure bracket writeSelf, which emits the elements in between.
     */
    public final void serialize(Encoder encoder, AreaServiceEnvelope value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      AreaServiceEnvelope.writeSelf(value, output, serialDescriptor);
      output.endStructure(serialDescriptor);
    }
  }

  public static final class AreaServiceEnvelopeCompanion {

    public AreaServiceEnvelopeCompanion() {
    }

    public AreaServiceEnvelopeCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer serializer() {
      return (KSerializer) AreaServiceEnvelope.AreaServiceEnvelopeSerializer.INSTANCE;
    }
  }

  public final Location2 getLocation() {
    return this.location;
  }

  public final Messages getMessages() {
    return this.messages;
  }

  public final List<AreaService> getServices() {
    return this.services;
  }

  public static final KSerializer[] getChildSerializers() {
    return childSerializers;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AreaServiceEnvelope)) {
      return false;
    } else {
      AreaServiceEnvelope otherEnvelope = (AreaServiceEnvelope) other;
      if (!Intrinsics.areEqual(messages, otherEnvelope.messages)) {
        return false;
      } else if (!Intrinsics.areEqual(location, otherEnvelope.location)) {
        return false;
      } else {
        return Intrinsics.areEqual(services, otherEnvelope.services);
      }
    }
  }

  /**
   * A null messages or location contributes 0. When both are null the result works out to (0*31 +
   * 0)*31 + services.hashCode(), which is just services.hashCode().
   */
  @Override
  public int hashCode() {
    Messages messagesValue = messages;
    int locationHash = 0;
    int result;
    if (messagesValue == null) {
      result = 0;
    } else {
      result = messagesValue.hashCode();
    }

    result *= 31;
    Location2 locationValue = location;
    if (locationValue != null) {
      locationHash = locationValue.hashCode();
    }

    return (result + locationHash) * 31 + services.hashCode();
  }

  @Override
  public String toString() {
    return "AreaServiceEnvelope(messages=" + messages + ", location=" + location + ", service=" + services + ")";
  }

  /**
   * The order here must match AreaServiceEnvelopeCreator: two Parcelables, the list size, then
   * each service written inline.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    parcel.writeParcelable(messages, flags);
    parcel.writeParcelable(location, flags);
    List serviceList = services;
    parcel.writeInt(serviceList.size());

    Iterator iterator = serviceList.iterator();

    while (iterator.hasNext()) {
      ((AreaService) iterator.next()).writeToParcel(parcel, flags);
    }

  }

  /**
   * Each element is written only when the format requests defaults or the value differs from the
   * default the mask constructor would restore: null for messages and location, an empty list for
   * services. An empty services list therefore survives a round trip by being omitted.
   */
  public static final void writeSelf(AreaServiceEnvelope self, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
    KSerializer[] serializers = AreaServiceEnvelope.getChildSerializers();
    if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.messages != null) {
      encoder.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) Messages.MessagesSerializer.INSTANCE, self.messages);
    }

    if (encoder.shouldEncodeElementDefault(serialDescriptor, 1) || self.location != null) {
      encoder.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer) Location2.Serializer.INSTANCE, self.location);
    }

    // The check uses list equality, so any empty list is omitted, not only the emptyList instance.
    if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(self.services, CollectionsKt.emptyList())) {
      encoder.encodeSerializableElement(serialDescriptor, 2, serializers[2], self.services);
    }

  }

  static {
    stableSize = 8;
    // Only index 2 needs an instance: an ArrayList serializer over AreaService's serializer.
    // Because of that, each service's required-field check also applies inside the list.
    KSerializer[] serializers = new KSerializer[]{null, null, new ArrayListSerializer((KSerializer) AreaService.AreaServiceSerializer.INSTANCE)};
    CREATOR = new AreaServiceEnvelopeCreator();
    childSerializers = serializers;
  }

  /**
   * Takes the decoder's mask. With no required elements it never throws, and each cleared bit
   * substitutes a default.
   */
  public AreaServiceEnvelope(int seen, Messages messages, Location2 location, List services, SerializationConstructorMarker marker) {
    if ((seen & 1) == 0) {
      this.messages = null;
    } else {
      this.messages = messages;
    }

    if ((seen & 2) == 0) {
      this.location = null;
    } else {
      this.location = location;
    }

    // A missing services element becomes an empty list, not null, so getServices returns a list
    // even for input without that key.
    if ((seen & 4) == 0) {
      this.services = CollectionsKt.emptyList();
    } else {
      this.services = services;
    }

  }
}
