/*
 * Wraps a list of blips and maps it to and from a JSON object with one required key, blips. The
 * shared SERIALIZERS array supplies the list serializer, built on AnyBlip's serializer, to write,
 * childSerializers and deserialize alike, so all three agree on element 0. Deserialization records
 * in a one-bit mask whether the key was met, and the mask-taking constructor throws when it was
 * not.
 */
package app.area;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import blips.AnyBlip;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class FlowRadarResponse {
  public static final Companion Companion = new Companion(null);
  public final List blips;
  /**
   * Index 0 holds an ArrayListSerializer over AnyBlip.AnyBlipSerializer, so each list entry is
   * decoded by that serializer.
   */
  public static final KSerializer[] SERIALIZERS = new KSerializer[] { new ArrayListSerializer(AnyBlip.AnyBlipSerializer.INSTANCE) };
  public static final int SERIAL_BITS = 8;

  /**
   * Bit 1 marks blips as read. Input without the key, such as {}, gives seen = 0, so a missing
   * field exception is thrown and no instance is built.
   */
  public FlowRadarResponse(int seen, List blips, SerializationConstructorMarker serialConstructorMarker) {
    if (1 != (seen & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
    }
    this.blips = blips;
  }

  public static final KSerializer[] getChildSerializers() {
    return SERIALIZERS;
  }

  /**
   * blips is required, so it is written every time, even when the list is empty.
   */
  public static final void write(FlowRadarResponse self, CompositeEncoder compositeEncoder, SerialDescriptor serialDesc) {
    compositeEncoder.encodeSerializableElement(serialDesc, 0, SERIALIZERS[0], self.blips);
  }

  public final List getBlips() {
    return this.blips;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FlowRadarResponse)) {
      return false;
    }
    FlowRadarResponse that = (FlowRadarResponse)other;
    return Intrinsics.areEqual(this.blips, that.blips);
  }

  /**
   * Delegates to the list's hashCode, matching equals, which compares the lists.
   */
  public int hashCode() {
    return this.blips.hashCode();
  }

  public String toString() {
    return "FlowRadarResponse(blips=" + this.blips + ")";
  }

  public static final class Companion {
    public Companion() {
    }
    public final KSerializer<FlowRadarResponse> serializer() {
      return Serializer.INSTANCE;
    }
    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  /**
   * The single instance is created in the static block together with a one-element descriptor
   * whose blips element is not optional.
   */
  public static final class Serializer implements GeneratedSerializer<FlowRadarResponse> {
    public static final Serializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int SERIAL_BITS = 8;
    static {
      Serializer serializer = new Serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.FlowRadarResponse", serializer, 1);
      serialDesc.addElement("blips", false);
      descriptor = serialDesc;
    }
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    public KSerializer[] childSerializers() {
      return new KSerializer[]{FlowRadarResponse.getChildSerializers()[0]};
    }
    public FlowRadarResponse deserialize(Decoder decoder) {
      int seen;
      List blips;
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = FlowRadarResponse.Serializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      KSerializer[] typeHints = FlowRadarResponse.getChildSerializers();
      // Sequential decoding reads the only element directly and marks it seen.
      if(composite.decodeSequentially()){
            blips = (List)composite.decodeSerializableElement(descriptor, 0, typeHints[0], null);
            seen = 1;
      } else{
            blips = null;

            // In this branch decodeSequentially is only the loop flag for key-by-key reading; it
            // turns false when decodeElementIndex returns -1.
            boolean decodeSequentially = true;
            seen = 0;
            while(decodeSequentially){
                  int index = composite.decodeElementIndex(descriptor);
                  if(index == -1){
                        decodeSequentially = false;
                        continue;
                  } else if(index == 0){
                        // A repeated blips key hands the earlier list to the serializer as its
                        // previous value, and seen stays 1.
                        blips = (List)composite.decodeSerializableElement(descriptor, 0, typeHints[0], blips);
                        seen = 1;
                        continue;
                  } else{
                        // Any other index ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                  }
            }
      }
      composite.endStructure(descriptor);
      // If the loop ended without ever seeing index 0, seen is still 0 and the constructor throws.
      return new FlowRadarResponse(seen, blips, (SerializationConstructorMarker)null);
    }
    public void serialize(Encoder encoder, FlowRadarResponse value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = FlowRadarResponse.Serializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      FlowRadarResponse.write(value, composite, descriptor);
      composite.endStructure(descriptor);
    }
  }
}
