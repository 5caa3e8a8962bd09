package app.ticketing;

import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageExtensionsKt {
    public static final void loadInto(ImageView $this$loadInto, UIImage data, Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter($this$loadInto, "<this>");
        // Empty or missing data hides the view and reports false to the callback; nothing is
        // loaded.
        if (data == null || data.isEmpty()) {
            ImageViewsKt.setVisible($this$loadInto, false);
            if (function1 != null) {
                function1.invoke(false);
                return;
            }
            return;
        }
        ImageViewsKt.setVisible($this$loadInto, true);
        data.loadInto($this$loadInto, function1);
    }

    public static final UIImage.Base64 decodeBase64Image(String $this$decodeBase64Image) {
        Intrinsics.checkNotNullParameter($this$decodeBase64Image, "<this>");
        // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException.
        byte[] decode = Base64.decode($this$decodeBase64Image, 0);
        Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        return new UIImage.Base64(decode);
    }

    /**
     * A resource image with the defaults its Kotlin form gives: mask bit 1 takes tint 0, bit 2 the
     * AUTO_PREFER_TINT mode of resourceImage.
     */
    public static UIImage defaultResourceImage(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return new UIImage.Resource(id, (mask & 1) != 0 ? 0 : tint, (mask & 2) != 0 ? UIImage.TintMode.AUTO_PREFER_TINT : tintMode);
    }

    public static final UIImage resourceImage(int id, int tint) {
        // Plain resource images default to AUTO_PREFER_TINT, unlike tintedResourceImage's default
        // of AUTO.
        return new UIImage.Resource(id, tint, UIImage.TintMode.AUTO_PREFER_TINT);
    }

    // Drops the callback when its bit is set in the mask.
    public static void loadInto$default(ImageView imageView, UIImage image2, Function1 function1, int mask, Object marker) {
        if ((mask & 2) != 0) {
            function1 = null;
        }
        loadInto(imageView, image2, function1);
    }

    /** loadInto$default under the plain name other callers give it. */
    public static void loadInto(ImageView imageView, UIImage image2, Function1 function1, int mask, Object marker) {
        loadInto$default(imageView, image2, function1, mask, marker);
    }

    public static final UIImage.ImageBitmap bitmapImage(Bitmap $this$bitmapImage) {
        if ($this$bitmapImage != null) {
            return new UIImage.ImageBitmap($this$bitmapImage);
        }
        return null;
    }

    // Applies the default tint and tint mode for the bits set in the mask.
    public static UIImage tintedResourceImage$default(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tint = 0;
        }
        if ((mask & 2) != 0) {
            tintMode = UIImage.TintMode.AUTO;
        }
        return tintedResourceImage(id, tint, tintMode);
    }

    public static final UIImage tintedResourceImage(int id, int tint, UIImage.TintMode tintMode) {
        Intrinsics.checkNotNullParameter(tintMode, "tintMode");
        return new UIImage.Resource(id, tint, tintMode);
    }

    // Drops the tint when its bit is set in the mask.
    public static UIImage urlImage$default(String url, Integer tint, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tint = null;
        }
        return urlImage(url, tint);
    }

    public static final UIImage urlImage(String $this$urlImage, Integer tint) {
        if ($this$urlImage != null) {
            // 4 marks the fallback as defaulted, so the URL image has no fallback.
            return new UIImage.Url($this$urlImage, tint, (UIImage.Resource) null);
        }
        return null;
    }

    public static final UIImage withFallback(UIImage $this$withFallback, UIImage.Resource fallbackImage) {
        Intrinsics.checkNotNullParameter($this$withFallback, "<this>");
        Intrinsics.checkNotNullParameter(fallbackImage, "fallbackImage");
        // Only URL images can fail to load, so only they receive a fallback; every other kind is
        // returned unchanged.
        if ($this$withFallback instanceof UIImage.Url) {
            // 3 keeps the existing value and tint, and replaces only the fallback.
            return ((UIImage.Url) $this$withFallback).copy(((UIImage.Url) $this$withFallback).getValue(), ((UIImage.Url) $this$withFallback).getPlaceHolder(), fallbackImage);
        }
        return $this$withFallback;
    }

    /** The default-argument form the payment rows call: bit 1 of mask leaves the tint at 0, bit 2 the tint mode at its default. */
    public static UIImage resourceImage(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        int resolvedTint = (mask & 1) != 0 ? 0 : tint;
        return (mask & 2) != 0 ? resourceImage(id, resolvedTint) : tintedResourceImage(id, resolvedTint, tintMode);
    }

    /** The drawable [id] with the default tint (the one-argument form the nearby list calls). */
    public static final UIImage tintedResourceImage(int id) {
        return tintedResourceImage$default(id, 0, null, 3, null);
    }

    /** The drawable [id] tinted with the colour resource [tint] (the name the station rows call). */
    public static final UIImage tintedDrawable(int id, int tint, UIImage.TintMode tintMode) {
        return tintedResourceImage(id, tint, tintMode);
    }

    /** defaultResourceImage under the name the settings header calls it by. */
    public static UIImage drawableImage$default(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return defaultResourceImage(id, tint, tintMode, mask, marker);
    }

    /** [defaultResourceImage] under the name the tutorial pages call it by. */
    public static UIImage resourceImageDefaults(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return defaultResourceImage(id, tint, tintMode, mask, marker);
    }

    /** {@link #drawableImage$default} under the name the discounts overview calls it by. */
    public static UIImage drawableImage(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return drawableImage$default(id, tint, tintMode, mask, marker);
    }

    /** The drawable [id] tinted with the colour resource [tint], with the default tint mode. */
    public static final UIImage tintedDrawableImage(int id, int tint) {
        return tintedResourceImage$default(id, tint, null, 2, null);
    }

    /** {@link #drawableImage$default} under the name the discount validation screen calls it by. */
    public static UIImage fromDrawable(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return drawableImage$default(id, tint, tintMode, mask, marker);
    }

    /** {@link #defaultResourceImage} under the Kotlin default-argument name the discount search calls. */
    public static UIImage resourceImage$default(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return defaultResourceImage(id, tint, tintMode, mask, marker);
    }

    /** tintedResourceImage$default under the name the scanner step calls it by. */
    public static UIImage tintedResourceImageDefaults$default(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return tintedResourceImage$default(id, tint, tintMode, mask, marker);
    }

    /** resourceImage$default under the name the damages step calls it by. */
    public static UIImage resourceImageDefaults$default(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return resourceImage$default(id, tint, tintMode, mask, marker);
    }

    /** A resource image with the defaults its Kotlin form gives ([defaultResourceImage]). */
    public static UIImage toUIImage$default(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return defaultResourceImage(id, tint, tintMode, mask, marker);
    }

    /** urlImage$default under the name the route result row calls it by (the graphic's URL; null without one). */
    public static UIImage toUIImage(String url, Integer tint, int mask, Object marker) {
        return urlImage$default(url, tint, mask, marker);
    }

    /** tintedResourceImage$default under the name the route results list calls it by. */
    public static UIImage tintedResourceImageWithDefaults$default(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return tintedResourceImage$default(id, tint, tintMode, mask, marker);
    }

    /** {@link #defaultResourceImage} under the name the route results call it by. */
    public static UIImage image$default(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return defaultResourceImage(id, tint, tintMode, mask, marker);
    }

    /** A resource image with the defaults its Kotlin form gives, under the names the departures card calls it by. */
    public static UIImage fromResource$default(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return defaultResourceImage(id, tint, tintMode, mask, marker);
    }

    public static UIImage resourceImageWithDefaults$default(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return defaultResourceImage(id, tint, tintMode, mask, marker);
    }

    /** {@link #bitmapImage} under the name the departures card calls it by. */
    public static final UIImage asImage(Bitmap bitmap) {
        return bitmapImage(bitmap);
    }

    /** {@link #urlImage} of [url] under the name the route results call it by: a set bit 1 or 2 of [mask] leaves the tint out. */
    public static UIImage remoteImage$default(String url, Integer tint, int mask, Object marker) {
        return urlImage(url, (mask & 3) != 0 ? null : tint);
    }

    /** {@link #defaultResourceImage} under the name the ticketing loading placeholder calls it by. */
    public static UIImage imageResource(int id, int tint, UIImage.TintMode tintMode, int mask, Object marker) {
        return defaultResourceImage(id, tint, tintMode, mask, marker);
    }
}
