/*
 * Holds the map's button state for one MapConnection: the action list, the chip lists and the
 * legend's expanded flag. Each is kept in a BehaviorSubject, so a new subscriber gets the latest
 * value. A change to the chips or the expanded flag runs the screen's build lambda on a fresh
 * MapActionsCollector and publishes the new list. The connection calls rebuildActions in its
 * constructor, so actionsStream has a value from then on.
 */
package app.map.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.collections.CollectionsKt;

public final class MapActionsState {
    public final MapConnection connection;
    public final Function1<? super MapActionsBuilder, Unit> buildActions;
    public final boolean enabled;
    /**
     * Has no default, so subscribers receive nothing until the first rebuild.
     */
    public final BehaviorSubject<List<MapAction>> actionsSubject = BehaviorSubject.create();
    public final BehaviorSubject<List<Integer>> chips = BehaviorSubject.createDefault(CollectionsKt.emptyList());
    public final BehaviorSubject<Boolean> expanded = BehaviorSubject.createDefault(false);
    public final BehaviorSubject<List<Integer>> visibleChips = BehaviorSubject.createDefault(CollectionsKt.emptyList());
    public boolean legendVisible;
    /**
     * Replaced after every rebuild by the listener that build registered, or by a listener that
     * does nothing if the build added no legend.
     */
    public Function1<? super Boolean, Unit> onVisibilityChange = value -> {
        return onVisibilityChange$lambda$0(((Boolean) value).booleanValue());
    };

    public MapActionsState(MapConnection connection, Function1<? super MapActionsBuilder, Unit> buildActions, boolean z) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(buildActions, "buildActions");
        this.connection = connection;
        this.buildActions = buildActions;
        this.enabled = z;
    }

    public static final Unit onVisibilityChange$lambda$0(boolean z) {
        return Unit.INSTANCE;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Observable<List<Integer>> chipsStream() {
        // distinctUntilChanged compares lists with equals, so an equal list emitted again is
        // dropped.
        Observable<List<Integer>> observable = this.chips.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observable, "distinctUntilChanged(...)");
        return observable;
    }

    public final boolean isExpanded() {
        Boolean valueOf = this.expanded.getValue();
        // expanded was created with the default false and only ever receives booleans, so this
        // check always passes.
        Intrinsics.checkNotNull(valueOf);
        return valueOf.booleanValue();
    }

    public final Observable<Boolean> expandedStream() {
        Observable<Boolean> observable = this.expanded.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observable, "distinctUntilChanged(...)");
        return observable;
    }

    /**
     * Unlike the other streams, this emits every rebuilt list, even one equal to the one before.
     */
    public final Observable<List<MapAction>> actionsStream() {
        return this.actionsSubject;
    }

    public final Observable<List<Integer>> visibleChipsStream() {
        Observable<List<Integer>> observable = this.visibleChips.distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(observable, "distinctUntilChanged(...)");
        return observable;
    }

    public final BehaviorSubject<List<Integer>> getVisibleChipsSubject() {
        return this.visibleChips;
    }

    public final void toggleExpanded() {
        setExpanded(!isExpanded());
    }

    public final void setExpanded(boolean z) {
        // Setting the current value returns early, so neither the listener nor a rebuild runs.
        if (Intrinsics.areEqual(this.expanded.getValue(), Boolean.valueOf(z))) {
            return;
        }
        this.expanded.onNext(Boolean.valueOf(z));
        // The listener told here is the one from the previous build; the rebuild below may then
        // replace it.
        this.onVisibilityChange.invoke(Boolean.valueOf(z));
        rebuildActions();
    }

    public final void setChips(List<Integer> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Compared with equals, so a different list instance with the same contents causes no
        // rebuild.
        if (Intrinsics.areEqual(this.chips.getValue(), value)) {
            return;
        }
        this.chips.onNext(value);
        rebuildActions();
    }

    public final void rebuildActions() {
        MapActionsCollector mapActionsCollector = new MapActionsCollector(this.connection);
        this.buildActions.invoke(mapActionsCollector);
        // The new list is published before onVisibilityChange is swapped, so code reacting to that
        // list still finds the previous listener in place.
        this.legendVisible = mapActionsCollector.getLegendVisible();
        this.actionsSubject.onNext(mapActionsCollector.getActions());
        this.onVisibilityChange = mapActionsCollector.getOnVisibilityChange();
    }
}
