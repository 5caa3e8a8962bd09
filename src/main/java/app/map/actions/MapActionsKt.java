/*
 * Wires a screen's map configuration into a MapConnection. buildMapActions returns a Lazy, so the
 * configuration lambda runs and the connection is created only on first access. createConnection
 * runs the lambda on a MapConfigBuilder and builds the connection from what was collected. It then
 * forwards chip lists into the visible-chips subject, registers the configured listeners and
 * starts the data provider. The chip subscription and the provider stop are added to the
 * ActionViewModel's disposables, so clearing those disposables ends both.
 */
package app.map.actions;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.loading.ActionViewModel;

import app.map.polyline.BaseMapViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import h.UnimplementedCall;

import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import io.reactivex.rxkotlin.DisposableKt;

public abstract class MapActionsKt {
    public static final void invokeHandler(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * When omitted, mask bits 1, 2 and 4 turn off gestures, rotation and zoom, in that order.
     */
    public static Lazy buildMapActions$default(ActionViewModel actionViewModel, boolean z, boolean z2, boolean z3, Function1 function1, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        if ((i & 4) != 0) {
            z3 = false;
        }
        return buildMapActions(actionViewModel, z, z2, z3, function1);
    }

    public static final Lazy buildMapActions(ActionViewModel actionViewModel, boolean z, boolean z2, boolean z3, Function1 build) {
        Intrinsics.checkNotNullParameter(actionViewModel, "<this>");
        Intrinsics.checkNotNullParameter(build, "build");
        // The Lazy runs createConnection once and caches the result, so later accesses get the
        // same connection and the same subscriptions.
        return LazyKt.lazy(() -> {
            return createConnection(build, z, z2, z3, actionViewModel);
        });
    }

    public static final void startProvider(ActionViewModel actionViewModel, final BaseMapViewModel baseMapViewModel) {
        // onStart runs at once, before the matching stop is registered.
        baseMapViewModel.onStart();
        // The provider is stopped once the view model's disposables are cleared.
        actionViewModel.getDisposables().add(Disposables.fromAction(() -> stopProvider(baseMapViewModel)));
    }

    public static final void stopProvider(BaseMapViewModel baseMapViewModel) {
        baseMapViewModel.onStop();
    }

    /**
     * Writes the list straight into the visible-chips subject, bypassing MapActionsState.setChips,
     * so no rebuild of the buttons follows.
     */
    public static final Unit pushChips(MapConnection mapConnection, List list) {
        mapConnection.getActionsController().getVisibleChipsSubject().onNext(list);
        return Unit.INSTANCE;
    }

    public static final MapConnection createConnection(Function1 function1, boolean z, boolean z2, boolean z3, ActionViewModel actionViewModel) {
        MapConfigBuilder mapConfigBuilder = new MapConfigBuilder();
        function1.invoke(mapConfigBuilder);
        Function1<? super MapActionsBuilder, Unit> actionsBuilder = mapConfigBuilder.getActionsBuilder();
        BaseMapViewModel dataProvider = mapConfigBuilder.getDataProvider();
        Function1<? super String, Unit> chipSelectedHandler = mapConfigBuilder.getChipSelectedHandler();
        // The fourth flag, whether a chips observable was set, becomes MapActionsState's enabled
        // flag.
        final MapConnection mapConnection = new MapConnection(z, z2, z3, mapConfigBuilder.getChipsObservable() != null, actionsBuilder, chipSelectedHandler, dataProvider);
        Observable<List<Integer>> chipsObservable = mapConfigBuilder.getChipsObservable();
        if (chipsObservable != null) {
            final Function1 function12 = value -> {
                return pushChips(mapConnection, (List) value);
            };
            Disposable disposable = chipsObservable.subscribe(value2 -> {
                invokeHandler(function12, value2);
            });
            if (disposable != null) {
                DisposableKt.addTo(disposable, actionViewModel.getDisposables());
            }
        }
        // Each configured action is a listener, registered on the new connection.
        Iterator it = mapConfigBuilder.getActions().iterator();
        while (it.hasNext()) {
            mapConnection.addListener((MapConnection.ConnectionListener) it.next());
        }
        // With no data provider configured, the provider is neither started nor stopped.
        BaseMapViewModel provider = mapConnection.getProvider();
        if (provider != null) {
            startProvider(actionViewModel, provider);
        }
        return mapConnection;
    }
}
