package ticketing.flow.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.product.FlowModel;
import app.ticketing.screens.ErrorScreen;

import kotlin.jvm.internal.Intrinsics;

public final class BundleDetailSerializer
implements KSerializer {

    public static final BundleDetailSerializer INSTANCE = new BundleDetailSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        return SerializableFlowModel.Companion.serializer().getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException when obj is not a FlowModel.
        writeValue(encoder, (FlowModel) obj);
    }

    @Override
    public FlowModel deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerializableFlowModel serializableFlowModel = (SerializableFlowModel) decoder.decodeSerializableValue(SerializableFlowModel.Companion.serializer());
        return serializableFlowModel.toModel();
    }

    public void writeValue(Encoder encoder, FlowModel flowModel) {
        ErrorScreen errorScreen;
        SerializableFlowModel serializableFlowModel;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(flowModel, "value");
        // Only the error screen is reduced, to its getUiScreenData() or to null when it is absent.
        // The other ten values go in as returned, in constructor order.
        serializableFlowModel = new SerializableFlowModel(flowModel.getFlowId(), flowModel.isResumable(), flowModel.getUnstash(), flowModel.getSummaryScreen(), flowModel.getDamagesScreen(), flowModel.getPendingScreen(), flowModel.getGallaRexScreen(), flowModel.getSuccessScreen(), (errorScreen = flowModel.getErrorScreen()) != null ? errorScreen.getUiScreenData() : null, flowModel.getActiveRideScreen(), flowModel.getScannerScreen());
        encoder.encodeSerializableValue(SerializableFlowModel.Companion.serializer(), serializableFlowModel);
    }

}
