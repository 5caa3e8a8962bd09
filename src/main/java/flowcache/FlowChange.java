/*
 * Models the edits that CachedFlowModel replays: an abstract base with one concrete subtype,
 * UpdateActiveRideState, which carries a new ActiveRideState. The base type is serialized
 * polymorphically through a SealedClassSerializer. That serializer is built lazily on first
 * request and then shared, and it knows only this subtype, which it writes and reads through
 * UpdateActiveRideStateSerializer. The subtype's writer calls the base writer, which adds nothing,
 * and then writes the state as element 0.
 */
package flowcache;

import app.pushnotifications.ActiveRideState;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public abstract class FlowChange {

    @Serializable
    public static final class UpdateActiveRideState extends FlowChange {
        /**
         * Required; the public constructor rejects null, and deserialization requires the field to
         * be present.
         */
        public final ActiveRideState state;

        /**
         * Deserialization path: bit 0 of seen must be set, so seen=0 throws the missing-field
         * exception. The base constructor ignores seen.
         */
        public UpdateActiveRideState(int seen, ActiveRideState state, SerializationConstructorMarker marker) {
            super(seen, marker);
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, UpdateActiveRideStateSerializer.INSTANCE.getDescriptor());
            }
            this.state = state;
        }

        /**
         * Passes a null marker only to pick the base constructor overload. The state is checked
         * for null after that call.
         */
        public UpdateActiveRideState(ActiveRideState state) {
            super(null);
            Intrinsics.checkNotNullParameter(state, "state");
            this.state = state;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Compares states with ==, so two changes are equal only when they hold the same state
            // reference.
            return !(obj instanceof UpdateActiveRideState) ? false : this.state == ((UpdateActiveRideState)obj).state;
        }

        public final ActiveRideState getState() {
            return this.state;
        }

        @Override
        public int hashCode() {
            return this.state.hashCode();
        }

        @Override
        public String toString() {
            return "UpdateActiveRideState(state=" + this.state + ')';
        }

        /**
         * Calls the base writer first so that base fields would come before the subtype's. The
         * base writes none, which leaves state as the only element.
         */
        public static final void write$Self$ticketing_flow_release(UpdateActiveRideState updateactiveridestate, CompositeEncoder output, SerialDescriptor descriptor) {
            FlowChange.write$Self$ticketing_flow_release(updateactiveridestate, output, descriptor);
            output.encodeSerializableElement(descriptor, 0, FlowChange.UpdateActiveRideState.$childSerializers[0], updateactiveridestate.state);
        }

        public static final class UpdateActiveRideStateSerializer implements GeneratedSerializer {

            public static final UpdateActiveRideStateSerializer INSTANCE;

            public static final int $stable = 8;

            private static final SerialDescriptor descriptor;

            static {
                UpdateActiveRideStateSerializer serializer = new UpdateActiveRideStateSerializer();
                INSTANCE = serializer;
                // One required element. This serial name is what the sealed serializer records to
                // identify the subtype in stored data, so changing it affects reading data stored
                // earlier.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("activeRide_state", serializer, 1);
                serialDescriptor.addElement("state", false);
                descriptor = serialDescriptor;
            }

            @Override
            public final KSerializer[] childSerializers() {
                return new KSerializer[]{UpdateActiveRideState.$childSerializers[0]};

            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return UpdateActiveRideStateSerializer.descriptor;
            }

            @Override
            public final UpdateActiveRideState deserialize(Decoder decoder) {
                int mask;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeDecoder composite = decoder.beginStructure(descriptor);
                Object state = null;
                if (composite.decodeSequentially()) {
                    KSerializer ksSer = UpdateActiveRideState.$childSerializers[0];
                    mask = 1;
                    state = composite.decodeSerializableElement(descriptor, 0, ksSer, null);
                }
                else {
                    boolean loop = true;
                    mask = 0;
                    while (loop) {
                        int decodedId = composite.decodeElementIndex(descriptor);
                        if (decodedId == -1) {
                            loop = false;
                        }
                        else if (decodedId == 0) {
                            state = composite.decodeSerializableElement(descriptor, 0, UpdateActiveRideState.$childSerializers[0], state);
                            mask |= 1;
                        }
                        else {
                            throw new UnknownFieldException(decodedId);
                        }
                    }
                }
                composite.endStructure(descriptor);
                return new UpdateActiveRideState(mask, (ActiveRideState)state, null);
            }

            public final void encodeValue(Encoder encoder, UpdateActiveRideState value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor descriptor = this.getDescriptor();
                CompositeEncoder composite = encoder.beginStructure(descriptor);
                UpdateActiveRideState.write$Self$ticketing_flow_release(value, composite, descriptor);
                composite.endStructure(descriptor);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                this.encodeValue(encoder, (UpdateActiveRideState)value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            }
        }

        public static final KSerializer<Object>[] $childSerializers;

        public static final KSerializer[] getChildSerializers() {
            return UpdateActiveRideState.$childSerializers;
        }

        public static final Companion Companion;
        static {
            // The only slot holds the ActiveRideState serializer, which write$Self,
            // childSerializers and deserialize use for element 0.
            $childSerializers = new KSerializer[]{ActiveRideState.Companion.serializer()};

            Companion = new Companion(null);
        }

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public final KSerializer serializer() {
                return UpdateActiveRideStateSerializer.INSTANCE;
            }
        }
    }

    public static final Companion Companion;
    public static final Lazy serializerLazy$delegate;
    static {
        // The serializer is not built until Companion.serializer is first called. With PUBLICATION
        // mode, concurrent first calls may each build one, but every caller gets the first value
        // stored.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> FlowChange.buildSerializer());
        Companion = new Companion(null);
    }

    public FlowChange() {
    }

    /**
     * Ignores the seen mask because the base type declares no serializable fields.
     */
    public FlowChange(int seen, SerializationConstructorMarker marker) {
    }

    public FlowChange(DefaultConstructorMarker marker) {
        this();
    }

    public static final KSerializer buildSerializer() {
        // The class array and the serializer array are matched by position, so a new subtype must
        // appear in both at the same index.
        return new SealedClassSerializer("at.mobility.ticketing_flow.data.FlowChange", Reflection.getOrCreateKotlinClass(FlowChange.class), new KClass[]{Reflection.getOrCreateKotlinClass(FlowChange.UpdateActiveRideState.class)}, new KSerializer[]{FlowChange.UpdateActiveRideState.UpdateActiveRideStateSerializer.INSTANCE}, new Annotation[0]);
    }

    public static final Lazy getSerializerDelegate() {
        return serializerLazy$delegate;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return this.getSerializerLazy();
        }

        public final KSerializer getSerializerLazy() {
            return (KSerializer)FlowChange.getSerializerDelegate().getValue();
        }
    }

    /**
     * Writes nothing because the base has no fields; subtype writers call it before writing their
     * own elements.
     */
    public static final void write$Self$ticketing_flow_release(FlowChange flowchange, CompositeEncoder output, SerialDescriptor descriptor) {
    }
}
