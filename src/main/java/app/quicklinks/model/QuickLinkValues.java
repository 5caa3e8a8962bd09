/*
 * Holds the editable fields of a quick link: the label is always present, while the icon and the
 * location may still be unset. isValid tells whether the values are complete enough to save, and
 * copy returns a changed instance while leaving the original unaltered.
 */
package app.quicklinks.model;

import app.model.Location2;

import app.quicklink.IconType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuickLinkValues {

    @NotNull
    public final String label;
    @Nullable
    public final IconType iconType;
    @Nullable
    public final app.model.Location2 location;

    public static final int LOCATION_KIND = app.model.Location2.SIZE;

    public QuickLinkValues(@NotNull String label, @Nullable IconType iconType,
                           @Nullable app.model.Location2 location) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.iconType = iconType;
        this.location = location;
    }

    /**
     * Each set bit in mask picks a default over the argument: bit 0 gives an empty label, bit 1 no
     * icon, and bit 2 no location. For example, mask 6 keeps the label argument and leaves icon
     * and location null.
     */
    public /* synthetic */ QuickLinkValues(String label, IconType iconType,
                                           app.model.Location2 location, int mask,
                                           DefaultConstructorMarker markerObject) {
        this(((mask & 1) != 0) ? "" : label, ((mask & 2) != 0) ? null : iconType,
                ((mask & 4) != 0) ? null : location);
    }

    /**
     * Here a set bit has the opposite effect and keeps the current value from copy. Mask 6 (binary
     * 110) takes the new label but keeps the current icon and location, while mask 0 replaces all
     * three.
     */
    public static QuickLinkValues copy(QuickLinkValues copy, String label, IconType iconType,
                                       app.model.Location2 location2, int mask, Object ignored) {
        return copy.copy(((mask & 1) != 0) ? copy.label : label, ((mask & 2) != 0)
                ? copy.iconType : iconType,
                ((mask & 4) != 0) ? copy.location : location2);
    }

    @NotNull
    public final QuickLinkValues copy(@NotNull String label, @Nullable IconType iconType,
                                      @Nullable app.model.Location2 location) {
        Intrinsics.checkNotNullParameter(label, "label");
        return new QuickLinkValues(label, iconType, location);
    }

    @Nullable
    public final IconType getIconType() {
        return this.iconType;
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    @Nullable
    public final app.model.Location2 getLocation() {
        return this.location;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuickLinkValues)) {
            return false;
        } else if (!Intrinsics.areEqual(this.label, ((QuickLinkValues) other).label)) {
            return false;
        } else if (this.iconType != ((QuickLinkValues) other).iconType) {
            return false;
        } else {
            return Intrinsics.areEqual(this.location, ((QuickLinkValues) other).location);
        }
    }

    // Valid when the label has 1 to 10 characters, an icon is chosen and the location has an id.
    public final boolean isValid() {
        // For example, the label "Work" with an icon and a location that has an external id is
        // valid; the same values with a null location are not.
        int length = this.label.length();
        if (1 <= length && length < 11 && this.iconType != null) {
            app.model.Location2 location = this.location;
            if ((location != null ? location.getExternalId() : null) != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.label.hashCode();
        IconType iconType = this.iconType;
        // A null icon or location contributes 0 to the hash, so two unset value sets with the same
        // label hash alike, just as equals treats them as equal.
        int partial = result * 31 + ((iconType != null) ? iconType.hashCode() : 0);
        app.model.Location2 location = this.location;
        return partial * 31 + ((location != null) ? location.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        String label = this.label;
        IconType iconType = this.iconType;
        app.model.Location2 location = this.location;
        return "QuickLinkValues(label=" + label + ", iconType=" + iconType + ", " +
                "location=" + location + ")";
    }

}
