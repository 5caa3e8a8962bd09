package epoxy.filters;

import app.stations.StationListItemModel;
import app.ui.models.ThreeLinesComponentModel;
import com.airbnb.epoxy.K_2;
import fh.Function1;
import gh.Intrinsics;

/**
 * Builds one station row. The caller's builder configures the binder first, so the listeners and
 * location are in place before they are copied into the model.
 */
public abstract class LineStopModelsKt {
  public static final void addLineStopModel(K_2 collector, StationListItemModel stationListItemModel, Function1 builder) {
    Intrinsics.f(collector, "<this>");
    Intrinsics.f(stationListItemModel, "data");
    Intrinsics.f(builder, "builder");
    ThreeLinesComponentModel model = new ThreeLinesComponentModel();
    LineStopModelBinder lineStopModelBinder = new LineStopModelBinder(stationListItemModel);
    builder.h(lineStopModelBinder);
    lineStopModelBinder.applyTo(model);
    collector.add(model);
  }
}
