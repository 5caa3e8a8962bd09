/*
 * Zero-argument click handler: invoking it passes the Departure inside one DepartureItemModel to
 * the onSelect callback and returns Unit.
 */
package app.departures.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.stations.DepartureItemModel;

public final class DepartureClickAction implements Function0 {
    public final Function1 onSelect;
    public final DepartureItemModel item;

    public DepartureClickAction(Function1 onSelect, DepartureItemModel departureItemModel) {
        this.onSelect = onSelect;
        this.item = departureItemModel;
    }

    /**
     * onSelect receives the unwrapped Departure, not the DepartureItemModel.
     */
    public final void select() {
        this.onSelect.invoke(this.item.getDeparture());
    }

    @Override
    public Object invoke() {
        select();
        return Unit.INSTANCE;
    }
}
