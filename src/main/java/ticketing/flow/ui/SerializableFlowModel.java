/*
 * Carries one ticketing flow's state in a form kotlinx.serialization can encode and decode: a
 * required id, a resumable flag and optional data for each screen. The nested Serializer describes
 * eleven elements in a fixed index order. deserialize collects the decoded values plus a bitmask
 * of which indices were present, then hands both to the marker constructor, which applies defaults
 * and rejects a missing id. write always emits the id and emits every other element only when it
 * differs from its default or the output asks for defaults. toModel converts the result to the
 * app's FlowModel and wraps the error data in an ErrorScreen.
 */
package ticketing.flow.ui;

import app.model2.Stashed;
import app.product.FlowModel;
import app.ticketing.screens.ActiveRideScreen;
import app.ticketing.screens.DamagesScreen;
import app.ticketing.screens.ErrorScreen;
import app.ticketing.screens.PendingScreen;
import app.ticketing.screens.ScannerScreen;
import app.ticketing.screens.SuccessScreen;
import app.ticketing.screens.SummaryScreen;
import app.ticketing.screens.GallaRexScreen;

import error.ui.GenericUiData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializable form of a ticketing flow; {@link #toModel()} turns it into a {@link FlowModel}.
 */
@Serializable
public final class SerializableFlowModel {
    /**
     * The serialization runtime reaches the serializer through this; serializer() always returns
     * the shared Serializer singleton.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Required, and serialized under the name id as element 0. Decoding fails if it is absent.
     */
    public final String flowId;
    /**
     * Defaults to false when absent from the input. It is written only when true, unless the
     * output encodes defaults.
     */
    public final boolean resumable;
    public final Stashed unstash;
    public final SummaryScreen summary;
    public final DamagesScreen damages;
    public final PendingScreen pending;
    /**
     * Serialized under the name verify_locked at index 6, not under its field name.
     */
    public final GallaRexScreen gallaRex;
    public final SuccessScreen success;
    /**
     * Held as raw GenericUiData; toModel wraps it in an ErrorScreen.
     */
    public final GenericUiData error;
    public final ActiveRideScreen activeRide;
    public final ScannerScreen scanner;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton. The descriptor's element indices must match the order used in
     * childSerializers, deserialize, write and the mask bits of the marker constructor.
     */
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final SerializableFlowModel.Serializer INSTANCE;
        public static final int stable;

        /**
         * Index i of the returned array is the serializer for element i. Every element after the
         * boolean is wrapped as nullable, so an explicit null is a valid encoded value and not
         * only an absent one.
         */
        public final KSerializer[] childSerializers() {
            KSerializer stashed = BuiltinSerializersKt.getNullable(Stashed.StashedSerializer.INSTANCE);
            KSerializer summary = BuiltinSerializersKt.getNullable(SummaryScreen.Serializer.INSTANCE);
            KSerializer damages = BuiltinSerializersKt.getNullable(DamagesScreen.Serializer.INSTANCE);
            KSerializer pending = BuiltinSerializersKt.getNullable(PendingScreen.Serializer.INSTANCE);
            KSerializer gallaRex = BuiltinSerializersKt.getNullable(GallaRexScreen.GallaRexScreenSerializer.INSTANCE);
            KSerializer success = BuiltinSerializersKt.getNullable(SuccessScreen.SuccessScreenSerializer.INSTANCE);
            KSerializer error = BuiltinSerializersKt.getNullable(GenericUiData.$serializer.INSTANCE);
            KSerializer activeRide = BuiltinSerializersKt.getNullable(ActiveRideScreen.Serializer.INSTANCE);
            KSerializer scanner = BuiltinSerializersKt.getNullable(ScannerScreen.Serializer.INSTANCE);
            return new KSerializer[]{
                    (KSerializer) StringSerializer.INSTANCE,
                    (KSerializer) BooleanSerializer.INSTANCE,
                    stashed,
                    summary,
                    damages,
                    pending,
                    gallaRex,
                    success,
                    error,
                    activeRide,
                    scanner
            };
        }

        public final SerializableFlowModel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seenMask;
            String flowId;
            boolean resumable;
            Stashed unstash;
            SummaryScreen summary;
            DamagesScreen damages;
            PendingScreen pending;
            GallaRexScreen gallaRex;
            SuccessScreen success;
            GenericUiData error;
            ActiveRideScreen activeRide;
            ScannerScreen scanner;
            // In sequential mode the decoder supplies every element in index order, so all eleven
            // are read directly. The mask is set to all bits: 2047 is 2^11 − 1.
            if (input.decodeSequentially()) {
                flowId = input.decodeStringElement(descriptor, 0);
                resumable = input.decodeBooleanElement(descriptor, 1);
                unstash = (Stashed) input.decodeNullableSerializableElement(descriptor, 2, Stashed.StashedSerializer.INSTANCE, (Object) null);
                summary = (SummaryScreen) input.decodeNullableSerializableElement(descriptor, 3, SummaryScreen.Serializer.INSTANCE, (Object) null);
                damages = (DamagesScreen) input.decodeNullableSerializableElement(descriptor, 4, DamagesScreen.Serializer.INSTANCE, (Object) null);
                pending = (PendingScreen) input.decodeNullableSerializableElement(descriptor, 5, PendingScreen.Serializer.INSTANCE, (Object) null);
                gallaRex = (GallaRexScreen) input.decodeNullableSerializableElement(descriptor, 6, GallaRexScreen.GallaRexScreenSerializer.INSTANCE, (Object) null);
                success = (SuccessScreen) input.decodeNullableSerializableElement(descriptor, 7, SuccessScreen.SuccessScreenSerializer.INSTANCE, (Object) null);
                error = (GenericUiData) input.decodeNullableSerializableElement(descriptor, 8, GenericUiData.$serializer.INSTANCE, (Object) null);
                activeRide = (ActiveRideScreen) input.decodeNullableSerializableElement(descriptor, 9, ActiveRideScreen.Serializer.INSTANCE, (Object) null);
                scanner = (ScannerScreen) input.decodeNullableSerializableElement(descriptor, 10, ScannerScreen.Serializer.INSTANCE, (Object) null);
                seenMask = 2047;
            } else {
                // Starts from the same defaults the marker constructor applies and a zero mask,
                // then fills in whatever elements the input carries, in any order.
                flowId = null;
                resumable = false;
                unstash = null;
                summary = null;
                damages = null;
                pending = null;
                gallaRex = null;
                success = null;
                error = null;
                activeRide = null;
                scanner = null;
                seenMask = 0;
                boolean reading = true;

                while (reading) {
                    // -1 ends the structure. Any index outside 0 to 10 raises
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            flowId = input.decodeStringElement(descriptor, 0);
                            // Element n sets bit 1 << n; for example element 5 (pending) sets 32.
                            // A repeated element overwrites the value read earlier.
                            seenMask |= 1;
                            break;
                        case 1:
                            resumable = input.decodeBooleanElement(descriptor, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            // The value decoded so far is passed as the previous value, so a
                            // repeated element is given both the old value and the new input.
                            unstash = (Stashed) input.decodeNullableSerializableElement(descriptor, 2, Stashed.StashedSerializer.INSTANCE, unstash);
                            seenMask |= 4;
                            break;
                        case 3:
                            summary = (SummaryScreen) input.decodeNullableSerializableElement(descriptor, 3, SummaryScreen.Serializer.INSTANCE, summary);
                            seenMask |= 8;
                            break;
                        case 4:
                            damages = (DamagesScreen) input.decodeNullableSerializableElement(descriptor, 4, DamagesScreen.Serializer.INSTANCE, damages);
                            seenMask |= 16;
                            break;
                        case 5:
                            pending = (PendingScreen) input.decodeNullableSerializableElement(descriptor, 5, PendingScreen.Serializer.INSTANCE, pending);
                            seenMask |= 32;
                            break;
                        case 6:
                            gallaRex = (GallaRexScreen) input.decodeNullableSerializableElement(descriptor, 6, GallaRexScreen.GallaRexScreenSerializer.INSTANCE, gallaRex);
                            seenMask |= 64;
                            break;
                        case 7:
                            success = (SuccessScreen) input.decodeNullableSerializableElement(descriptor, 7, SuccessScreen.SuccessScreenSerializer.INSTANCE, success);
                            seenMask |= 128;
                            break;
                        case 8:
                            error = (GenericUiData) input.decodeNullableSerializableElement(descriptor, 8, GenericUiData.$serializer.INSTANCE, error);
                            seenMask |= 256;
                            break;
                        case 9:
                            activeRide = (ActiveRideScreen) input.decodeNullableSerializableElement(descriptor, 9, ActiveRideScreen.Serializer.INSTANCE, activeRide);
                            seenMask |= 512;
                            break;
                        case 10:
                            scanner = (ScannerScreen) input.decodeNullableSerializableElement(descriptor, 10, ScannerScreen.Serializer.INSTANCE, scanner);
                            seenMask |= 1024;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure must close the structure in both branches before the object is built.
            input.endStructure(descriptor);
            // The null marker argument only selects the mask-aware constructor over the public
            // one.
            return new SerializableFlowModel(seenMask, flowId, resumable, unstash, summary, damages, pending, gallaRex, success, error, activeRide, scanner, (kotlinx.serialization.internal.SerializationConstructorMarker) null);
        }

        /**
         * Bridge for the untyped interface method. A value of any other type fails the cast with
         * ClassCastException.
         */
        public final void serialize(Encoder encoder, Object value) {
            this.serialize(encoder, (SerializableFlowModel) value);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Delegates to the interface default, since this class has no type parameters.
         */
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        /**
         * Opens the structure, writes the elements through the static write method, then closes
         * it; write relies on being called between that begin and end.
         */
        public final void serialize(Encoder encoder, SerializableFlowModel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            write(value, output, descriptor);
            output.endStructure(descriptor);
        }

        static {
            // The element names and their order added here define the encoded form. Renaming or
            // reordering them changes what existing encoded data decodes to.
            SerializableFlowModel.Serializer serializer = new SerializableFlowModel.Serializer();
            INSTANCE = serializer;
            stable = 8;
            // Serial name plus element count; the count of 11 matches childSerializers and the
            // mask width.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("at.mobility.ticketing_flow.SerializableFlowModel", (GeneratedSerializer) serializer, 11);
            // false marks id as the only required element. true on the rest means they have
            // defaults and may be omitted.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("resumable", true);
            serialDescriptor.addElement("unstash", true);
            serialDescriptor.addElement("summary", true);
            serialDescriptor.addElement("damages", true);
            serialDescriptor.addElement("pending", true);
            serialDescriptor.addElement("verify_locked", true);
            serialDescriptor.addElement("success", true);
            serialDescriptor.addElement("error", true);
            serialDescriptor.addElement("active_ride", true);
            serialDescriptor.addElement("scanner", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * Only id is checked for null; every screen argument may be null.
     */
    public SerializableFlowModel(String id, boolean resumable, Stashed unstash, SummaryScreen summary, DamagesScreen damages, PendingScreen pending, GallaRexScreen gallaRex, SuccessScreen success, GenericUiData error, ActiveRideScreen activeRide, ScannerScreen scanner) {
        super();
        Intrinsics.checkNotNullParameter(id, "id");
        this.flowId = id;
        this.resumable = resumable;
        this.unstash = unstash;
        this.summary = summary;
        this.damages = damages;
        this.pending = pending;
        this.gallaRex = gallaRex;
        this.success = success;
        this.error = error;
        this.activeRide = activeRide;
        this.scanner = scanner;
    }

    // Used by the serializer: bit n of seenMask is set when element n was read, missing ones get defaults.
    public SerializableFlowModel(int seenMask, String flowId, boolean resumable, Stashed unstash, SummaryScreen summary, DamagesScreen damages, PendingScreen pending, GallaRexScreen gallaRex, SuccessScreen success, GenericUiData error, ActiveRideScreen activeRide, ScannerScreen scanner, SerializationConstructorMarker marker) {
        // Bit 0 clear means no id was read. The call reports a missing field from the descriptor
        // instead of leaving flowId null.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.flowId = flowId;
        // Each remaining element takes its default, false or null, when its bit is clear. For
        // example, seenMask 9 (bits 0 and 3) keeps only flowId and summary and resets all other
        // fields.
        if ((seenMask & 2) == 0) {
            this.resumable = false;
        } else {
            this.resumable = resumable;
        }

        if ((seenMask & 4) == 0) {
            this.unstash = null;
        } else {
            this.unstash = unstash;
        }

        if ((seenMask & 8) == 0) {
            this.summary = null;
        } else {
            this.summary = summary;
        }

        if ((seenMask & 16) == 0) {
            this.damages = null;
        } else {
            this.damages = damages;
        }

        if ((seenMask & 32) == 0) {
            this.pending = null;
        } else {
            this.pending = pending;
        }

        if ((seenMask & 64) == 0) {
            this.gallaRex = null;
        } else {
            this.gallaRex = gallaRex;
        }

        if ((seenMask & 128) == 0) {
            this.success = null;
        } else {
            this.success = success;
        }

        if ((seenMask & 256) == 0) {
            this.error = null;
        } else {
            this.error = error;
        }

        if ((seenMask & 512) == 0) {
            this.activeRide = null;
        } else {
            this.activeRide = activeRide;
        }

        if ((seenMask & 1024) == 0) {
            this.scanner = null;
        } else {
            this.scanner = scanner;
        }
    }

    /**
     * Element 0 is always written. Each other element is skipped when it equals its default, false
     * or null, unless the output asks for defaults; decoding puts the same defaults back, so
     * skipped values round-trip.
     */
    public static final void write(SerializableFlowModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.flowId);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.resumable) {
            output.encodeBooleanElement(serialDesc, 1, self.resumable);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.unstash != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, Stashed.StashedSerializer.INSTANCE, self.unstash);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.summary != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, SummaryScreen.Serializer.INSTANCE, self.summary);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.damages != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, DamagesScreen.Serializer.INSTANCE, self.damages);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.pending != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, PendingScreen.Serializer.INSTANCE, self.pending);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 6) || self.gallaRex != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, GallaRexScreen.GallaRexScreenSerializer.INSTANCE, self.gallaRex);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 7) || self.success != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, SuccessScreen.SuccessScreenSerializer.INSTANCE, self.success);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 8) || self.error != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, GenericUiData.$serializer.INSTANCE, self.error);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 9) || self.activeRide != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, ActiveRideScreen.Serializer.INSTANCE, self.activeRide);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 10) || self.scanner != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, ScannerScreen.Serializer.INSTANCE, self.scanner);
        }

    }

    /**
     * Copies each field into a FlowModel in the same order. Only the error element changes shape:
     * present data becomes an ErrorScreen, and absent data stays null.
     */
    public final FlowModel toModel() {
        String flowId = this.flowId;
        boolean resumable = this.resumable;
        Stashed unstash = this.unstash;
        SummaryScreen summary = this.summary;
        DamagesScreen damages = this.damages;
        PendingScreen pending = this.pending;
        GallaRexScreen gallaRex = this.gallaRex;
        SuccessScreen success = this.success;
        GenericUiData errorData = this.error;
        ErrorScreen errorScreen = errorData != null ? new ErrorScreen(errorData) : null;
        ActiveRideScreen activeRide = this.activeRide;
        ScannerScreen scanner = this.scanner;
        return new FlowModel(flowId, resumable, unstash, summary, damages, pending, gallaRex, success, errorScreen, activeRide, scanner);
    }
}
