@file:JvmName("DefaultRequestOptionsBridge")

package app.compose.bridge

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import coil.request.CachePolicy
import coil.request.DefaultRequestOptions
import coil.size.Precision
import coil.transition.Transition
import kotlinx.coroutines.CoroutineDispatcher

// Java-callable form of coil DefaultRequestOptions.copy that javac can't call (synthetic $default).

/** DefaultRequestOptions.copy$default: mask bit n keeps the options' own value of parameter n (as the library). */
@JvmName("copy\$default")
fun copyDefault(
    options: DefaultRequestOptions, interceptorDispatcher: CoroutineDispatcher?, fetcherDispatcher: CoroutineDispatcher?,
    decoderDispatcher: CoroutineDispatcher?, transformationDispatcher: CoroutineDispatcher?, transitionFactory: Transition.Factory?,
    precision: Precision?, bitmapConfig: Bitmap.Config?, allowHardware: Boolean, allowRgb565: Boolean, placeholder: Drawable?,
    error: Drawable?, fallback: Drawable?, memoryCachePolicy: CachePolicy?, diskCachePolicy: CachePolicy?,
    networkCachePolicy: CachePolicy?, mask: Int, marker: Any?,
): DefaultRequestOptions = options.copy(
    if (mask and 1 != 0) options.interceptorDispatcher else interceptorDispatcher!!,
    if (mask and 2 != 0) options.fetcherDispatcher else fetcherDispatcher!!,
    if (mask and 4 != 0) options.decoderDispatcher else decoderDispatcher!!,
    if (mask and 8 != 0) options.transformationDispatcher else transformationDispatcher!!,
    if (mask and 16 != 0) options.transitionFactory else transitionFactory!!,
    if (mask and 32 != 0) options.precision else precision!!,
    if (mask and 64 != 0) options.bitmapConfig else bitmapConfig!!,
    if (mask and 128 != 0) options.allowHardware else allowHardware,
    if (mask and 256 != 0) options.allowRgb565 else allowRgb565,
    if (mask and 512 != 0) options.placeholder else placeholder,
    if (mask and 1024 != 0) options.error else error,
    if (mask and 2048 != 0) options.fallback else fallback,
    if (mask and 4096 != 0) options.memoryCachePolicy else memoryCachePolicy!!,
    if (mask and 8192 != 0) options.diskCachePolicy else diskCachePolicy!!,
    if (mask and 16384 != 0) options.networkCachePolicy else networkCachePolicy!!,
)
