@file:JvmName("SnapshotStateKtBridge")

package app.compose.bridge

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

// Java-callable forms of SnapshotStateKt members that javac can't call (synthetic $default).

/** SnapshotStateKt.mutableStateOf$default: mask bit 2 defaults policy (structuralEqualityPolicy(), as the library). */
@JvmName("mutableStateOf\$default")
fun <T> mutableStateOfDefault(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
    mutableStateOf(value, if (mask and 2 != 0) structuralEqualityPolicy() else policy!!)
