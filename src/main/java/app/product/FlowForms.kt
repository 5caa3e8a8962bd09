@file:JvmName("FlowForms")

package app.product

/** The Kotlin form of FlowErrorMapperKt.toFlowModel: Kotlin callers use it as an extension. */
fun Throwable.toFlowModel(): FlowModel = FlowErrorMapperKt.toFlowModel(this)
