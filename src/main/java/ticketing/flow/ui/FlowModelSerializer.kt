package ticketing.flow.ui

import app.product.FlowModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * FlowModel's JSON form: the flow as SerializableFlowModel (the server's keys) turned into the
 * model, and back.
 */
object FlowModelSerializer : KSerializer<FlowModel> {
    override val descriptor: SerialDescriptor = SerializableFlowModel.Serializer.INSTANCE.descriptor

    override fun deserialize(decoder: Decoder): FlowModel =
        SerializableFlowModel.Serializer.INSTANCE.deserialize(decoder)!!.toModel()

    override fun serialize(encoder: Encoder, value: FlowModel) {
        val flow = SerializableFlowModel(
            value.flowId, value.resumable, value.unstash, value.summaryScreen, value.damagesScreen,
            value.pendingScreen, value.gallaRexScreen, value.successScreen, value.errorScreen?.uiScreenData,
            value.activeRideScreen, value.scannerScreen
        )
        SerializableFlowModel.Serializer.INSTANCE.serialize(encoder, flow)
    }
}
