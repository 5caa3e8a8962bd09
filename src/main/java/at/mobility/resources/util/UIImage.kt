package at.mobility.resources.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import at.mobility.external_assets.GalriNix
import at.mobility.resources.R
import app.ticketing.ImageTransformation as BlipTransformation
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import app.ticketing.ImageViewsKt.addCallback as applyListener
import app.ticketing.TravelModeKt.findFirstMode as asTransportTypeAlias
import app.resources.FeatureMapProvider as TransportIconCatalog
import app.ticketing.colorResources as iconRenderer
import app.ticketing.ImageViewsKt.loadUrl as loadBlipImage
import app.ticketing.TravelModeKt.findLowestRankMode as asTransportLineTypeAlias
import app.transit.TransportIcons.createStationIcon as renderStationIcon
import app.transit.TransportIcons.createTransportIcon as renderTransportIcon
import kotlinx.serialization.Serializable
import app.resources2.IconTints as ResourceNameMetadata
import assets.RouteInformation as IconDestination
import timber.log.Timber
import remotemodel.TransportAssets as TransportIcon

/**
 * UIImage represents an image displayed in the UI that can be declaratively described in the Composable.
 */
@Serializable(with = UIImageSerializer::class)
sealed class UIImage : java.io.Serializable {

    /**
     * Checks if the image can be loaded from the given parameters. For instance, if an URL is loaded and the URL value is empty
     * this function will return `true` to indicate that we shouldn't try to load an image.
     */
    abstract val isEmpty: Boolean

    /**
     * Load the image directly into the view.
     */
    abstract fun loadInto(imageView: ImageView, listener: ((Boolean) -> Unit)? = null)

    /**
     * Generate the [Painter] to display the image composable.
     */
    abstract val painter: Painter?
        @Composable get

    abstract val colorFilter: ColorFilter?
        @Composable get

    data class TransportType(
        private val types: List<String>,
        private val destination: IconDestination = IconDestination.DEFAULT,
        private val isStation: Boolean = false,
    ): UIImage() {

        /**
         * Stations resolve from the first type only; an empty list passes null to the alias
         * lookup. Non-station types fall back to the "other" icon when no alias matches.
         */
        private val icon = if(isStation) { asTransportLineTypeAlias(setOfNotNull(types.firstOrNull())) } else {
            asTransportTypeAlias(types) ?: TransportIconCatalog.INSTANCE.secondaryMap["other"] as TransportIcon?
        }

        /**
         * The icon is rendered again on each read, then shown through the ImageBitmap painter.
         */
        override val painter: Painter?
            @Composable get() = ImageBitmap(renderIcon(LocalContext.current, icon)).painter

        override val colorFilter: ColorFilter?
            @Composable get() = null

        override val isEmpty: Boolean
            get() = false

        override fun loadInto(imageView: ImageView, listener: ((Boolean) -> Unit)?) {
            // Rendering is synchronous, so success is reported right after the bitmap is set.
            imageView.setImageBitmap(renderIcon(imageView.context, icon))
            listener?.invoke(true)
        }

        /**
         * Both kinds of icon are rendered at the routing_icon_size dimension for the given
         * destination.
         */
        private fun renderIcon(context: Context, iconType: TransportIcon?) = if(isStation) {
            renderStationIcon(context.iconRenderer, iconType, destination,
                R.dimen.routing_icon_size
            )
        } else {
            renderTransportIcon(context.iconRenderer, iconType, destination,
                R.dimen.routing_icon_size
            )
        }
    }

    /**
     * The **tint mode** is used to set the mode of the "tinting" if used. By default, [AUTO] is used as it simplifies
     * the development by using the choice to add a *_tint* or *_no_tint* in the name. The other modes are:
     * * [ORIGINAL]: always use the image as it is.
     * * [TINT]: always tint the image.
     */
    @Serializable
    enum class TintMode {
        /**
         * This is the default [TintMode]: auto tint the image with the correct color if the name ends
         * with *_tint* or not. The rules are:
         * 1. No [tintColor] specified: we can't tint the image even if it's named *_tint* and we display
         * the original.
         * 2. *_tint* is not in the name: we display the original.
         * 3. *_tint* is in the name and [tintColor] is specified: we tint using the [tintColor].
         */
        AUTO,

        /**
         * The rules are:
         * 1. No [tintColor] specified: we can't tint the image even if it's named *_tint* and we display
         * the original.
         * 2. *_no_tint* is in the name: we display the original.
         * 3. \[Other\]: we tint using the [tintColor].
         */
        AUTO_PREFER_TINT,

        /**
         * If the [tintColor] is specified, the image MUST be tinted.
         */
        TINT,

        /**
         * Means that we should always display the image as it is.
         */
        ORIGINAL
    }

    /**
     * tintColor is a color resource id, and 0 means no tint. resId returns 0 when no drawable is
     * available.
     */
    interface TintableImage {
        val tintColor: Int
        fun resId(context: Context?): Int
    }

    /**
     * The [BlipImageInfo] represent a image URL that need to be loaded as a **blip** image.
     *
     * @param url The URL of the image to be loaded.
     * @param transformation the blip transformation applied to the image.
     */
    data class BlipImageInfo(private val url: String, private val transformation: BlipTransformation) : UIImage() {

        override val isEmpty: Boolean
            get() = false

        override fun loadInto(imageView: ImageView, listener: ((Boolean) -> Unit)?) {
            loadBlipImage(
                url,
                null,
                transformation,
                imageView,
                listener,
            )
        }

        override val painter: Painter?
            @Composable get() {
                val context = LocalContext.current
                // This request is not wrapped in remember, so a new ImageRequest is built on each
                // recomposition.
                val painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(context)
                        .data(url)
                        .size(Size.ORIGINAL)
                        .scale(Scale.FIT)
                        .transformations(transformation)
                        .crossfade(true)
                        .build()
                )

                return painter
            }

        override val colorFilter: ColorFilter?
            @Composable get() = null
    }

    /**
     * This [ImageBitmap] wraps an Android [Bitmap].
     */
    data class ImageBitmap(val bitmap: Bitmap?) : UIImage() {

        override val isEmpty: Boolean
            get() = bitmap == null

        /**
         * A null bitmap clears the view. The listener reports whether a bitmap was set.
         */
        override fun loadInto(imageView: ImageView, listener: ((Boolean) -> Unit)?) {
            imageView.setImageBitmap(bitmap)
            listener?.invoke(bitmap != null)
        }

        override val painter: Painter?
            @Composable get() {
                val context = LocalContext.current
                val painter = rememberAsyncImagePainter(
                    model = remember(bitmap, context) {
                        ImageRequest.Builder(context)
                            .data(bitmap)
                            .size(Size.ORIGINAL)
                            .crossfade(true)
                            .build()
                    }
                )

                return painter
            }

        override val colorFilter: ColorFilter?
            @Composable get() = null
    }

    /**
     *  Define an image that will be loaded by the URL specified in [value].
     */
    data class Url(
        val value: String,
        @DrawableRes val placeHolder: Int? = null,
    ) : UIImage() {

        override val isEmpty: Boolean
            get() = value.isEmpty()

        override fun loadInto(imageView: ImageView, listener: ((Boolean) -> Unit)?) {
            // Loading is asynchronous through the shared Coil loader. The listener is attached to
            // the request, so it fires when loading finishes, not when the load is enqueued.
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(value)
                .target(imageView)
                .apply {
                    // The placeholder is set only when one is given; otherwise Coil's default
                    // applies.
                    if (placeHolder != null) {
                        placeholder(placeHolder)
                    }
                }
                .apply { applyListener(this, listener) }
                .build()
            loader.enqueue(request)
        }

        override val painter: Painter?
            @Composable get() {
                val context = LocalContext.current
                val painter = rememberAsyncImagePainter(
                    model = remember(value, placeHolder, context) {
                        ImageRequest.Builder(context)
                            .data(value)
                            .size(Size.ORIGINAL)
                            .crossfade(true)
                            .apply {
                                if (placeHolder != null) {
                                    placeholder(placeHolder)
                                }
                            }
                            .build()
                    }
                )

                return painter
            }

        override val colorFilter: ColorFilter?
            @Composable get() = null

    }

    /**
     *  Define an image that will be loaded by resource name specified on the backend.
     *
     *  @property name name of the image on the backend
     *  @property fallback fallback image to be shown if the image is not found on the device
     *  @property tintColor color resource used to tint the image, `0` for none.
     */
    data class ByName(
        val name: String?,
        private val fallback: UIImage?,
        override val tintColor: Int = 0,
        private val tintMode: TintMode = TintMode.AUTO,
    ) : UIImage(), TintableImage {

        /**
         * A blank name is not empty while a fallback exists, since the fallback can still be
         * shown.
         */
        override val isEmpty: Boolean
            get() = name.isNullOrEmpty() && fallback == null

        override fun resId(context: Context?): Int {
            // Returns 0 as "no resource", the same value Resource.isEmpty treats as empty.
            if (context == null || name == null) return 0
            return GalriNix.INSTANCE.assetIdForName(name) ?: 0
        }

        override fun loadInto(imageView: ImageView, listener: ((Boolean) -> Unit)?) {
            val resId = resId(imageView.context)
            if (resId != 0) {
                val image = UIImageFactory.createResource(resId, tintColor, tintMode)
                image.loadInto(imageView, listener)
            } else {
                // The miss is logged on every call, and in Compose that means on every
                // recomposition of the getter. Without a fallback, nothing is loaded and the
                // listener is not called.
                Timber.e(Resources.NotFoundException("Could not find backend asset_id=$name in the resources."))
                fallback?.loadInto(imageView, listener)
            }
        }

        override val painter: Painter?
            @Composable get() {
                val resId = resId(LocalContext.current)
                // When a backend name resolves, the work is delegated to a Resource with the same
                // tint settings, so drawing and tint rules match Resource. A resId of 0 means the
                // name is null, there is no context, or the asset is unknown.
                return if (resId != 0) {
                    val image = UIImageFactory.createResource(resId, tintColor, tintMode)
                    image.painter
                } else {
                    Timber.e(Resources.NotFoundException("Could not find backend asset_id=$name in the resources."))
                    fallback?.painter
                }
            }

        override val colorFilter: ColorFilter?
            @Composable get() {
                // Unlike Resource, this applies any nonzero tintColor and ignores tintMode and the
                // name metadata. It also stays set when the fallback image is painted.
                return if (tintColor != 0) {
                    ColorFilter.tint(colorResource(tintColor))
                } else null
            }
    }

    /**
     * Define an image that will be loaded from a drawable resource.
     *
     * @property imageRes the drawable resource id
     * @property tintColor color resource used to tint the image, `0` for none.
     * @property tintMode See [TintMode].
     */
    data class Resource(
        @DrawableRes val imageRes: Int,
        override val tintColor: Int = 0,
        private val tintMode: TintMode = TintMode.AUTO,
    ) : UIImage(), TintableImage {

        private fun shouldTint(context: Context): Boolean {
            // With a zero color or a zero image there is nothing to tint with or nothing to tint,
            // so every mode falls back to the original. This check runs before the name metadata
            // is looked up.
            if (tintColor == 0 || imageRes == 0) return false // No tint color or no image

            val tintability = ResourceNameMetadata.INSTANCE.getTints(imageRes, context)

            // AUTO tints whenever the name metadata contains "tint", and "no_tint" contains "tint"
            // as well. So under AUTO an image whose name carries "no_tint" also gets tinted. Only
            // AUTO_PREFER_TINT tells the two apart.
            return when (tintMode) {
                TintMode.AUTO -> tintability.contains("tint")
                TintMode.AUTO_PREFER_TINT -> !tintability.contains("no_tint")
                TintMode.TINT -> true
                TintMode.ORIGINAL -> false
            }
        }

        override val isEmpty: Boolean
            get() = imageRes == 0

        override fun resId(context: Context?): Int = imageRes

        override fun loadInto(imageView: ImageView, listener: ((Boolean) -> Unit)?) {
            imageView.setImageResource(imageRes)

            if (shouldTint(imageView.context)) {
                // The tint list is always written, either to a value or to null. Without this, a
                // recycled view would keep the tint from an earlier image.
                imageView.imageTintList = imageView.context.getColorStateList(tintColor)
            } else {
                imageView.imageTintList = null
            }
            // Loading a local resource is synchronous, so success is reported at once.
            listener?.invoke(true)
        }

        override val painter: Painter?
            @Composable get() {
                val inspectionMode = LocalInspectionMode.current
                val context = LocalContext.current
                // The request is rebuilt only when the resource or the context changes. This keeps
                // a new request from restarting the async painter on every recomposition.
                val request = remember(imageRes, context) {
                    ImageRequest.Builder(context)
                        .data(imageRes)
                        .size(Size.ORIGINAL)
                        .crossfade(true)
                        .build()
                }
                // Previews run without the Coil loader, so the drawable is read directly there. In
                // the app it goes through Coil with crossfade.
                val painter = if(inspectionMode) {
                    painterResource(imageRes)
                } else {
                    rememberAsyncImagePainter(model = request)
                }
                return painter
            }

        override val colorFilter: ColorFilter?
            @Composable get() {
                return if (shouldTint(LocalContext.current)) {
                    ColorFilter.tint(colorResource(tintColor))
                } else null
            }
    }

    /**
     * Only Resource takes the new color. Every other kind, ByName included, is returned unchanged.
     */
    fun withTintColor(tintColor: Int): UIImage {
        return if (this is Resource) {
            copy(tintColor = tintColor)
        } else this
    }

}
