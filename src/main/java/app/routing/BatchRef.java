/*
 * Immutable pair of a batch ID and a URL, with value equality over both fields. BatchRouteLoader
 * fetches from the URL, and ReferenceLoader keys its state map by reference, so two instances with
 * an equal ID and URL share one load state.
 */
package app.routing;

import kotlin.jvm.internal.Intrinsics;

public final class BatchRef {
    public final String batchID;
    public final String url;

    public BatchRef(String batchID, String url) {
        Intrinsics.checkNotNullParameter(batchID, "batchID");
        Intrinsics.checkNotNullParameter(url, "url");
        this.batchID = batchID;
        this.url = url;
    }

    public final String getBatchID() {
        return this.batchID;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatchRef)) {
            return false;
        }
        BatchRef batchRef = (BatchRef) other;
        return Intrinsics.areEqual(this.batchID, batchRef.batchID) && Intrinsics.areEqual(this.url, batchRef.url);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the two hashes with a multiplier of 31, consistent with equals: an equal ID and
        // URL always give equal hashes.
        return (this.batchID.hashCode() * 31) + this.url.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "BatchRef(batchID=" + this.batchID + ", url=" + this.url + ")";
    }
}
