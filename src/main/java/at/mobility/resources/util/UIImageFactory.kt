package at.mobility.resources.util

import androidx.annotation.DrawableRes

/** Builds drawable-resource images, the way [UIImage.ByName] and the Kotlin callers make them. */
object UIImageFactory {
    fun createResource(
        @DrawableRes imageRes: Int,
        tintColor: Int = 0,
        tintMode: UIImage.TintMode = UIImage.TintMode.AUTO,
    ): UIImage = UIImage.Resource(imageRes, tintColor, tintMode)

    fun drawable(@DrawableRes imageRes: Int): UIImage = UIImage.Resource(imageRes)
}

/** This drawable resource as an untinted image. */
fun Int.toUIImage(): UIImage = UIImage.Resource(this)
