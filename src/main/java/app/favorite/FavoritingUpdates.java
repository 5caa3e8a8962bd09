/*
 * Value object pairing an optional overlay text with a drawable resource id. Equality, hashing and
 * toString cover both fields.
 */
package app.favorite;

import androidx.annotation.DrawableRes;

import app.ticketing.Text;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Status overlay description and image of a favoriting update.
 */
public final class FavoritingUpdates {
    /**
     * May be null; equals and hashCode both treat null as a valid value.
     */
    @Nullable
    public final Text statusOverlayDescription;

    /**
     * Drawable resource id of the overlay image.
     */
    @DrawableRes
    public final int statusOverlayImage;

    public FavoritingUpdates(@Nullable Text statusOverlayDescription, @DrawableRes int statusOverlayImage) {
        this.statusOverlayDescription = statusOverlayDescription;
        this.statusOverlayImage = statusOverlayImage;
    }

    @Nullable
    public final Text getStatusOverlayDescription() {
        return this.statusOverlayDescription;
    }

    @DrawableRes
    public final int getStatusOverlayImage() {
        return this.statusOverlayImage;
    }

    /**
     * Two instances are equal when their descriptions match, null-safely, and their image ids are
     * the same.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoritingUpdates)) {
            return false;
        }
        FavoritingUpdates favoritingUpdates = (FavoritingUpdates) o;
        if (!Intrinsics.areEqual(statusOverlayDescription, favoritingUpdates.statusOverlayDescription)) {
            return false;
        }
        if (statusOverlayImage != favoritingUpdates.statusOverlayImage) {
            return false;
        }
        return true;
    }

    /**
     * A null description counts as 0. Example: null with image 5 gives 0 * 31 + 5 = 5.
     */
    @Override
    public int hashCode() {
        int hashCode = (statusOverlayDescription == null ? 0 : statusOverlayDescription.hashCode());
        return (hashCode * 31) + Integer.hashCode(statusOverlayImage);
    }

    /**
     * Prints both fields in the form FavoritingUpdates(statusOverlayDescription=...,
     * statusOverlayImage=...).
     */
    @Override
    @NotNull
    public String toString() {
        Text text = statusOverlayDescription;
        int i = statusOverlayImage;
        return "FavoritingUpdates(statusOverlayDescription=" + text + ", statusOverlayImage=" + i + ")";
    }
}
