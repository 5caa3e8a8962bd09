/*
 * Composite key that pairs a value with the KeyEquality that compares and hashes it and with an
 * image loader, so it can serve in hashed collections.
 */
package app.imageloader2;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey {
    public final Object key;
    public final KeyEquality keyer;
    public final coil.ImageLoader request;

    public CacheKey(Object key, KeyEquality keyer, coil.ImageLoader request) {
        this.key = key;
        this.keyer = keyer;
        this.request = request;
    }

    public final coil.ImageLoader getRequest() {
        return this.request;
    }

    public final Object getKey() {
        return this.key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Keys are compared with this object's keyer, not the other's, and the two loaders must
        // also be equal.
        if (!(other instanceof CacheKey) || !this.keyer.equalKeys(this.key, ((CacheKey) other).key) || !Intrinsics.areEqual(this.request, ((CacheKey) other).request)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals as long as the keyer hashes equal keys alike.
        return (this.keyer.hashKey(this.key) * 31) + this.request.hashCode();
    }
}
