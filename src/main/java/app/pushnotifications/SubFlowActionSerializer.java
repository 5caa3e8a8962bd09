/*
 * Maps ActionData to and from the serialized subflow wrapper: reading decodes a
 * SerializableActionData and converts its subflow through toAction, while writing picks the
 * serializer of the concrete ActionData subtype. The descriptor reported is the wrapper's own.
 */
package app.pushnotifications;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.ticketing.screens.ActionData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

public final class SubFlowActionSerializer implements KSerializer<ActionData> {
    public static final SubFlowActionSerializer INSTANCE = new SubFlowActionSerializer();

    public SerialDescriptor getDescriptor() {
        return SerializableActionData.Companion.serializer().getDescriptor();
    }

    public void serialize(Encoder encoder, ActionData value) {
        write(encoder, (ActionData) value);
    }

    public ActionData deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerializableSubFlowAction subflow = ((SerializableActionData) decoder.decodeSerializableValue(SerializableActionData.Companion.serializer())).getSubflow();
        // An absent or null subflow leaves action null and ends in IllegalArgumentException below;
        // toAction itself may also throw for a scan subflow missing headline or url.
        ActionData action = subflow != null ? subflow.toAction() : null;
        if (action != null) {
            return action;
        }
        String str = "Required value was null.".toString();
        throw new IllegalArgumentException(str);
    }

    public void write(Encoder encoder, ActionData value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // ScanSubFlow is tested first; any ActionData that is neither variant throws
        // NoWhenBranchMatchedException.
        if (value instanceof ActionData.ScanSubFlow) {
            encoder.encodeSerializableValue(ActionData.ScanSubFlow.Companion.serializer(), value);
        } else if (value instanceof ActionData.SubFlow) {
            encoder.encodeSerializableValue(ActionData.SubFlow.Companion.serializer(), value);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
