@file:JvmName("SupportDataForms")

package model.support

private typealias JavaSupportData = SupportData

/**
 * Kotlin form of SupportData's constructor with the parameter names Kotlin callers pass (a Java
 * constructor takes no named arguments): a notice with its text block on top and its image.
 */
fun SupportData(id: String, textBlock: TextBlock, supportImage: SupportImage): SupportData =
    JavaSupportData(null, true, null, id, 0, null, textBlock, null, supportImage, null)
