@file:JvmName("LottieCompositionSpecRawResBridge")

package app.compose.bridge

import com.airbnb.lottie.compose.LottieCompositionSpec

/** LottieCompositionSpec.RawRes's inline-class members (constructor-impl, box-impl) for Java callers. */
fun constructorImpl(resId: Int): Int = resId

fun boxImpl(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
