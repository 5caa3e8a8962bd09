@file:JvmName("LottieCompositionSpecBridge")

package app.compose.bridge

import com.airbnb.lottie.compose.LottieCompositionSpec

// Java-callable forms of LottieCompositionSpec members whose JVM names javac can't name (inline-class mangling).

/** LottieCompositionSpec.RawRes.box-impl(RawRes.constructor-impl(resId)) */
fun rawRes(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
