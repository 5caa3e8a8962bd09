/*
 * Converts a saved QuickLink into its editable QuickLinkValues, and turns those values into a
 * create request. toCreateRequest applies the same rules as QuickLinkValues.isValid, but it throws
 * IllegalArgumentException where isValid returns false.
 */
package app.quicklinks.model;

import app.model.Location2;

import app.quicklinks.model2.QuickLinkUnresolvedJson;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class QuickLinkMapperKt {

    @NotNull
    public static final QuickLinkValues toQuickLinkValues(@NotNull QuickLink $this$toQuickLinkValues) {
        // Keeps the label, the icon and the location; the two dates and the link's external id are
        // dropped.
        Intrinsics.checkNotNullParameter($this$toQuickLinkValues, "<this>");
        return new QuickLinkValues($this$toQuickLinkValues.getLabel(),
                $this$toQuickLinkValues.getIconType(),
                $this$toQuickLinkValues.getLocation());
    }

    @NotNull
    public static final QuickLinkUnresolvedJson toCreateRequest(@NotNull QuickLinkValues $this$toCreateRequest) {
        Intrinsics.checkNotNullParameter($this$toCreateRequest, "<this>");
        int length = $this$toCreateRequest.getLabel().length();
        // The label length must be 1 to 10: "Home" (4) passes, while "" (0) and an 11-character
        // label throw. The checks run in order, first the label, then the icon, then the location
        // id.
        if (1 > length || length >= 11) {
            throw new IllegalArgumentException("label must not be empty and have maximum 10 " +
                    "characters".toString());
        } else if ($this$toCreateRequest.getIconType() == null) {
            throw new IllegalArgumentException("iconType must be provided".toString());
        } else {
            app.model.Location2 location = $this$toCreateRequest.getLocation();
            if ((location != null ? location.getExternalId() : null) == null) {
                throw new IllegalArgumentException("location with id must be set".toString());
            } else {
                String label = $this$toCreateRequest.getLabel();
                String iconValue = $this$toCreateRequest.getIconType().getValue();
                app.model.Location2 requestLocation = $this$toCreateRequest.getLocation();
                String externalId = requestLocation != null ? requestLocation.getExternalId() : null;
                Intrinsics.checkNotNull(externalId);
                // The request takes the location's external id, not the link's own id, and the
                // icon's value string in place of the enum constant.
                return new QuickLinkUnresolvedJson(label, externalId, iconValue);
            }
        }
    }

}
