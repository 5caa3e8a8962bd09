@file:JvmName("CompositionLocalKtBridge")

package app.compose.bridge

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

// Java-callable forms of CompositionLocalKt members that javac can't call (synthetic $default).

/** CompositionLocalKt.compositionLocalOf$default: mask bit 1 defaults policy (structuralEqualityPolicy(), as the library). */
@JvmName("compositionLocalOf\$default")
fun <T> compositionLocalOfDefault(policy: SnapshotMutationPolicy<T>?, defaultFactory: () -> T, mask: Int, marker: Any?): ProvidableCompositionLocal<T> =
    compositionLocalOf(if (mask and 1 != 0) structuralEqualityPolicy() else policy!!, defaultFactory)
