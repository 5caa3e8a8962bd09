/*
 * Describes one transport line on a route, with a required line name and an optional direction and
 * short line name, and converts it to and from kotlinx.serialization data and an Android Parcel.
 * Serialization goes through the nested serializer, whose descriptor names the third element
 * line_short, and through writeSelf. Decoding collects a mask of the elements seen, and the mask
 * constructor requires only line. getLineLabel and getSecondaryLabel derive display text from the
 * stored fields, and a Parcel holds the three values as strings in field order.
 */
package app.route;

import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

/**
 * Value type comparing direction, line and lineShort with Intrinsics.areEqual, so two null
 * directions or two null short names count as equal.
 */
@Serializable
public final class TransportJson implements Parcelable {

  public static final TransportJsonCompanion Companion = new TransportJsonCompanion(null);

  public static final Parcelable.Creator<TransportJson> CREATOR = new TransportJsonCreator();
  public final String direction;
  public final String line;
  public final String lineShort;

  /**
   * Only line is checked for null; direction and lineShort may be null.
   */
  public TransportJson(String direction, String line, String lineShort) {
    Intrinsics.checkNotNullParameter(line, "line");
    this.direction = direction;
    this.line = line;
    this.lineShort = lineShort;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * kotlinx.serialization serializer for TransportJson. Its single INSTANCE owns the descriptor
   * used by both directions.
   */
  public static final class TransportJsonSerializer
      implements GeneratedSerializer {

    public static final TransportJsonSerializer INSTANCE;

    public static final int stableSize;

    private static final SerialDescriptor descriptor;

    static {
      TransportJsonSerializer descriptor0 = new TransportJsonSerializer();

      INSTANCE = descriptor0;
      stableSize = 8;

      PluginGeneratedSerialDescriptor generatedDescriptor =
          new PluginGeneratedSerialDescriptor("at.mobility.core.data.model.route.TransportJson", (GeneratedSerializer) descriptor0, 3);

      // Only line is required; direction and line_short are optional and fall back to null. The
      // serialized key for lineShort is line_short, not the field name.
      generatedDescriptor.addElement("direction", true);
      generatedDescriptor.addElement("line", false);
      generatedDescriptor.addElement("line_short", true);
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
     * Records a bit for each element seen: 1 direction, 2 line, 4 lineShort. The mask constructor
     * then checks bit 2.
     */
    @Override
    public final TransportJson deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder inputStream = decoder.beginStructure(serialDescriptor);
      String direction = null;
      int bitMask = 0;
      String line;

      int seen;
      String lineShort;
      // Sequential decoding reads all three elements in order, so the mask is 7.
      if (inputStream.decodeSequentially()) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        direction = (String) inputStream.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) stringSerializer, null);
        line = inputStream.decodeStringElement(serialDescriptor, 1);
        String decodedLineShort = (String) inputStream.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) stringSerializer, null);
        seen = 7;
        lineShort = decodedLineShort;
      } else {
        line = null;
        String pendingLineShort = null;
        boolean reading = true;

        while (reading) {
          int index = inputStream.decodeElementIndex(serialDescriptor);
          // Indexed mode loops until -1. Indexes 0 to 2 store their element and set its bit; any
          // other index raises UnknownFieldException.
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                if (index != 2) {
                  throw new UnknownFieldException(index);
                }

                pendingLineShort = (String) inputStream.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) StringSerializer.INSTANCE, pendingLineShort);
                bitMask |= 4;
              } else {
                line = inputStream.decodeStringElement(serialDescriptor, 1);
                bitMask |= 2;
              }
            } else {
              direction = (String) inputStream.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) StringSerializer.INSTANCE, direction);
              bitMask |= 1;
            }
          } else {
            reading = false;
          }
        }

        lineShort = pendingLineShort;
        seen = bitMask;
      }

      inputStream.endStructure(serialDescriptor);
      // Example: input with only line gives mask 2, and since 2 & 2 is 2, construction succeeds
      // with null direction and lineShort. Input without line yields a mask without bit 2, which
      // throws a missing-field exception.
      return new TransportJson(seen, direction, line, lineShort, null);
    }

    /**
     * Serializers in descriptor order: nullable String for direction, plain String for line,
     * nullable String for lineShort.
     */
    @Override
    public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{(KSerializer) BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) stringSerializer, (KSerializer) BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
      this.serialize(encoder, (TransportJson) o);
    }

    public final void serialize(Encoder encoder, TransportJson value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      TransportJson.writeSelf(value, output, serialDescriptor);
      output.endStructure(serialDescriptor);
    }
  }

  /**
   * Reads three strings in the order writeToParcel wrote them; the public constructor then rejects
   * a null line.
   */
  public static final class TransportJsonCreator implements Parcelable.Creator<TransportJson> {

    @Override
    public final TransportJson createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new TransportJson(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final TransportJson[] newArray(int size) {
      return new TransportJson[size];
    }
  }

  public static final class TransportJsonCompanion {
    public TransportJsonCompanion() {
    }

    public TransportJsonCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer serializer() {
      return TransportJsonSerializer.INSTANCE;
    }
  }

  public final String getDirection() {
    return direction;
  }

  public final String getLine() {
    return line;
  }

  public final String getLineShort() {
    return lineShort;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TransportJson)) {
      return false;
    } else {
      TransportJson otherJson = (TransportJson) other;
      if (!Intrinsics.areEqual(direction, otherJson.direction)) {
        return false;
      } else if (!Intrinsics.areEqual(line, otherJson.line)) {
        return false;
      } else {
        return Intrinsics.areEqual(lineShort, otherJson.lineShort);
      }
    }
  }

  /**
   * Example with direction and lineShort both null: (0*31 + line.hashCode())*31 + 0, which equals
   * 31 * line.hashCode().
   */
  @Override
  public int hashCode() {
    String value = direction;
    int lineShortHash = 0;
    int result;
    if (value == null) {
      result = 0;
    } else {
      result = value.hashCode();
    }

    result = (result * 31 + line.hashCode()) * 31;
    value = lineShort;
    if (value != null) {
      lineShortHash = value.hashCode();
    }

    return result + lineShortHash;
  }

  @Override
  public String toString() {
    return "TransportJson(direction=" + direction + ", line=" + line + ", lineShort=" + lineShort + ")";
  }

  /**
   * Writes direction, line and lineShort in the same order TransportJsonCreator reads them; null
   * strings are allowed.
   */
  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    parcel.writeString(direction);
    parcel.writeString(line);
    parcel.writeString(lineShort);
  }

  /**
   * direction and lineShort are omitted when null unless the format requests defaults; line is
   * written every time.
   */
  public static final void writeSelf(TransportJson self, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
    if (encoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.direction != null) {
      encoder.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer) StringSerializer.INSTANCE, self.direction);
    }

    encoder.encodeStringElement(serialDescriptor, 1, self.line);
    if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || self.lineShort != null) {
      encoder.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) StringSerializer.INSTANCE, self.lineShort);
    }
  }

  /**
   * 2 is line's bit, the only element the input must contain.
   */
  public TransportJson(int seen, String direction, String line, String lineShort, SerializationConstructorMarker marker) {
    if (2 != (seen & 2)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 2, TransportJsonSerializer.INSTANCE.getDescriptor());
    }

    // A cleared bit for an optional element sets it to null, whatever argument was passed.
    if ((seen & 1) == 0) {
      this.direction = null;
    } else {
      this.direction = direction;
    }

    this.line = line;
    if ((seen & 4) == 0) {
      this.lineShort = null;
    } else {
      this.lineShort = lineShort;
    }
  }

  // The chip texts of a route result (ChipsViewKt): the short line name (else the line) as the
  // label, the full line name as the chip's content description.
  public final String getLineLabel() {
    // Example: with lineShort null and line "U1", this returns "U1"; with lineShort "U" it returns
    // "U".
    return lineShort != null ? lineShort : line;
  }

  /**
   * Returns the full line name whether or not lineShort is set.
   */
  public final String getSecondaryLabel() {
    return line;
  }
}
