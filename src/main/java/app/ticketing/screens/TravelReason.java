package app.ticketing.screens;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class TravelReason implements Parcelable {
    public static final TravelReasonCompanion Companion = new TravelReasonCompanion(null);

    public static final Parcelable.Creator<TravelReason> CREATOR = new TravelReasonCreator();

    public final String reason;

    public TravelReason(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public static final void writeSelf(TravelReason self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Written without a presence check because "reason" is required and never null.
        output.u(serialDesc, 0, self.reason);
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof TravelReason))
            return false;

        TravelReason travelReason = (TravelReason) other;

        if (!Intrinsics.areEqual(this.reason, travelReason.reason))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences reason directly; the public constructor rejects null, and decoding requires
        // the field to be present.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "TravelReason(reason=" + this.reason + ")";
    }

    @Override
    public final void writeToParcel( Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.reason);
    }

    // Bit 0 of i is set when the required "reason" field was present in the decoded input.
    public TravelReason(int i, String str, SerializationConstructorMarker constructor_marker) {

        // A missing "reason" (bit 0 clear) makes the plugin helper throw, so no instance is built
        // without it.
        if (1 != (i & 1)) {
            PluginExceptionsKt.b(i, 1, TravelReasonSerializer.INSTANCE.getDescriptor());
        }

        this.reason = str;
    }

    public static final class TravelReasonCompanion {
        public TravelReasonCompanion() {
        }

        public TravelReasonCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return TravelReasonSerializer.INSTANCE;
        }
    }

    public static final class TravelReasonCreator implements Parcelable.Creator {
        @Override
        public final TravelReason createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The public constructor's null check rejects a parcel whose string reads back as
            // null.
            return new TravelReason(parcel.readString());
        }

        @Override
        public final TravelReason[] newArray(int size) {
            return new TravelReason[size];
        }
    }

    public static final class TravelReasonSerializer implements GeneratedSerializer {
        public static final TravelReasonSerializer INSTANCE;
        public static final int flagBits = 8;
        private static final SerialDescriptor descriptor;

        static {
            TravelReasonSerializer descriptor_INSTANCE = new TravelReasonSerializer();
            INSTANCE = descriptor_INSTANCE;
            PluginGeneratedSerialDescriptor plugin_generated_serial_descriptor =
                    new PluginGeneratedSerialDescriptor(
                            "at.mobility.ticketing_flow.model.screens.TravelReason",
                            descriptor_INSTANCE,
                            1);
            // Marked non-optional (false), so input without "reason" fails to decode.
            plugin_generated_serial_descriptor.r("reason", false);
            descriptor = plugin_generated_serial_descriptor;
        }

        @Override
        public final TravelReason deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder b = decoder.b(descriptor);

            boolean z = true;
            int i = 0;
            String str = null;

            // Sequential decoding reads the single element directly, so its presence bit is 1.
            if (b.z()) {
                str = b.v(descriptor, 0);
                i = 1;
            } else {
                while (z) {
                    int D = b.D(descriptor);
                    if (D == -1) {
                        z = false;
                    } else if (D != 0) {
                        throw new UnknownFieldException(D);
                    } else {
                        str = b.v(descriptor, 0);
                        i |= 1;
                    }
                }
            }
            b.d(descriptor);
            return new TravelReason(i, str, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TravelReason) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }

        public final void serialize(Encoder encoder, TravelReason value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder b = encoder.b(descriptor);
            TravelReason.writeSelf(value, b, descriptor);
            b.d(descriptor);
        }
    }
}
