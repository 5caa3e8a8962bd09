/*
 * Turns a StationListItemModel into the settings of a three-line list item. The caller sets the
 * optional location and listeners on a LineStopModelBinder, then applyTo copies the id, title,
 * description, favourite button, distance indicator, click listener and transport icon into the
 * builder. Every value is read when applyTo runs, so setters called afterwards don't affect a
 * builder already filled. Missing inputs degrade rather than fail: no favourite listener drops the
 * button, no location or a blank distance gives no indicator, and no transport types gives an
 * empty icon list.
 */
package epoxy.filters;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import android.view.View;
import app.device.util.DistanceTextKt;
import app.model.Coordinate;
import app.resources.ColorRes;
import app.resources.Field;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.stations.StationListItemModel;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.ui.models.IconState;
import app.ui.models.ImageButtonState;
import app.ui.models.ThreeLinesComponentModelBuilder;
import assets.RouteInformation;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;

public final class LineStopModelBinder {
  /**
   * Optional user position; null means no distance indicator.
   */
  public Coordinate location;
  /**
   * Handed to the builder as it is, possibly null.
   */
  public View.OnClickListener clickListener;
  /**
   * When null, favoriteAction returns null and no button is set.
   */
  public View.OnClickListener favoriteClickListener;
  public final StationListItemModel data;

  public LineStopModelBinder(StationListItemModel stationListItemModel) {
    Intrinsics.checkNotNullParameter(stationListItemModel, "data");
    this.data = stationListItemModel;
  }

  /**
   * Fills builder in place and returns it; the station id becomes the item id.
   */
  public final ThreeLinesComponentModelBuilder applyTo(ThreeLinesComponentModelBuilder builder) {
    Intrinsics.checkNotNullParameter(builder, "builder");
    builder.id(data.getStationId());
    builder.title(TextViewKt.asText(data.getStation().getStationName()));
    builder.description(data.getDeparturesSummary());
    builder.actionButton(favoriteAction());
    builder.indicators(distanceIndicators());
    builder.onClick(clickListener);
    builder.icon(nearbyStops());
    return builder;
  }

  public final ImageButtonState favoriteAction() {
    View.OnClickListener listener = favoriteClickListener;
    ImageButtonState imageButtonState = null;
    if (listener != null) {
      // Favourite stations show the filled icon tinted yellow400, others the outline icon tinted
      // neutral700.
      UIImage icon = data.getFavoriteStation().isFavorite() ? ImageExtensionsKt.tintedDrawable(DrawableIds.icons_action_favorized, ColorRes.yellow400, UIImage.TintMode.TINT) : ImageExtensionsKt.tintedDrawable(DrawableIds.icons_action_fav, ColorRes.neutral700, UIImage.TintMode.TINT);
      // The button is disabled while the favourite state is loading.
      boolean enabled = !data.getFavoriteStation().isLoading();
      imageButtonState = new ImageButtonState(icon, enabled, null, listener);
    }
    return imageButtonState;
  }

  public final List distanceIndicators() {
    Coordinate coordinate = location;
    List list = null;
    if (coordinate != null) {
      // Distance from location to the station; a null or blank result leaves no indicator.
      String distanceText = DistanceTextKt.formatDistance(coordinate, data.getStation().getCoordinate(), null, 2, null);
      if (distanceText != null) {
        String distance = !StringsKt.isBlank(distanceText) ? distanceText : null;
        if (distance != null) {
          list = CollectionsKt.listOf(Field.Companion.of(new Text.Formatted(StringResourceIds.distance_indicator, distance)));
        }
      }
    }
    // Never returns null: the result is either one formatted indicator or an empty list.
    return list == null ? CollectionsKt.emptyList() : list;
  }

  public final IconState nearbyStops() {
    Set lineStops = data.getStation().getTransportTypes();
    // The set's iteration order carries over to the list; a null set becomes an empty list.
    List lineStopKeys = lineStops != null ? CollectionsKt.toList((Iterable) lineStops) : null;
    if (lineStopKeys == null) {
      lineStopKeys = CollectionsKt.emptyList();
    }
    RouteInformation assetGroup = RouteInformation.NEARBY;
    UIImage.TransportType transportType = new UIImage.TransportType(lineStopKeys, assetGroup, true);
    return new IconState.Image(transportType, null, null);
  }

  public final void setClickListener(View.OnClickListener onClickListener) {
    Intrinsics.checkNotNullParameter(onClickListener, "listener");
    this.clickListener = onClickListener;
  }

  public final void setFavoriteClickListener(View.OnClickListener onClickListener) {
    Intrinsics.checkNotNullParameter(onClickListener, "listener");
    this.favoriteClickListener = onClickListener;
  }

  /**
   * Unlike the listener setters, accepts null to clear the location.
   */
  public final void setLocation(Coordinate coordinate) {
    this.location = coordinate;
  }
}
