/*
 * Builds one three-line list row for a route stop from list data and adds it to an Epoxy
 * collector. The id joins the data id and the index, so one stop can appear at several positions
 * with distinct ids. The title and heading become the headline and subline. The caller's builder
 * lambda fills a StopRowData, whose values are then applied to the model, so the highlight, click
 * and coordinate choices come from the caller.
 */
package app.ui.models;

import app.ticketing.TextViewKt;

import blips.ListBlipData;

import com.airbnb.epoxy.ModelCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class RouteStops {

    public static final void addRouteStop(ModelCollector modelCollector, ListBlipData data, int index, Function1<? super StopRowData, Unit> builder) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(builder, "builder");
        ThreeLinesComponentModel threeLinesModel = new ThreeLinesComponentModel();
        // Example: data id "a" at index 2 gives the id "a_2".
        threeLinesModel.stringId(data.getId() + "_" + index);
        threeLinesModel.icon(data.getImage());
        String title = data.getTitle();
        threeLinesModel.headline(title != null ? TextViewKt.plainText(title) : null);
        String heading = data.getHeading();
        threeLinesModel.subline(heading != null ? TextViewKt.plainText(heading) : null);
        StopRowData stopRowData = new StopRowData(data);
        builder.invoke(stopRowData);
        // Applied after the builder runs, so the caller's settings are in place before they reach
        // the model.
        stopRowData.applyTo(threeLinesModel);
        modelCollector.add(threeLinesModel);
    }
}
