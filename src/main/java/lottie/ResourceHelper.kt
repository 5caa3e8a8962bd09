package lottie

import com.airbnb.lottie.compose.LottieCompositionSpec

/** The raw animation resources the loading animation plays. */
object ResourceHelper {
    /** The id of the raw resource [resId] (raw ids are used as they are). */
    fun getStringResId(resId: Int): Int = resId

    /** The Lottie composition of the raw resource [resId]. */
    fun getAnimation(resId: Int): LottieCompositionSpec = LottieCompositionSpec.RawRes(resId)
}
