/*
 * Provides the default keyer that asyncImage uses when keyEquality is omitted. Image requests are
 * compared and hashed over the same twenty fields, so requests equal by equalKeys also get equal
 * hashKey values. Any other value uses its own equals and hashCode.
 */
package app.imageloader2;

import android.graphics.ColorSpace;

import kotlin.jvm.internal.Intrinsics;

import coil.memory.MemoryCache;

public abstract class RequestKeys {
    // Compares image requests field by field; other keys fall back to plain equality
    public static final KeyEquality requestKeyer = new KeyEquality() {
        @Override
        public int hashKey(Object obj) {
            // Non-request values hash with their own hashCode, and null hashes to 0.
            if (!(obj instanceof coil.request.ImageRequest)) {
                if (obj != null) {
                    return obj.hashCode();
                }
                return 0;
            }
            coil.request.ImageRequest request = (coil.request.ImageRequest) obj;
            // A 31-multiplier chain; int overflow simply wraps, as all Java int arithmetic does.
            int hashCode = ((request.getContext().hashCode() * 31) + request.getData().hashCode()) * 31;
            MemoryCache.Key firstKey = request.getPlaceholderMemoryCacheKey();
            // Nullable fields (both memory cache keys, the disk cache key and the color space) add
            // 0 when absent, which matches areEqual treating two nulls as equal.
            int h2 = (hashCode + (firstKey != null ? firstKey.hashCode() : 0)) * 31;
            MemoryCache.Key secondKey = request.getMemoryCacheKey();
            int h3 = (h2 + (secondKey != null ? secondKey.hashCode() : 0)) * 31;
            String text = request.getDiskCacheKey();
            int h4 = (((h3 + (text != null ? text.hashCode() : 0)) * 31) + request.getBitmapConfig().hashCode()) * 31;
            ColorSpace colorSpace = request.getColorSpace();
            return (((((((((((((h4 + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31 + request.getTransformations().hashCode()) * 31
                    + request.getHeaders().hashCode()) * 31 + Boolean.hashCode(request.getAllowConversionToBitmap())) * 31 + Boolean.hashCode(request.getAllowHardware())) * 31
                    + Boolean.hashCode(request.getAllowRgb565())) * 31 + Boolean.hashCode(request.getPremultipliedAlpha())) * 31 + request.getMemoryCachePolicy().hashCode()) * 31
                    + request.getDiskCachePolicy().hashCode()) * 31 + request.getNetworkCachePolicy().hashCode()) * 31 + request.getSizeResolver().hashCode()) * 31 + request.getScale().hashCode())
                    * 31 + request.getPrecision().hashCode()) * 31 + request.getParameters().hashCode();
        }

        @Override
        public boolean equalKeys(Object obj, Object obj2) {
            // The same instance, including two nulls, is equal without further checks.
            if (obj == obj2) {
                return true;
            }
            // If either side is not an ImageRequest, Kotlin's null-safe equality on the two
            // objects decides.
            if (!(obj instanceof coil.request.ImageRequest) || !(obj2 instanceof coil.request.ImageRequest)) {
                return Intrinsics.areEqual(obj, obj2);
            }
            coil.request.ImageRequest request = (coil.request.ImageRequest) obj;
            coil.request.ImageRequest other = (coil.request.ImageRequest) obj2;
            // Enums such as the bitmap config, cache policies, scale and precision are compared by
            // identity and the rest with areEqual; any mismatch in either condition falls through
            // to false. Request fields outside these twenty play no part, so two requests that
            // differ only there count as the same key.
            if (Intrinsics.areEqual(request.getContext(), other.getContext()) && Intrinsics.areEqual(request.getData(), other.getData()) && Intrinsics.areEqual(request.getPlaceholderMemoryCacheKey(), other.getPlaceholderMemoryCacheKey()) && Intrinsics.areEqual(request.getMemoryCacheKey(), other.getMemoryCacheKey()) && Intrinsics.areEqual(request.getDiskCacheKey(), other.getDiskCacheKey()) && request.getBitmapConfig() == other.getBitmapConfig() && Intrinsics.areEqual(request.getColorSpace(), other.getColorSpace())) {
                if (Intrinsics.areEqual(request.getTransformations(), other.getTransformations()) && Intrinsics.areEqual(request.getHeaders(), other.getHeaders()) && request.getAllowConversionToBitmap() == other.getAllowConversionToBitmap() && request.getAllowHardware() == other.getAllowHardware() && request.getAllowRgb565() == other.getAllowRgb565() && request.getPremultipliedAlpha() == other.getPremultipliedAlpha() && request.getMemoryCachePolicy() == other.getMemoryCachePolicy() && request.getDiskCachePolicy() == other.getDiskCachePolicy() && request.getNetworkCachePolicy() == other.getNetworkCachePolicy() && Intrinsics.areEqual(request.getSizeResolver(), other.getSizeResolver()) && request.getScale() == other.getScale() && request.getPrecision() == other.getPrecision() && Intrinsics.areEqual(request.getParameters(), other.getParameters())) {
                    return true;
                }
            }
            return false;
        }
    };

    public static final KeyEquality getRequestKeyer() {
        return requestKeyer;
    }
}
