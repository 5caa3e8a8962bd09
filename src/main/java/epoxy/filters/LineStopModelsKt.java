/*
 * Builds a three-line Epoxy model for a station: a new binder is configured by the caller's
 * lambda, applied to a new ThreeLinesComponentModel, and the model is added to the collector.
 */
package epoxy.filters;

import app.stations.StationListItemModel;
import app.ui.models.ThreeLinesComponentModel;
import com.airbnb.epoxy.ModelCollector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class LineStopModelsKt {
  public static final void addLineStopModel(ModelCollector collector, StationListItemModel stationListItemModel, Function1<LineStopModelBinder, kotlin.Unit> builder) {
    Intrinsics.checkNotNullParameter(collector, "<this>");
    Intrinsics.checkNotNullParameter(stationListItemModel, "data");
    Intrinsics.checkNotNullParameter(builder, "builder");
    ThreeLinesComponentModel model = new ThreeLinesComponentModel();
    LineStopModelBinder lineStopModelBinder = new LineStopModelBinder(stationListItemModel);
    // Must run before applyTo, which reads the binder's listeners and location as they stand at
    // that moment.
    builder.invoke(lineStopModelBinder);
    lineStopModelBinder.applyTo(model);
    collector.add(model);
  }
}
