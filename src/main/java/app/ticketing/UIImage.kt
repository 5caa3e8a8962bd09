/*
 * Models an image for the ticketing UI as a sealed, parcelable and serializable value. The image
 * can come from raw bytes, a URL, a Bitmap, a drawable resource or a list of transport mode names.
 * Every variant has two rendering paths: Contents passes a Compose Painter and an optional
 * ColorFilter to a slot the caller supplies, while loadInto fills a classic ImageView and reports
 * to a callback. Byte and URL data go through the Coil image loader with memory caching turned
 * off. Resources are drawn directly, with tinting decided by shouldTint, and transport types
 * render an icon bitmap and then reuse the ImageBitmap path.
 */
package app.ticketing

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.io.File
import java.security.MessageDigest
import app.resources.DimenRes.routing_icon_size
import app.resources2.IconTints
import app.ticketing.FileUtilsKt.writeToFile
import app.ticketing.ImageViewsKt.addCallback
import app.ticketing.ImageViewsKt.loadUrl as loadImageInto
import app.ticketing.TravelModeKt.findFirstMode
import app.ticketing.TravelModeKt.findLowestRankMode
import app.transit.TransportIcons.createStationIcon
import app.transit.TransportIcons.createTransportIcon
import assets.RouteInformation as AssetGroup
import logging.Logger
import remotemodel.TransportAssets

/**
 * Serialization goes through ImageUrlSerializer. Parceling uses the generated Parcelize code of
 * each variant, except Base64, which supplies its own Parceler.
 */
@Serializable(with = ImageUrlSerializer::class)
sealed interface UIImage : Parcelable {

    /**
     * Implementations call innerImage with the painter to draw and a color filter, which is
     * non-null only when a Resource decides to tint; TransportType skips the call when no mode was
     * found, so the slot can render nothing.
     */
    @Composable
    fun Contents(innerImage: @Composable (painter: Painter, colorFilter: ColorFilter?) -> Unit)

    /**
     * ImageBitmap, TransportType, Resource and ByName set the view synchronously and pass true to
     * callback, while the Coil-backed variants hand callback to the request through addCallback.
     */
    fun loadInto(imageView: ImageView, callback: ((Boolean) -> Unit)?)

    // Only resource based images take the tint; an already set tint color is kept
    fun withDefaultTintColor(tintColor: Int, tintMode: TintMode? = null): UIImage {
        // Example: Resource(imageRes = 7, tintColor = 0).withDefaultTintColor(3) yields tintColor
        // 3, while a Resource already holding tintColor 5 keeps 5; tintMode changes only when a
        // non-null mode is passed.
        return when (this) {
            is ByName -> copy(resource = resource.copy(tintColor = if (this.tintColor != 0) this.tintColor else tintColor, tintMode = tintMode ?: resource.tintMode))
            is Resource -> copy(tintColor = if (this.tintColor != 0) this.tintColor else tintColor, tintMode = tintMode ?: this.tintMode)
            is BlipImageInfo, is ImageBitmap,
            is TransportType, is Url, is Base64 ->
                this
        }
    }

    // Only resource based images take the tint; it replaces any tint set before
    fun withTint(tintColor: Int, tintMode: TintMode): UIImage {
        // Both color and mode are overwritten, even with a tint color of 0, which later makes
        // shouldTint return false.
        return when (this) {
            is ByName -> copy(resource = resource.copy(tintColor = tintColor, tintMode = tintMode))
            is Resource -> copy(tintColor = tintColor, tintMode = tintMode)
            is BlipImageInfo, is ImageBitmap,
            is TransportType, is Url, is Base64 ->
                this
        }
    }

    /**
     * Empty means there is nothing to show: no bytes, an empty URL string, a null bitmap or
     * resource id 0; BlipImageInfo and TransportType never report empty.
     */
    fun isEmpty(): Boolean

    @Parcelize
    data class Base64(val value: ByteArray) : UIImage {
        /**
         * Computed once per instance from the bytes, so identical contents give the same hex name
         * and therefore the same cache file name when parceled.
         */
        private val hash = MessageDigest.getInstance("SHA-256")
            .digest(value)
            .toHexString()

        @Composable
        override fun Contents(innerImage: @Composable (painter: Painter, colorFilter: ColorFilter?) -> Unit) {
            val context = LocalContext.current
            // The keys compare the array by reference, so a new Base64 holding equal bytes in
            // another array still rebuilds the request.
            val request = remember(value, context) {
                ImageRequest.Builder(context)
                    .data(value)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .crossfade(true)
                    .build()
            }
            innerImage(rememberAsyncImagePainter(request), null)
        }

        override fun loadInto(imageView: ImageView, callback: ((Boolean) -> Unit)?) {
            // Enqueues the load on the context's shared Coil loader, and the caller's callback is
            // attached to the builder before build.
            imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context).data(value).target(imageView).apply { addCallback(this, callback) }.build())
        }

        override fun isEmpty(): Boolean = value.isEmpty()

        // Compared by content, not by array reference
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Base64
            return value.contentEquals(other.value)
        }

        /**
         * Uses the array's content hash so it agrees with equals; the generated data-class members
         * would compare array references.
         */
        override fun hashCode(): Int = value.contentHashCode()

        // The bytes are kept in a file named after their hash; only the file path goes into the parcel
        companion object Base64Helper : Parceler<Base64> {
            override fun Base64.write(parcel: Parcel, flags: Int) {
                val cacheDir = ImageCache.directoryPath
                // The file sits directly under ImageCache.directoryPath and is named by the
                // SHA-256 hex of the bytes.
                val imgFile = File(cacheDir + "/" + hash)
                // The exists check only decides whether the directory may need creating;
                // writeToFile is called either way, and the string it returns is what create reads
                // back as a path.
                if (!imgFile.exists()) {
                    val tmpImgFolder = File(cacheDir)
                    if (!tmpImgFolder.exists()) {
                        tmpImgFolder.mkdirs()
                    }
                }
                parcel.writeString(writeToFile(value.inputStream(), imgFile))
            }

            fun readFile(file: File): ByteArray {
                // A missing file is logged and yields an empty array, so the recreated image
                // reports isEmpty true instead of throwing.
                return if (file.exists()) file.readBytes() else {
                    Logger.d(NullPointerException("Could not find file '${file.absolutePath}'"))
                    byteArrayOf()
                }
            }

            override fun create(parcel: Parcel): Base64 {
                // A null path string is rejected with IllegalArgumentException rather than
                // producing an empty image.
                val path = parcel.readString() ?: throw IllegalArgumentException("Path to the file should not be NULL")
                val file = File(path)
                val source = readFile(file)
                return Base64(source)
            }
        }
    }

    @Parcelize
    data class BlipImageInfo(val url: String, val transformation: ImageTransformation) : UIImage {
        @Composable
        override fun Contents(innerImage: @Composable (painter: Painter, colorFilter: ColorFilter?) -> Unit) {
            val context = LocalContext.current
            // Applies the stored transformation and fits the image to the target; memory caching
            // is off, as in the other Coil-backed variants.
            val request = ImageRequest.Builder(context)
                .data(url)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .scale(Scale.FIT)
                .transformations(transformation)
                .crossfade(true)
                .build()
            innerImage(rememberAsyncImagePainter(request), null)
        }

        override fun loadInto(imageView: ImageView, callback: ((Boolean) -> Unit)?) {
            // Delegates to the shared loadUrl helper with no placeholder, passing the same
            // transformation as the Compose path.
            loadImageInto(url, null, transformation, imageView, callback)
        }

        override fun isEmpty(): Boolean = false
    }

    @Parcelize
    data class Url(val value: String,
                   val placeHolder: Int? = null,
                   val fallbackImage: Resource? = null) : UIImage {

        @Composable
        override fun Contents(innerImage: @Composable (painter: Painter, colorFilter: ColorFilter?) -> Unit) {
            val context = LocalContext.current
            // The error flag is remembered per URL, so a new value resets it and the network load
            // is tried again.
            var isError by remember(value) { mutableStateOf(false) }
            if (isError) {
                // Once flagged, the fallback Resource draws instead, with its own tint handling.
                fallbackImage?.Contents(innerImage)
            } else {
                val request = remember(value, placeHolder, context) {
                    ImageRequest.Builder(context)
                        .data(value)
                        .memoryCachePolicy(CachePolicy.DISABLED)
                        .crossfade(true)
                        .apply {
                            // The placeholder resource is applied only when one was given.
                            placeHolder?.let { placeholder(it) }
                        }.listener(
                            onError = { _, _ ->
                                if (fallbackImage != null) {
                                    // The flag flips only when a fallback exists, so without one
                                    // the failed painter stays in place.
                                    isError = true
                                }

                            })
                        .build()
                }
                val painter = rememberAsyncImagePainter(model = request)
                innerImage(painter, null)
            }
        }

        override fun loadInto(imageView: ImageView, callback: ((Boolean) -> Unit)?) {
            // The ImageView path has no fallback handling; only the placeholder and the caller's
            // callback are attached.
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(value)
                    .target(imageView)
                    .apply {
                        placeHolder?.let { placeholder(it) }
                        addCallback(this, callback)
                    }
                    .build()
            )
        }

        override fun isEmpty(): Boolean = value.isEmpty()
    }

    @Parcelize
    data class ImageBitmap(val bitmap: Bitmap?) : UIImage {
        @Composable
        override fun Contents(innerImage: @Composable (painter: Painter, colorFilter: ColorFilter?) -> Unit) {
            val context = LocalContext.current
            val request = remember(bitmap, context) {
                ImageRequest.Builder(context)
                    .data(bitmap)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .crossfade(false)
                    .build()
            }
            val imageInspector = LocalInspectionMode.current
            // In inspection mode with a non-null bitmap, the bitmap is wrapped directly in a
            // BitmapPainter; otherwise, including the null-bitmap case, the Coil async painter is
            // used.
            val painter = if(imageInspector && bitmap != null) BitmapPainter(bitmap.asImageBitmap()) else rememberAsyncImagePainter(request)
            innerImage(painter, null)
        }

        override fun loadInto(imageView: ImageView, callback: ((Boolean) -> Unit)?) {
            // A null bitmap clears the view, yet callback still receives true.
            imageView.setImageBitmap(bitmap)
            callback?.invoke(true)
        }

        override fun isEmpty(): Boolean = bitmap == null
    }

    @Parcelize
    data class TransportType(val types: List<String>, val destination: AssetGroup = AssetGroup.DEFAULT,
                             val isStation: Boolean = false) : UIImage {
        /** The defaults form under the arguments the route results list passes (mask bits 2 and 4: destination, isStation). */
        constructor(types: List<String>, destination: AssetGroup?, isStation: Boolean, mask: Int, marker: Any?) : this(
            types, if (mask and 2 != 0 || destination == null) AssetGroup.DEFAULT else destination, if (mask and 4 != 0) false else isStation
        )

        /**
         * Stations take the lowest-ranked mode from the de-duplicated set of types, while other
         * icons use findFirstMode on the list as given, so list order matters there; null means no
         * mode was found.
         */
        private val filter = if(isStation) findLowestRankMode(types.toSet()) else findFirstMode(types)

        @Composable
        override fun Contents(innerImage: @Composable (painter: Painter, colorFilter: ColorFilter?) -> Unit) {
            filter?.let {
                val context = LocalContext.current
                // The freshly rendered icon is shown through the ImageBitmap variant, so it goes
                // through the same Coil request path.
                val imageBitmap = ImageBitmap(renderIcon(context, it))
                imageBitmap.Contents(innerImage)
            }
        }

        /**
         * Both icon builders receive the color resources, the chosen mode, the destination group
         * and the routing icon size; isStation alone selects which builder runs.
         */
        fun renderIcon(context: Context, it: TransportAssets?) = if (isStation) {
            createStationIcon(
                    context.colorResources,
                    it,
                    destination,
                    routing_icon_size
            )
        } else {
            createTransportIcon(
                    context.colorResources,
                    it,
                    destination,
                    routing_icon_size
            )
        }

        override fun loadInto(imageView: ImageView, callback: ((Boolean) -> Unit)?) {
            // Unlike Contents, this path calls renderIcon even when filter is null.
            imageView.setImageBitmap(renderIcon(imageView.context, filter))
            callback?.invoke(true)
        }

        override fun isEmpty(): Boolean = false
    }

    @Parcelize
    data class ByName(val name: String, val resource: Resource) : TintedImage {
        override val tintColor: Int
            get() = resource.tintColor

        override fun getImageResOrNull(): Int? = resource.getImageResOrNull()

        @Composable
        override fun Contents(innerImage: @Composable (painter: Painter, colorFilter: ColorFilter?) -> Unit) {
            resource.Contents(innerImage)
        }

        override fun loadInto(imageView: ImageView, callback: ((Boolean) -> Unit)?) {
            resource.loadInto(imageView, callback)
        }

        override fun isEmpty(): Boolean = resource.isEmpty()
    }

    /**
     * Lets callers read the tint color and an optional resource id without knowing whether they
     * hold a Resource or a ByName.
     */
    sealed interface TintedImage : UIImage {
        val tintColor: Int
        fun getImageResOrNull(): Int?
    }

    enum class TintMode {
        AUTO, AUTO_PREFER_TINT, TINT, ORIGINAL
    }

    /** The tint modes under the name the routing home names them by. */
    object ColorMode {
        val TINT = TintMode.TINT
    }

    @Parcelize
    data class Resource(val imageRes: Int, override val tintColor : Int = 0, val tintMode : TintMode = TintMode.AUTO) : TintedImage {
        /**
         * Resource id 0 stands for no image and maps to null.
         */
        override fun getImageResOrNull(): Int? = if (imageRes == 0) null else imageRes

        @Composable
        override fun Contents(innerImage: @Composable (painter: Painter, colorFilter: ColorFilter?) -> Unit) {
            LocalInspectionMode.current
            val context = LocalContext.current

            // The remembered request is not used; the drawable painter below draws the resource
            remember(imageRes, context) {
                ImageRequest.Builder(context)
                    .data(imageRes)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .crossfade(true)
                    .build()
            }

            // With imageRes 0 the painter receives a null drawable and draws nothing.
            val painter = rememberDrawablePainter(if (imageRes == 0) null else AppCompatResources.getDrawable(context, imageRes))
            // colorResource resolves tintColor as a color resource id, so tintColor must be a
            // resource id, not an ARGB value; the same holds for getColorStateList below.
            val filter = if (shouldTint(context)) ColorFilter.tint(colorResource(tintColor)) else null

            innerImage(painter, filter)
        }

        override fun loadInto(imageView: ImageView, callback: ((Boolean) -> Unit)?) {
            imageView.setImageResource(imageRes)
            if (shouldTint(imageView.context)) {
                // Setting the tint list to null when not tinting clears a tint left on a reused
                // ImageView by an earlier image.
                imageView.imageTintList = imageView.context.getColorStateList(tintColor)
            } else {
                imageView.imageTintList = null
            }
            callback?.invoke(true)
        }

        override fun isEmpty(): Boolean = imageRes == 0

        fun shouldTint(context: Context): Boolean {
            // A zero color or zero resource means no tint, and this check runs before any tint
            // lookup.
            if (tintColor == 0 || imageRes == 0) return false
            val environment = IconTints.INSTANCE.getTints(imageRes, context)
            // Example: with tints {"no_tint"}, both AUTO and AUTO_PREFER_TINT give false; with an
            // empty set, AUTO gives false but AUTO_PREFER_TINT gives true.
            return when (tintMode) {
                TintMode.AUTO -> "tint" in environment
                TintMode.AUTO_PREFER_TINT -> "no_tint" !in environment
                TintMode.TINT -> true
                TintMode.ORIGINAL -> false
            }
        }
    }

    companion object
}
