/*
 * Holds a list of loading hint strings under the optional JSON key route_results and maps it
 * through kotlinx.serialization. Unlike FlowRadarResponse, its only element may be absent: the
 * mask-taking constructor substitutes an empty list, and write leaves out a list equal to the
 * empty list unless the format asks for defaults. The shared SERIALIZERS array gives write,
 * childSerializers and deserialize the same list-of-strings serializer for element 0.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class LoadingHints {
  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
  public final List routeResults;
  /**
   * ArrayListSerializer over StringSerializer, so each hint must be a JSON string.
   */
  public static final KSerializer[] SERIALIZERS = (KSerializer[])(new KSerializer[]{(KSerializer)(new ArrayListSerializer((KSerializer)StringSerializer.INSTANCE))});
  public static final int SERIAL_BITS = 8;

  /**
   * Worked cases: input with no route_results key leaves bit 1 clear and yields an empty list; a
   * route_results value of ["a"] yields that one-item list; an explicit null sets the bit, so
   * routeResults becomes null rather than empty.
   */
  public LoadingHints(int seen, List routeResults, SerializationConstructorMarker serialConstructorMarker) {
    if ((seen & 1) == 0) {
      this.routeResults = CollectionsKt.emptyList();
    } else {
      this.routeResults = routeResults;
    }

  }

  public static final KSerializer[] getChildSerializers() {
    return SERIALIZERS;
  }

  public static final void write(LoadingHints self, CompositeEncoder output, SerialDescriptor serialDesc) {
    KSerializer[] serializers = getChildSerializers();
    // Intrinsics.areEqual relies on List.equals, so any empty list, not only emptyList(), counts
    // as the default and is omitted.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.routeResults, CollectionsKt.emptyList())) {
      output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], self.routeResults);
    }

  }

  public final List getRouteResults() {
    return this.routeResults;
  }

  @Override
  public boolean equals(java.lang.Object other) {
    if (this != other) {
      if (!(other instanceof LoadingHints)) {
        return false;
      } else {
        LoadingHints that = (LoadingHints)other;
        return Intrinsics.areEqual(this.routeResults, that.routeResults);
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    List routeResults = this.routeResults;
    // Tolerates null because an explicit JSON null leaves routeResults null.
    return routeResults != null ? routeResults.hashCode() : 0;
  }

  @Override
  public java.lang.String toString() {
    return "LoadingHints(routeResults=" + this.routeResults + ")";
  }

  public static final class Serializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final int SERIAL_BITS = 8;
    public static final LoadingHints.Serializer INSTANCE;

    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public KSerializer[] childSerializers() {
      // Wrapped with getNullable, matching the nullable decoding used in deserialize.
      return new KSerializer[]{(KSerializer)BuiltinSerializersKt.getNullable(LoadingHints.getChildSerializers()[0])};
    }

    public LoadingHints deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = descriptor;
      CompositeDecoder dec = decoder.beginStructure(desc);
      KSerializer[] typeHints = LoadingHints.getChildSerializers();
      // Starts at 1 because sequential decoding always supplies element 0; the key-by-key branch
      // resets it to 0.
      int seen1 = 1;
      List routeResults;

      if (dec.decodeSequentially()) {
        routeResults = (List)dec.decodeNullableSerializableElement(desc, 0, typeHints[0], null);
      } else {
        seen1 = 0;
        routeResults = null;
        boolean keepReading = true;
        while(keepReading) {
          int index = dec.decodeElementIndex(desc);
          switch (index) {
            case -1:
              keepReading = false;
              break;
            case 0:
              // A repeated key passes the earlier list as the previous value, and the bit stays
              // set.
              routeResults = (List)dec.decodeNullableSerializableElement(desc, 0, typeHints[0], (java.lang.Object)routeResults);
              seen1 |= 1;
              break;
            default:
              // Any index other than 0 ends decoding with UnknownFieldException.
              throw new UnknownFieldException(index);
          }
        }
      }

      dec.endStructure(desc);
      // The constructor uses seen1 to choose between the decoded list and the empty-list default.
      return new LoadingHints(seen1, routeResults, (SerializationConstructorMarker)null);
    }

    public void serialize(Encoder encoder, java.lang.Object value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      LoadingHints.write((LoadingHints)value, output, desc);
      output.endStructure(desc);
    }

    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.DefaultImpls.typeParametersSerializers((GeneratedSerializer)this);
    }

    static {
      // INSTANCE and descriptor are set here when the class is first loaded; route_results is
      // added as optional, which matches the empty-list default.
      LoadingHints.Serializer serializer = new LoadingHints.Serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("at.mobility.mapkit.model.LoadingHints", (GeneratedSerializer)serializer, 1);
      serialDesc.addElement("route_results", true);
      descriptor = (SerialDescriptor)serialDesc;
    }
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Returns the shared serializer as a raw KSerializer, which BrandingZoneProperties reaches
     * through LoadingHints.Serializer.INSTANCE.
     */
    public final KSerializer serializer() {
      return (KSerializer)LoadingHints.Serializer.INSTANCE;
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  /** The hints shown while routes load, under the name the route results read them by. */
  public final List getTexts() {
    return getRouteResults();
  }
}
