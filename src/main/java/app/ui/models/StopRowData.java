/*
 * Per-row settings that a caller fills in before RouteStops applies them to a three-line model: a
 * highlight flag, a click listener and a coordinate. applyTo picks the label from the data's
 * labels using the highlight flag, sets the row's items from getStops and passes on the click
 * listener.
 */
package app.ui.models;

import app.device.util.DistanceTextKt;
import app.model.Coordinate;
import app.model.LabelMapper;
import app.resources.Field;

import android.view.View;

import blips.ListBlipData;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class StopRowData {

    public final ListBlipData data;
    public boolean highlighted;
    public View.OnClickListener clickListener;
    /**
     * Passed with the data's own coordinate to formatDistanceBetween; stays null if never set.
     */
    public Coordinate timeFormat;

    public StopRowData(ListBlipData data) {
        this.data = data;
    }

    public final void applyTo(ThreeLinesComponentModelBuilder builder) {

        builder.label(LabelMapper.findFirstLabel(data.getLabels(), highlighted));
        builder.items(getStops());
        builder.clickListener(clickListener);
    }

    /**
     * Returns the data's fields, or an empty list when they are null, with one extra field holding
     * the distance text when that text is not blank. Example: three fields and a non-blank
     * distance give four items, while a blank distance gives the three unchanged.
     */
    public final List<Field> getStops() {
        final String distance = DistanceTextKt.formatDistanceBetween(data.getCoordinate(), timeFormat);
        final String walkTime = StringsKt.isBlank(distance) ? null : distance;
        if (walkTime != null) {

            List<Field> fields = data.getFields();
            if (fields == null) {
                fields = CollectionsKt.emptyList();
            }

            // plus returns a new list, so the data's own field list is not changed.
            fields = CollectionsKt.plus(fields, Field.Companion.of(walkTime));
            return fields;
        } else {
            List<Field> fields = data.getFields();
            if (fields == null) {
                fields = CollectionsKt.emptyList();
            }
            return fields;
        }

    }

    public final void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public final void setTimeFormat(Coordinate coordinate) {
        timeFormat = coordinate;
    }
}
