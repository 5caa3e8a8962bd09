/*
 * Holds one priced service offer with its id, name, price, feature list, optional image and
 * partner actions, and moves it across two formats: kotlinx.serialization through the nested
 * serializer, and the Android Parcel through the nested creator. Serialization writes the fields
 * through writeSelf in descriptor index order 0 to 5. Decoding rebuilds the object through the
 * mask-taking constructor, which rejects input that lacks any field other than image. Parceling
 * writes the same six values in a fixed order, and createFromParcel must read them back in that
 * same order. The static childSerializers array, filled once at class load, supplies the features
 * list serializer to both directions.
 */
package app.area;

import action.PartnerActions;
import action.ActionListSerializer;

import app.model2.Feature;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Value type: equals and hashCode cover all six fields, so two instances decoded from the same
 * data compare equal as long as their features and actions compare equal.
 */
@Serializable
public final class AreaService implements Parcelable {

  public static final AreaServiceCompanion Companion = new AreaServiceCompanion(null);

  public static final int stableSize;

  /**
   * Indexed like the descriptor. Only slot 3 (features) holds a serializer; the other slots stay
   * null because those elements name their serializers directly where they are encoded or decoded.
   */
  public static final KSerializer[] childSerializers;

  /**
   * Parcelable entry point that Android uses to rebuild instances; the static block assigns it an
   * AreaServiceCreator.
   */
  public static final Parcelable.Creator<AreaService> CREATOR;
  public final PartnerActions actions;
  public final String id;
  /**
   * The only nullable field: it is left out of the required-field mask, and it becomes null when
   * decoded input omits it.
   */
  public final String image;
  public final String name;
  public final String price;
  public final List<Feature> features;

  /**
   * Rejects a null id, name, price, features or actions with an Intrinsics exception; only image
   * may be null.
   */
  public AreaService(String id, String name, String price, List<Feature> features, String image, PartnerActions actions) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(price, "price");
    Intrinsics.checkNotNullParameter(features, "features");
    Intrinsics.checkNotNullParameter(actions, "actions");
    this.id = id;
    this.name = name;
    this.price = price;
    this.features = features;
    this.image = image;
    this.actions = actions;
  }

  /**
   * Returns 0 because no special Parcel contents, such as file descriptors, are declared.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * kotlinx.serialization serializer for AreaService. A single shared INSTANCE, built in the
   * static initializer, owns the descriptor that both serialize and deserialize use.
   */
  public static final class AreaServiceSerializer
      implements GeneratedSerializer {

    public static final AreaServiceSerializer INSTANCE;

    public static final int stableSize;

    private static final SerialDescriptor descriptor;

    static {
      AreaServiceSerializer areaService = new AreaServiceSerializer();

      INSTANCE = areaService;

      stableSize = 8;

      // Descriptor with six elements. Indexes 0 to 5 are the element numbers used in every encode
      // and decode call below. The second addElement argument marks an element as optional, and
      // only image is marked that way.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.AreaService", (GeneratedSerializer) areaService, 6);
      generatedDescriptor.addElement("id", false);

      generatedDescriptor.addElement("name", false);

      generatedDescriptor.addElement("price", false);

      generatedDescriptor.addElement("features", false);
      generatedDescriptor.addElement("image", true);

      generatedDescriptor.addElement("actions", false);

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
     * Reads the structure in one of two modes and records a bit for each element seen: 1 id, 2
     * name, 4 price, 8 features, 16 image, 32 actions. It passes that mask to the mask
     * constructor, which enforces the required fields.
     */
    @Override
    public final AreaService deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      KSerializer[] childSerializers = AreaService.getChildSerializers();
      // When the format reports sequential decoding, the elements arrive in index order with none
      // missing, so all six are read directly without index lookups.
      boolean sequentially = input.decodeSequentially();
      int unknownType = 0;

      int seen;
      String id;
      String price;
      String name;
      List features;
      String image;
      PartnerActions actions;
      if (sequentially) {
        id = input.decodeStringElement(serialDescriptor, 0);
        name = input.decodeStringElement(serialDescriptor, 1);
        price = input.decodeStringElement(serialDescriptor, 2);
        features = (List) input.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], null);

        // image uses the nullable String serializer, so an explicit null in the input decodes to
        // null instead of failing.
        image = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) StringSerializer.INSTANCE, null);
        actions = (PartnerActions) input.decodeSerializableElement(serialDescriptor, 5, (KSerializer) ActionListSerializer.INSTANCE, null);
        // 63 is all six bits (1+2+4+8+16+32), since sequential mode supplies every element.
        seen = 63;
      } else {

        String decodedId = null;
        name = null;
        features = null;
        image = null;
        actions = null;
        String decodedPrice = null;
        boolean reading = true;

        // Indexed mode: the decoder returns element indexes in any order until -1 marks the end,
        // and each branch stores its value and sets that element's bit.
        while (reading) {
          int index = input.decodeElementIndex(serialDescriptor);
          switch (index) {
            case -1:
              reading = false;
              break;
            case 0:
              decodedId = input.decodeStringElement(serialDescriptor, 0);
              unknownType |= 1;
              break;
            case 1:
              name = input.decodeStringElement(serialDescriptor, 1);
              unknownType |= 2;
              break;
            case 2:
              decodedPrice = input.decodeStringElement(serialDescriptor, 2);
              unknownType |= 4;
              break;
            case 3:
              // The value read so far is passed as the previous value, so if features appears more
              // than once, the list serializer receives what was already decoded.
              features = (List) input.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], features);
              unknownType |= 8;
              break;
            case 4:
              image = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) StringSerializer.INSTANCE, image);
              unknownType |= 16;
              break;
            case 5:
              actions = (PartnerActions) input.decodeSerializableElement(serialDescriptor, 5, (KSerializer) ActionListSerializer.INSTANCE, actions);
              unknownType |= 32;
              break;
            // An index outside 0 to 5 aborts decoding with UnknownFieldException.
            default:
              throw new UnknownFieldException(index);
          }
        }

        id = decodedId;
        seen = unknownType;
        price = decodedPrice;
      }

      input.endStructure(serialDescriptor);
      // Example: input with id, name, price and features but no actions yields mask 15. Since 15 &
      // 47 is 15, not 47, the constructor throws a missing-field exception.
      return new AreaService(seen, id, name, price, features, image, actions, null);
    }

    /**
     * Serializers in descriptor order: three plain String serializers, the features list
     * serializer from the shared array, a nullable String for image, and ActionListSerializer for
     * actions.
     */
    @Override
    public final KSerializer[] childSerializers() {
      KSerializer serializers[] = AreaService.getChildSerializers();
      KSerializer stringSerializer = (KSerializer) StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, (KSerializer) stringSerializer, (KSerializer) stringSerializer, (KSerializer) serializers[3], (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) ActionListSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      this.serialize(encoder, (AreaService) o);
    }

    /**
     * beginStructure and endStructure bracket writeSelf, which emits the elements in between.
     */
    public final void serialize(Encoder encoder, AreaService value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      AreaService.writeSelf(value, output, serialDescriptor);
      output.endStructure(serialDescriptor);
    }
  }

  public static final class AreaServiceCompanion {

    public AreaServiceCompanion() {
    }

    public AreaServiceCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer serializer() {
      return (KSerializer) AreaService.AreaServiceSerializer.INSTANCE;
    }
  }

  /**
   * Rebuilds an instance in exactly the order writeToParcel wrote it: three strings, a feature
   * count, that many features, the image string, then actions.
   */
  public static final class AreaServiceCreator implements Parcelable.Creator<AreaService> {
    @Override
    public final AreaService createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");

      String id = parcel.readString();
      String name = parcel.readString();
      String price = parcel.readString();
      int size = parcel.readInt();
      ArrayList<Feature> features = new ArrayList<Feature>(size);

      // The count that writeToParcel wrote sizes the list, and the loop stops when i reaches it; a
      // count of 0 yields an empty list.
      for (int i = 0; i != size; ++i) {
        features.add((Feature) parcel.readParcelable(AreaService.class.getClassLoader()));
      }

      List list = (List) features;
      // image is read before actions to match the write order; reading them the other way round
      // would misalign the rest of the parcel.
      return new AreaService(id, name, price, list, parcel.readString(), (PartnerActions) parcel.readParcelable(AreaService.class.getClassLoader()));
    }

    @Override
    public final AreaService[] newArray(int size) {
      return new AreaService[size];
    }
  }

  public final PartnerActions getActions() {
    return this.actions;
  }

  public final String getId() {
    return this.id;
  }

  public final String getImage() {
    return this.image;
  }

  public static final KSerializer[] getChildSerializers() {
    return childSerializers;
  }

  public final String getName() {
    return this.name;
  }

  public final String getPrice() {
    return this.price;
  }

  /**
   * Compares fields in declaration order using Intrinsics.areEqual, which treats two nulls as
   * equal; this only matters for image.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AreaService)) {
      return false;
    } else {
      AreaService otherService = (AreaService) other;
      if (!Intrinsics.areEqual(id, otherService.id)) {
        return false;
      } else if (!Intrinsics.areEqual(name, otherService.name)) {
        return false;
      } else if (!Intrinsics.areEqual(price, otherService.price)) {
        return false;
      } else if (!Intrinsics.areEqual(features, otherService.features)) {
        return false;
      } else if (!Intrinsics.areEqual(image, otherService.image)) {
        return false;
      } else {
        return Intrinsics.areEqual(actions, otherService.actions);
      }
    }
  }

  /**
   * Combines the six field hashes with multiplier 31, in the same order that equals compares them;
   * a null image contributes 0.
   */
  @Override
  public int hashCode() {
    int idHash = id.hashCode();
    int nameHash = name.hashCode();
    int priceHash = price.hashCode();
    int featuresHash = features.hashCode();
    String imageValue = image;
    int imageHash = 0;
    int result = ((idHash * 31 + nameHash) * 31 + priceHash) * 31 + featuresHash;
    if (imageValue != null) {
      imageHash = imageValue.hashCode();
    }

    return (result * 31 + imageHash) * 31 + actions.hashCode();
  }

  @Override
  public String toString() {
    return "AreaService(id=" + id + ", name=" + name + ", price=" + price + ", features=" + features + ", image=" + image + ", actions=" + actions + ")";
  }

  /**
   * Writes in the order AreaServiceCreator reads: the feature list goes out as its size followed
   * by each Feature as a Parcelable, and actions goes out cast to Parcelable.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    parcel.writeString(id);
    parcel.writeString(name);
    parcel.writeString(price);
    List featureList = features;
    parcel.writeInt(featureList.size());

    Iterator iterator = featureList.iterator();

    while (iterator.hasNext()) {
      parcel.writeParcelable((Parcelable) iterator.next(), flags);
    }

    parcel.writeString(image);
    parcel.writeParcelable((Parcelable) actions, flags);
  }

  /**
   * Encodes the elements by index in descriptor order. image is skipped when it is null unless the
   * format asks for defaults through shouldEncodeElementDefault; the decoder's null fallback
   * restores the omitted value.
   */
  public static final void writeSelf(AreaService self, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
    KSerializer[] serializers = AreaService.getChildSerializers();
    encoder.encodeStringElement(serialDescriptor, 0, self.id);
    encoder.encodeStringElement(serialDescriptor, 1, self.name);
    encoder.encodeStringElement(serialDescriptor, 2, self.price);
    encoder.encodeSerializableElement(serialDescriptor, 3, serializers[3], self.features);

    if (encoder.shouldEncodeElementDefault(serialDescriptor, 4) || self.image != null) {
      encoder.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) StringSerializer.INSTANCE, self.image);
    }

    encoder.encodeSerializableElement(serialDescriptor, 5, (KSerializer) ActionListSerializer.INSTANCE, self.actions);
  }

  static {
    stableSize = 8;
    // Only index 3 needs an instance here, an ArrayList serializer that wraps Feature's
    // serializer. The null slots are never read, because the other elements use their serializers
    // directly.
    KSerializer[] serializers = new KSerializer[]{null, null, null, new ArrayListSerializer((KSerializer) Feature.FeatureSerializer.INSTANCE), null, null};
    CREATOR = new AreaServiceCreator();
    childSerializers = serializers;
  }

  /**
   * Called by deserialize with seen as the element mask. 47 (1+2+4+8+32) covers every element
   * except image, so any missing required element throws before a field is assigned.
   */
  public AreaService(int seen, String id, String name, String price, List features, String image, PartnerActions actions, SerializationConstructorMarker marker) {
    if (47 != (seen & 47)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 47, AreaServiceSerializer.INSTANCE.getDescriptor());
    }

    this.id = id;
    this.name = name;
    this.price = price;
    this.features = features;
    // If bit 16 is clear, image was absent from the input and is set to null, whatever argument
    // was passed.
    if ((seen & 16) == 0) {
      this.image = null;
    } else {
      this.image = image;
    }

    this.actions = actions;
  }
}
