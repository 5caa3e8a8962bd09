/*
 * Turns a filter into a provider chip carrying its id, icon URL, plain-text title, selection flag
 * and a map coordinate, always using the provider style.
 */
package at.mobility.ui.widget;

import blips.AnyBlip;
import blips.PartnerBlip;

import app.filter2.Filter;

import kotlin.jvm.internal.Intrinsics;

import app.model.Coordinate;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

public abstract class ChipsContainerMapper {
  public static final ProviderChipsContainer.ProviderChip toChipsContainer(
      final Filter filter,
      final boolean isSelected) {
    // Throws if filter is null.
    Intrinsics.checkNotNullParameter(filter, "<this>");
    String id = filter.getId();
    // No placeholder and no fallback image.
    UIImage.Url icon = new UIImage.Url(filter.getIconUrl(), null, null);
    Text label = TextViewKt.plainText(filter.getTitle());
    AnyBlip nearestBlip;
    // A filter with no nearest blip has no partner and no group, so neither source gives a
    // coordinate and the chip gets a null coordinate.
    PartnerBlip blip = (nearestBlip = filter.getNearestBlip()) != null ? nearestBlip.getPartner() : null;
    Coordinate coordinate = blip != null ? blip.getCoordinate() : null;
    // Fall back to the group's coordinate when there is no partner coordinate
    if (coordinate == null) {
      AnyBlip nearestBlip2 = filter.getNearestBlip();
      PartnerBlip group = nearestBlip2 != null ? nearestBlip2.getGroup() : null;
      // The coordinate stays null when the nearest blip is missing or its group has none.
      coordinate = group != null ? group.getCoordinate() : null;
    }

    // The chip's sixth argument is its default style.
    return new ProviderChipsContainer.ProviderChip(
        id, icon, label, isSelected, coordinate,
        app.chips.ProviderChipModelBase.ChipStyle.ProviderChipStyle.PROVIDER_STYLE);
  }
}
