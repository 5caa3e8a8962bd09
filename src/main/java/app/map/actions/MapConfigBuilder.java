/*
 * Mutable holder that a screen fills through MapConfigurator while configuring its map;
 * createConnection reads it once afterward. The actions builder and the chip-selected handler
 * start as lambdas that do nothing. The chips observable and data provider stay null unless set,
 * and MapActionsKt treats null as not configured.
 */
package app.map.actions;

import kotlin.Unit;

import app.map.polyline.BaseMapViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public final class MapConfigBuilder implements MapConfigurator {
    public Function1<? super MapActionsBuilder, Unit> actionsBuilder;
    /**
     * createConnection casts each element to MapConnection.ConnectionListener, so any other
     * element type fails there with ClassCastException.
     */
    public final List actions;
    public Function1<? super String, Unit> chipSelectedHandler;
    /**
     * Whether this is null decides the enabled flag given to MapActionsState.
     */
    public Observable<List<Integer>> chipsObservable;
    public BaseMapViewModel dataProvider;

    public MapConfigBuilder() {
        this.actionsBuilder = given0 -> {
            return actionsBuilder$lambda$0((MapActionsBuilder) given0);
        };
        this.chipSelectedHandler = given0 -> {
            return chipSelectedHandler$lambda$1((String) given0);
        };
        this.actions = new ArrayList();
    }

    public static final Unit actionsBuilder$lambda$0(MapActionsBuilder mapActionsBuilder) {
        Intrinsics.checkNotNullParameter(mapActionsBuilder, "<this>");
        return Unit.INSTANCE;
    }

    public static final Unit chipSelectedHandler$lambda$1(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public final Observable<List<Integer>> getChipsObservable() {
        return this.chipsObservable;
    }

    public final List getActions() {
        return this.actions;
    }

    public final Function1<? super MapActionsBuilder, Unit> getActionsBuilder() {
        return this.actionsBuilder;
    }

    public final BaseMapViewModel getDataProvider() {
        return this.dataProvider;
    }

    public final Function1<? super String, Unit> getChipSelectedHandler() {
        return this.chipSelectedHandler;
    }

    @Override // app.map.actions.MapConfigurator
    public void setChipsObservable(Observable<List<Integer>> chipsObservable) {
        // Each setter replaces the earlier value and rejects null, so these setters cannot clear a
        // field back to null.
        Intrinsics.checkNotNullParameter(chipsObservable, "chipsObservable");
        this.chipsObservable = chipsObservable;
    }

    @Override // app.map.actions.MapConfigurator
    public void setDataProvider(BaseMapViewModel mapDataProvider) {
        Intrinsics.checkNotNullParameter(mapDataProvider, "mapDataProvider");
        this.dataProvider = mapDataProvider;
    }

    @Override // app.map.actions.MapConfigurator
    public void setChipSelectedHandler(Function1<? super String, Unit> handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.chipSelectedHandler = handler;
    }

    @Override // app.map.actions.MapConfigurator
    public void setActionsBuilder(Function1<? super MapActionsBuilder, Unit> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        this.actionsBuilder = builder;
    }
}
