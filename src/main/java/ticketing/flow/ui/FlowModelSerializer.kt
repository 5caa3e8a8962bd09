package ticketing.flow.ui

import app.product.FlowModel
import kotlinx.serialization.KSerializer

/**
 * FlowModel's JSON form, the flow as SerializableFlowModel (the server's keys): the serializer is
 * BundleDetailSerializer, under the name FlowModel and the flow cache give it.
 */
@Suppress("UNCHECKED_CAST")
object FlowModelSerializer : KSerializer<FlowModel> by (BundleDetailSerializer.INSTANCE as KSerializer<FlowModel>)
