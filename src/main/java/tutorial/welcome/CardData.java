/*
 * Immutable value holding one card's artwork, title and subtitle. The constructor rejects nulls,
 * so equality, hashing and the text form read every field directly. Two cards are equal only when
 * all three fields are equal by their own equals.
 */
package tutorial.welcome;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.internal.Intrinsics;

public final class CardData {
    public final UIImage artwork;
    public final Text title;
    public final Text subTitle;

    /**
     * Checks run in the order artwork, title, subtitle and throw at the first null, before any
     * field is assigned.
     */
    public CardData(UIImage artwork, Text title, Text subTitle) {
        Intrinsics.checkNotNullParameter(artwork, "artwork");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        this.artwork = artwork;
        this.title = title;
        this.subTitle = subTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardData)) {
            return false;
        }
        CardData cardData = (CardData) other;
        return Intrinsics.areEqual(this.artwork, cardData.artwork)
               && Intrinsics.areEqual(this.title, cardData.title)
               && Intrinsics.areEqual(this.subTitle, cardData.subTitle);
    }

    @Override
    public int hashCode() {
        // Folds the field hashes as (artwork*31 + title)*31 + subTitle with int wraparound. For
        // hashes 1, 2 and 3 this gives (31+2)*31+3 = 1026, and swapping title and subtitle gives
        // 1056.
        return (((this.artwork.hashCode() * 31) + this.title.hashCode()) * 31) + this.subTitle.hashCode();
    }

    @Override
    public String toString() {
        return "CardData(artwork=" + this.artwork + ", title=" + this.title + ", subTitle=" + this.subTitle + ")";
    }

    public final UIImage getArtwork() {
        return this.artwork;
    }

    public final Text getSubTitle() {
        return this.subTitle;
    }

    public final Text getTitle() {
        return this.title;
    }
}
