/*
 * Builds map marker icons as BitmapIcon values, each pairing an icon ID with a bitmap drawn by the
 * MarkerBitmapFactory passed as the first argument. Each public method chooses an image and a
 * color for one transport type or a set of types, looked up through AssetRepository or
 * TravelModeKt. When no asset matches, it falls back to fixed resource colors and images.
 */
package blips;

import assets.RouteInformation;
import assets.AssetRepository;
import remotemodel.TransportAssets;
import app.resources.BadgeType;
import app.resources.ColorRes;
import app.resources.DrawableResources;
import app.ticketing.Availability;
import app.ticketing.BitmapIcon;
import app.ticketing.MarkerBitmapFactory;
import app.ticketing.TravelModeKt;
import app.permission.ColorUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import java.util.Set;

public abstract class TicketItemFactory {

	/**
	 * Station icon for a single transport type, using the type's nearby image and color
	 */
	public static final BitmapIcon createStationItem(MarkerBitmapFactory rentalAction, String transportType, boolean isSelected, Availability availability) {
		Intrinsics.checkNotNullParameter(rentalAction, "<this>");
		Intrinsics.checkNotNullParameter(availability, "availability");
		// A null transport type skips the image lookup, and the marker is drawn without an image.
		final Drawable drawable = transportType != null ? loadImageFile(rentalAction, transportType) : null;
		// The ID carries both the type and the selection state, so selected and unselected markers
		// are separate icons.
		GroupIconID id = new GroupIconID(transportType, isSelected);
		// Mask 16 leaves the badge argument to its default, so the null passed in that slot is not
		// used.
		return new BitmapIcon(id, MarkerBitmapFactory.createMarkerBitmap$default(
			rentalAction,
			resolvePublicTransportColor(rentalAction, transportType),
			drawable,
			isSelected,
			availability,
			null,
			16,
			null
		));
	}

	private static Drawable loadImageFile(MarkerBitmapFactory rentalAction, String id) {
		// Returns null when no transport matches the id, and the caller then draws the marker
		// without an image.
		TransportAssets transport = AssetRepository.instance.findTransport(rentalAction.getContext(), id);
		return transport != null
				? AssetRepository.instance.loadImage(transport, RouteInformation.NEARBY)
				: null;
	}

	private static int resolvePublicTransportColor(MarkerBitmapFactory rentalAction, String id) {
		// listOfNotNull turns a null id into an empty list, so no mode is found and the
		// public_transport color applies.
		TransportAssets transport = TravelModeKt.findFirstMode(CollectionsKt.listOfNotNull(id));
		return transport != null
				? transport.resolveColor(RouteInformation.NEARBY)
				: ColorUtils.getColor(rentalAction.getContext(), ColorRes.public_transport);
	}

	/**
	 * Transport type icon with a count; falls back to a generic transport image and color
	 */
	public static final BitmapIcon createTransportItem(MarkerBitmapFactory rentalAction, String transportType, int minimumLeft, boolean isSelected) {
		Intrinsics.checkNotNullParameter(rentalAction, "<this>");
		final TransportAssets asset = TravelModeKt.findFirstMode(CollectionsKt.listOfNotNull(transportType));
		final Drawable drawable;
		// The generic ic_transp_other image is used both when no asset matches and when the asset
		// has no NEARBY image. The color falls back only when the asset itself is null.
		if (asset != null) {
			final Drawable mode = AssetRepository.instance.getImage(asset, RouteInformation.NEARBY);
			drawable = mode != null ? mode : loadCollectionTypeStationIconImage(rentalAction);
		} else {
			drawable = loadCollectionTypeStationIconImage(rentalAction);
		}
		final int transportColor = (asset != null)
				? asset.resolveColor(RouteInformation.NEARBY)
				: loadCollectionTypeStationIconColor(rentalAction);
		// The ID carries only the transport type, with both flags false.
		StationIconId id = new StationIconId(transportType, false, false);
		// The region marker is drawn with the minimumLeft count next to the image.
		return new BitmapIcon(id, rentalAction.createRegionMarker(transportColor, drawable, minimumLeft, isSelected));
	}

	private static int loadCollectionTypeStationIconColor(MarkerBitmapFactory rentalAction) {
		return ColorUtils.getColor(rentalAction.getContext(), ColorRes.public_transport);
	}

	private static Drawable loadCollectionTypeStationIconImage(MarkerBitmapFactory rentalAction) {
		return ColorUtils.getDrawable(rentalAction.getContext(), DrawableResources.ic_transp_other);
	}

	/**
	 * Favorites icon type with favorite marking
	 */
	public static final BitmapIcon createFavoritesItem(MarkerBitmapFactory rentalAction, Set possibleTypes, boolean isSelected, boolean isFavorite,
													 Availability availability, BadgeType badge) {
		Intrinsics.checkNotNullParameter(rentalAction, "<this>");
		Intrinsics.checkNotNullParameter(availability, "availability");
		// The lowest-ranked mode in possibleTypes decides both the color and the type in the ID. A
		// null set gives a null asset, which means the chambray color and a null type.
		TransportAssets asset = possibleTypes != null ? TravelModeKt.findLowestRankMode(possibleTypes) : null;
		return new BitmapIcon(
				new StationIconId(asset != null ? asset.getId() : null, isSelected, isFavorite),
				rentalAction.createMarkerBitmap(
						resloveTransportTypeColor(rentalAction, asset),
						rentalAction.createFavoriteIcon(possibleTypes, isFavorite),
						isSelected,
						availability,
						badge
				));
	}

	private static int resloveTransportTypeColor(MarkerBitmapFactory rentalAction, TransportAssets asset) {
		if (asset == null) return ColorUtils.getColor(rentalAction.getContext(), ColorRes.chambray);
    return asset.resolveColor(RouteInformation.NEARBY);
  }

	/**
	 * Bit 0x10 of mask drops the badge.
	 */
	public static BitmapIcon createFavoritesItem$default(MarkerBitmapFactory rentalAction, Set possibleTypes, boolean isSelected, boolean isFavorite,
													 Availability availability, BadgeType badge, int mask, Object marker) {
		return createFavoritesItem(rentalAction, possibleTypes, isSelected, isFavorite, availability, (mask & 0x10) != 0 ? null : badge);
	}
}
