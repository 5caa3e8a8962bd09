/*
 * Immutable pair of flags for a sync request, with value equality. force asks for a sync whatever
 * the cache age, and clearData drops the stored expiry and runs performSync first.
 */
package app.cache;

import org.jetbrains.annotations.NotNull;

public final class SyncOptions {
    private final boolean force;
    private final boolean clearData;

    public final boolean getForce() {
        return this.force;
    }

    public final boolean getClearData() {
        return this.clearData;
    }

    @NotNull
    public String toString() {
        // Produces text such as SyncOptions(force=true, clearData=false).
        StringBuilder stringBuilder = new StringBuilder().append("SyncOptions(force=").append(this.force).append(", clearData=");

        StringBuilder stringBuilder2 = new StringBuilder().append(stringBuilder).append(this.clearData).append(")");

        return stringBuilder2.toString();
    }

    public int hashCode() {

        int iBooleanValue = Boolean.hashCode(this.force);

        // Example: force true and clearData false give 1231 * 31 + 1237 = 39398.
        return iBooleanValue * 31 + Boolean.hashCode(this.clearData);
    }

    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise both flags must match.
        if (this != other) {
            if (!(other instanceof SyncOptions)) {
                return false;
            }
            if (this.force != ((SyncOptions) other).force) {
                return false;
            }
            if (this.clearData != ((SyncOptions) other).clearData) {
                return false;
            }
        }
        return true;
    }

    public SyncOptions(boolean force, boolean clearData) {
        this.force = force;
        this.clearData = clearData;
    }
}
