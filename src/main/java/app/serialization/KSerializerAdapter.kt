package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * A list of values written with one element serializer (SummarySubFlowId's adapter serializes the
 * summary screen's requirements, a list of sub-flow ids).
 */
open class KSerializerAdapter<T>(element: KSerializer<T>) : KSerializer<List<T>> by ListSerializer(element)
