/*
 * Builds coil's Compose painter for a model, with coil's model equality replaced by the app's
 * KeyEquality. The int filterQuality is matched against the four FilterQuality values; an int
 * matching none of them makes first throw.
 */
@file:JvmName("ImagePainters")

package app.imageloader2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.EqualityDelegate
import coil.compose.rememberAsyncImagePainter

/** coil's painter for [model], remembered while [keyEquality] holds the model equal. */
@Composable
fun create(
    model: Any?,
    imageLoader: ImageLoader,
    transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
    onState: ((AsyncImagePainter.State) -> Unit)?,
    contentScale: ContentScale,
    filterQuality: Int,
    keyEquality: KeyEquality = RequestKeys.getRequestKeyer(),
): AsyncImagePainter = rememberAsyncImagePainter(
    model,
    imageLoader,
    transform,
    onState,
    contentScale,
    listOf(FilterQuality.None, FilterQuality.Low, FilterQuality.Medium, FilterQuality.High).first { it.value == filterQuality },
    KeyEqualityDelegate(keyEquality),
)

/** The app's key equality as coil's model equality. */
private data class KeyEqualityDelegate(val keyEquality: KeyEquality) : EqualityDelegate {
    // Keys that equalKeys calls equal need the same hashKey, or the delegate breaks the equals and
    // hash contract.
    override fun equals(self: Any?, other: Any?): Boolean = keyEquality.equalKeys(self, other)

    override fun hashCode(self: Any?): Int = keyEquality.hashKey(self)
}
