/*
 * Holds a hint text and a retry flag and converts them with kotlinx.serialization.
 * RouteGroupHintSerializer writes both fields through write$Self at element indices 0 and 1.
 * deserialize reads them back, records the elements it has seen in a bitmask, and builds the
 * object through the marker constructor, which rejects input lacking either element.
 * Companion.serializer exposes the single serializer instance.
 */
package routing.model;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class RouteGroupHint {
  public final String text;

  public final boolean retry;
  public static final Companion Companion = new Companion(null);

  public RouteGroupHint(String text, boolean retry) {
    Intrinsics.checkNotNullParameter(text, "text");
    this.text = text;
    this.retry = retry;
  }

  /**
   * Bit 0 of seen1 marks text and bit 1 marks retry. For example, seen1 = 1 (only text) gives 1 &
   * 3 = 1, which is not 3, so the missing-field exception is thrown before any field is assigned.
   */
  public RouteGroupHint(int seen1, String text, boolean retry, SerializationConstructorMarker serializationConstructorMarker
  ) {
    // Both fields are required.
    if (3 != (seen1 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, RouteGroupHint.RouteGroupHintSerializer.INSTANCE.getDescriptor());
    }

    this.text = text;
    this.retry = retry;
  }

  /**
   * Element indices here must match the descriptor order and the cases in deserialize: text is
   * index 0 and retry is index 1.
   */
  public static final void write$Self$routing_release(
      RouteGroupHint self,
      CompositeEncoder output,
      SerialDescriptor serialDesc) {
    output.encodeStringElement(serialDesc, 0, self.text);
    output.encodeBooleanElement(serialDesc, 1, self.retry);
  }

  public final boolean isRetry() {
    return this.retry;
  }

  public final String getText() {
    return this.text;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof RouteGroupHint)) {
      return false;
    } else {
      RouteGroupHint that = (RouteGroupHint) other;
      if (!Intrinsics.areEqual(this.text, that.text)) {
        return false;
      } else {
        return this.retry == that.retry;
      }
    }
  }

  @Override
  public int hashCode() {
    var result = this.text.hashCode();
    return result * 31 + Boolean.hashCode(this.retry);
  }

  @Override
  public String toString() {
    return "RouteGroupHint(text=" + this.text + ", retry=" + this.retry + ")";
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final KSerializer serializer() {
      return RouteGroupHint.RouteGroupHintSerializer.INSTANCE;
    }
  }

  public static final class RouteGroupHintSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it.
     */
    public static final RouteGroupHint.RouteGroupHintSerializer INSTANCE = new RouteGroupHint.RouteGroupHintSerializer();
    public static final int fieldMask;
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
      // Serializers are listed in element order: a string for text and a boolean for retry.
      return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final RouteGroupHint deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String text;
      boolean retry;
      int seen;

      // When the format promises sequential decoding, both elements are read directly and counted
      // as seen.
      if (composite.decodeSequentially()) {
        // Fields come in declaration order.
        text = composite.decodeStringElement(descriptor, 0);
        retry = composite.decodeBooleanElement(descriptor, 1);
        seen = 3;
      } else {
        boolean done = false;
        // These defaults hold only until an element is read. A missing element leaves its bit
        // clear, so the constructor throws instead of using the default.
        retry = false;
        seen = 0;
        text = null;
        while (!done) {
          int index = composite.decodeElementIndex(descriptor);
          switch (index) {
            // -1 means the decoder has no more elements.
            case -1:
              done = true;
              break;
            case 0:
              text = composite.decodeStringElement(descriptor, 0);
              seen |= 1;
              break;
            case 1:
              retry = composite.decodeBooleanElement(descriptor, 1);
              seen |= 2;
              break;
            // Any index beyond the two descriptor elements fails with UnknownFieldException rather
            // than being skipped.
            default:
              throw new UnknownFieldException(index);
          }
        }
      }

      // The structure is ended before construction, so a missing-field exception comes only after
      // the decoder has consumed the whole object.
      composite.endStructure(descriptor);
      return new RouteGroupHint(seen, text, retry, null);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Untyped entry point for the interface; a value that is not a RouteGroupHint fails the
      // cast.
      serialize(encoder, (RouteGroupHint) value);
    }

    public final void serialize(Encoder encoder, RouteGroupHint value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      RouteGroupHint.write$Self$routing_release(value, output, descriptor);
      output.endStructure(descriptor);
    }

    static {
      fieldMask = 8;
      // Declares two elements. The serial name given here is what the descriptor reports, not the
      // Java package of this class.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.routing.data.model.RouteGroupHint", INSTANCE, 2);
      // false marks each element as required, and the constructor's mask check enforces this.
      serialDesc.addElement("text", false);
      serialDesc.addElement("retry", false);
      descriptor = serialDesc;
    }
  }
}
