@file:JvmName("FragmentViewModelLazyKtBridge")

package app.compose.bridge

import androidx.lifecycle.ViewModelStoreOwner

// Java-callable forms of FragmentViewModelLazyKt members whose JVM names javac can't name (hyphenated synthetic accessors).

/** FragmentViewModelLazyKt.access$viewModels$lambda-1: the owner that the lazy delegate resolves to. */
@JvmName("viewModelsOwner")
fun viewModelsOwner(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value
