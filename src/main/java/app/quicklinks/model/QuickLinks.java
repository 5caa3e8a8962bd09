/*
 * Wraps the list of saved quick links so that the list can be compared by value and reported as
 * empty through Emptyable. Equality, hashing and emptiness all delegate to the list.
 */
package app.quicklinks.model;

import app.loading.Emptyable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuickLinks
        implements Emptyable {

    @NotNull
    public final List<QuickLink> quickLinks;

    public QuickLinks(@NotNull List<QuickLink> quickLinks) {
        Intrinsics.checkNotNullParameter(quickLinks, "quickLinks");
        // Keeps the same list reference that was passed in.
        this.quickLinks = quickLinks;
    }

    @NotNull
    public final List<QuickLink> getQuickLinks() {
        return this.quickLinks;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuickLinks)) {
            return false;
        } else {
            QuickLinks that = (QuickLinks) other;
            return Intrinsics.areEqual(this.quickLinks, that.quickLinks);
        }
    }

    @Override
    public int hashCode() {
        return this.quickLinks.hashCode();
    }

    @Override
    public boolean isEmpty() {
        // An empty list means there are no saved links, and isEmpty then returns true.
        return this.quickLinks.isEmpty();
    }

    @Override
    @NotNull
    public String toString() {
        return "QuickLinks(quickLinks=" + this.quickLinks + ")";
    }

}
