/*
 * Adapts a route result row's footer values to the three-argument composable slot form. The
 * constructor keeps the values in public final fields. invoke is called with the slot's scope,
 * composer and change flags, and draws RouteStatus from the instruction, detail text, arrival
 * status, start-passed state and indicators.
 */
package app.routing.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.ticketing.Text;
import app.ui.compose.ArrivalStatus;

import at.mobility.routing.data.model.RouteGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Footer slot of a route result row (RouteResultItem.renderItem): draws RouteStatus from the row's time and route
 * ranges, arrival status, start-passed state and indicators.
 */
public final class RouteStatusContent implements Function3 {
    public final RouteGroup.Group group;
    public final ArrivalStatus arrivalStatus;
    public final Text instruction;
    public final State isAfterState;
    public final ImmutableList indicators;
    public final ImmutableList transportType;
    public final Text detailText;

    public RouteStatusContent(RouteGroup.Group group, ArrivalStatus arrivalStatus, Text instruction, State isAfterState,
            ImmutableList indicators, ImmutableList transportType, Text detailText) {
        this.group = group;
        this.arrivalStatus = arrivalStatus;
        this.instruction = instruction;
        this.isAfterState = isAfterState;
        this.indicators = indicators;
        this.transportType = transportType;
        this.detailText = detailText;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope and the incoming change flags are not read. Passing 0 as RouteStatus's change
        // mask marks no argument as known unchanged, so RouteStatus compares its arguments itself.
        RouteStatusKt.RouteStatus(instruction, detailText, arrivalStatus, isAfterState, indicators, (Composer) composer, 0);
        // A Unit-returning slot called from Java must return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
