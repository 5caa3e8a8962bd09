/*
 * Serializable request body that holds one geohash string under the serial name
 * first_known_location. Serializer.INSTANCE writes it through writeSelf and reads it back while
 * tracking found fields in a seen1 bitmask; the marker constructor checks that bitmask, so a
 * missing key fails deserialization. Companion.serializer exposes the same instance, and equals,
 * hashCode and toString use only geoHash.
 */
package app.network.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class FirstKnownLocationData {
  public FirstKnownLocationData(int seen1, String geoHash, SerializationConstructorMarker serializationConstructorMarker) {
    // Bit 0 marks first_known_location. For example, an input with no fields gives seen1 = 0, then
    // 1 != 0, which throws a missing-field exception naming this descriptor.
    if (1 != (seen1 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 1, Serializer.INSTANCE.getDescriptor());
    }
    this.geoHash = geoHash;
  }

  public static final class Serializer implements GeneratedSerializer {
    public static final Serializer INSTANCE;

    public static final int FIELD_COUNT = 8;

    static {
      Serializer $serializer = new Serializer();
      INSTANCE = $serializer;
      // Declares one element, marked non-optional by false, which matches the bit check in the
      // marker constructor.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.imobility.startup.FirstKnownLocationData", $serializer, 1);
      pluginGeneratedSerialDescriptor.addElement("first_known_location", false);
      descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
      serialize(encoder, (FirstKnownLocationData)obj);
    }

    private static final SerialDescriptor descriptor;

    public final void serialize(Encoder encoder, FirstKnownLocationData value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = Serializer.descriptor;
      CompositeEncoder asd = encoder.beginStructure(descriptor);
      // writeSelf must run between beginStructure and endStructure on the same composite encoder.
      FirstKnownLocationData.writeSelf(value, asd, descriptor);
      asd.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
      // The single StringSerializer matches the string type of element 0.
      return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final FirstKnownLocationData deserialize(Decoder decoder) {
      String geoHash;
      int seen1;
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = Serializer.descriptor;
      CompositeDecoder asd = decoder.beginStructure(descriptor);
      // Decoders that promise elements in order read element 0 directly and set seen1 to 1,
      // skipping the index loop.
      boolean decodeAllElements = asd.decodeSequentially();
      if (decodeAllElements) {
        geoHash = asd.decodeStringElement(descriptor, 0);
        seen1 = 1;
      } else {
        boolean bool = true;
        geoHash = null;
        int index = 0;
        seen1 = 0;
        while (bool) {
          // Reads indices until -1 marks the end. Index 0 fills geoHash, and any other index
          // throws. For example, one present key yields 0 then -1, leaving seen1 = 1.
          index = asd.decodeElementIndex(descriptor);
          if (-1 != index) {
            seen1 = 1;
            if (0 == index) {
              geoHash = asd.decodeStringElement(descriptor, 0);
            } else {
              throw new UnknownFieldException(index);
            }
          } else {
            bool = false;
          }
        }
      }
      asd.endStructure(descriptor);
      // Hands the bitmask to the marker constructor, which throws if geoHash was never read.
      return new FirstKnownLocationData(seen1, geoHash, null);
    }
  }

  /**
   * Constructor for direct callers; it rejects a null geoHash.
   */
  public FirstKnownLocationData(String geoHash) {
    Intrinsics.checkNotNullParameter(geoHash, "geoHash");
    this.geoHash = geoHash;
  }

  @Override
  public boolean equals(Object o) {
    boolean bool;
    // Identity short-circuits to true, any other type is unequal, and the same type compares
    // geoHash only.
    if (this == o) {
      bool = true;
    }
    else if (!(o instanceof FirstKnownLocationData)) {
      bool = false;
    }
    else {
      bool = true;
      if (!Intrinsics.areEqual(geoHash, ((FirstKnownLocationData) (o)).geoHash)) {
        return false;
      }
    }
    return bool;
  }

  @Override
  public int hashCode() {
    // Consistent with equals, since both use only geoHash.
    return geoHash.hashCode();
  }

  @Override
  public String toString() {
    return "FirstKnownLocationData(geoHash=" + geoHash + ")";
  }

  public final String geoHash;

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns the shared Serializer.INSTANCE singleton.
     */
    public final KSerializer serializer() {
      return Serializer.INSTANCE;
    }
  }

  public static final Companion Companion = new Companion(null);

  /**
   * Writes geoHash as element 0, the same index the decoder reads back.
   */
  public static final void writeSelf(FirstKnownLocationData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    output.encodeStringElement(serialDesc, 0, self.geoHash);
  }

}
