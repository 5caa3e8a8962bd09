/*
 * Holds a single on/off flag for one mode inside a MobilityProfileGroup and offers it as a filter
 * mode. Instances are immutable: toggle and copy return new objects. The flag is written to an
 * Android Parcel as one int, and to kotlinx.serialization as one required boolean element, so
 * input that lacks that element fails to decode instead of defaulting.
 */
package mobility.profile;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class MobilityProfileType implements Parcelable, FilterMode {
   public final boolean state;
   public static final mobility.profile.MobilityProfileType.Companion Companion = new mobility.profile.MobilityProfileType.Companion((DefaultConstructorMarker)null);
   public static final Creator<MobilityProfileType> CREATOR = new mobility.profile.MobilityProfileType.MobilityProfileTypeCreator();

   /**
    * Deserialization constructor. Bit 1 of seen must be set; otherwise it throws the library's
    * missing-field exception built from this class's descriptor, because state has no default.
    * Example: seen = 0 throws, while seen = 1 stores the decoded state.
    */
   public MobilityProfileType(int seen, boolean state, SerializationConstructorMarker marker) {
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, MobilityProfileType.MobilityProfileTypeSerializer.INSTANCE.getDescriptor());
      }

      this.state = state;
   }

   public MobilityProfileType(boolean state) {
      this.state = state;
   }

   public static final void writeSelf(mobility.profile.MobilityProfileType self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Always writes state, even when false, because decoding requires the element to be present.
      output.encodeBooleanElement(serialDesc, 0, self.state);
   }

   public final mobility.profile.MobilityProfileType copy(boolean state) {
      return new mobility.profile.MobilityProfileType(state);
   }

   public final boolean getState() {
      return this.state;
   }

   public final mobility.profile.MobilityProfileType toggle() {
      // XOR with true inverts the flag: true becomes false and false becomes true. The result is a
      // new instance.
      return this.copy(true ^ this.state);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof mobility.profile.MobilityProfileType)) {
         return false;
      } else {
         // Equality depends only on the flag, so any two instances with the same state are
         // interchangeable as map values and in MobilityProfileGroup equality.
         return this.state == ((mobility.profile.MobilityProfileType)other).state;
      }
   }

   @Override
   public int hashCode() {
      // Matches equals: equal states give equal hashes.
      return Boolean.hashCode(this.state);
   }

   @Override
   public String toString() {
      return "MobilityProfileType(state=" + this.state + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      // Written as 0 or 1. The creator reads any non-zero value as true, and
      // MobilityProfileGroup's parcel reader relies on this one-int size when it reads entries
      // back to back.
      dest.writeInt(this.state ? 1 : 0);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final KSerializer<mobility.profile.MobilityProfileType> serializer() {
         return mobility.profile.MobilityProfileType.MobilityProfileTypeSerializer.INSTANCE;
      }
   }

   public static final class MobilityProfileTypeCreator implements Creator<mobility.profile.MobilityProfileType> {
      @Override
      public final mobility.profile.MobilityProfileType createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads the single int that writeToParcel wrote. Any non-zero value gives true.
         return new mobility.profile.MobilityProfileType(parcel.readInt() != 0);
      }

      @Override
      public final mobility.profile.MobilityProfileType[] newArray(int size) {
         return new mobility.profile.MobilityProfileType[size];
      }
   }

   public static final class MobilityProfileTypeSerializer implements GeneratedSerializer<mobility.profile.MobilityProfileType> {
      public static final int STABILITY_FLAG = 8;
      public static final mobility.profile.MobilityProfileType.MobilityProfileTypeSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         mobility.profile.MobilityProfileType.MobilityProfileTypeSerializer serializer = new mobility.profile.MobilityProfileType.MobilityProfileTypeSerializer();
         INSTANCE = serializer;
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.core.data.remote.user.mobilityprofile.MobilityProfileType", serializer, 1);
         // false marks the element as required. This pairs with the missing-field check in the
         // deserialization constructor.
         generatedDescriptor.addElement("state", false);
         descriptor = generatedDescriptor;
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         return new KSerializer[]{BooleanSerializer.INSTANCE};
      }

      @Override
      public mobility.profile.MobilityProfileType deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor serialDesc = MobilityProfileTypeSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(serialDesc);
         // Sequential formats read state directly and mark it as present. Other formats loop over
         // reported indices until -1.
         boolean sequential = input.decodeSequentially();
         byte reading = 1;
         boolean state = false;
         // bit mask of the elements that were read
         byte seen = 0;
         if (sequential) {
            seen = 1;
            state = input.decodeBooleanElement(serialDesc, 0);
         } else {
            while(reading != 0) {
               int index = input.decodeElementIndex(serialDesc);
               if (index != -1) {
                  if (index != 0) {
                     // Only index 0 exists. Any other reported index is rejected rather than
                     // skipped.
                     throw new UnknownFieldException(index);
                  }

                  state = input.decodeBooleanElement(serialDesc, 0);
                  seen |= 1;
               } else {
                  reading = 0;
               }
            }
         }

         input.endStructure(serialDesc);
         // seen stays 0 when non-sequential input ends without a state element, and the
         // constructor then throws.
         return new mobility.profile.MobilityProfileType(seen, state, (SerializationConstructorMarker)null);
      }

      @Override
      public void serialize(Encoder encoder, mobility.profile.MobilityProfileType value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor serialDesc = descriptor;
         CompositeEncoder output = encoder.beginStructure(serialDesc);
         // Delegates to writeSelf so that the single required element is always written.
         mobility.profile.MobilityProfileType.writeSelf(value, output, serialDesc);
         output.endStructure(serialDesc);
      }
   }

   /** As a transport filter mode: selected when its state is on. */
   @Override
   public final boolean isSelected() {
      return this.state;
   }
}
