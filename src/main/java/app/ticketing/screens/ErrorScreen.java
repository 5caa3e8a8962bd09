/*
 * Wraps a single GenericUiData payload as the error variant of BaseScreen, moved through
 * kotlinx.serialization under the key uiScreenData and through an Android Parcel as one nested
 * Parcelable. Decoding records in a one-bit mask whether the payload was read and passes it to a
 * constructor that throws if it was not, and encoding always writes it. The public constructor,
 * which the Parcel Creator also uses, rejects a null payload.
 */
package app.ticketing.screens;

import error.ui.GenericUiData;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class ErrorScreen extends BaseScreen {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<ErrorScreen> CREATOR = new Creator();
    public static final int UI_TYPE = GenericUiData.STABILITY;

    public final GenericUiData uiScreenData;

    /**
     * Called by Serializer.deserialize: bit 1 means index 0 was decoded, so a mask of 0, when the
     * key is absent, throws the missing-field exception.
     */
    public ErrorScreen(int i, GenericUiData uiData, SerializationConstructorMarker serializationConstructorMarker) {
        super(null);
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.uiScreenData = uiData;
    }

    /**
     * Always writes the payload at index 0 with GenericUiData's generated serializer.
     */
    public static final void write$Self(ErrorScreen self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeSerializableElement(serialDesc, 0, GenericUiData.$serializer.INSTANCE, self.uiScreenData);
    }

    /**
     * Constructor for building the screen in code; it throws through Intrinsics when the payload
     * is null.
     */
    public ErrorScreen(GenericUiData uiScreenData) {
        super(null);
        Intrinsics.checkNotNullParameter(uiScreenData, "uiScreenData");
        this.uiScreenData = uiScreenData;
    }

    public final GenericUiData getUiScreenData() {
        return this.uiScreenData;
    }

    /**
     * Equality and the hash code depend only on the payload, so two error screens carrying equal
     * data are interchangeable in sets and maps.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ErrorScreen) && Intrinsics.areEqual(this.uiScreenData, ((ErrorScreen) other).uiScreenData);
    }

    @Override
    public int hashCode() {
        return this.uiScreenData.hashCode();
    }

    @Override
    public String toString() {
        return "ErrorScreen(uiScreenData=" + this.uiScreenData + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Singleton serializer with a one-element descriptor; childSerializers, deserialize and
     * write$Self must all use GenericUiData.$serializer at index 0.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int STABILITY = 8;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The count 1 matches the single addElement call, whose false marks the payload as
            // required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.model.screens.ErrorScreen", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("uiScreenData", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{GenericUiData.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public ErrorScreen deserialize(Decoder decoder) {
            int i;
            Object obj;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Object obj2 = null;
            // Fast path: the payload is read directly and the mask is set to 1.
            if (beginStructure.decodeSequentially()) {
                obj = beginStructure.decodeSerializableElement(descriptor2, 0, GenericUiData.$serializer.INSTANCE, null);
                i = 1;
            } else {
                // General path: the mask starts at 0 and gains bit 1 only if index 0 appears
                // before -1 ends the loop.
                i = 0;
                boolean z2 = true;
                while (z2) {
                    int D = beginStructure.decodeElementIndex(descriptor2);
                    if (D == -1) {
                        z2 = false;
                    } else if (D != 0) {
                        throw new UnknownFieldException(D);
                    } else {
                        obj2 = beginStructure.decodeSerializableElement(descriptor2, 0, GenericUiData.$serializer.INSTANCE, obj2);
                        i |= 1;
                    }
                }
                obj = obj2;
            }
            beginStructure.endStructure(descriptor2);
            // The mask constructor performs the required-field check; the cast assumes the
            // GenericUiData serializer produced the value.
            return new ErrorScreen(i, (GenericUiData) obj, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ErrorScreen) value);
        }

        public final void serialize(Encoder encoder, ErrorScreen value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            ErrorScreen.write$Self(value, output, descriptor2);
            output.endStructure(descriptor2);
        }
    }

    /**
     * Writes only the payload, as a nested Parcelable that Creator reads back with this class's
     * loader.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeParcelable(this.uiScreenData, flags);
    }

    public static final class Creator implements Parcelable.Creator<ErrorScreen> {
        @Override
        public final ErrorScreen createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null payload read back from the parcel makes the public constructor throw rather
            // than produce an empty screen.
            return new ErrorScreen((GenericUiData) parcel.readParcelable(ErrorScreen.class.getClassLoader()));
        }

        @Override
        public final ErrorScreen[] newArray(int i) {
            return new ErrorScreen[i];
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
