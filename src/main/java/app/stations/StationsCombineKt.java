/*
 * Turns stations into list models and keeps a stream of such models in step with favorite data.
 * combineStationsAndLines joins the receiver stream with changes from the favorite station service
 * and sync state from favorite sync. Each time the combining function runs, it rebuilds every item
 * through withFavorites using the two maps. The result passes through mainThreadWithFallback
 * before it is returned.
 */
package app.stations;

import app.device.util.MainThreadRxKt;
import app.model.Favorite;
import app.model.Station;
import favorites.FavoriteStationService;
import favorites.FavoriteSync;
import Hh.f_2;
import Ng.Observables;
import Sg.CollectionsKt;
import gh.Intrinsics;
import og.Observable;
import tg.Function3;
import zh.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class StationsCombineKt {
    /**
     * Builds a list model around a new Favorite for the station, with null as the model's second
     * argument.
     */
    public static final StationListItemModel toStations(Station station) {
        Intrinsics.f(station, "<this>");
        return new StationListItemModel(new Favorite(station, null, 2, null), null);
    }

    public static final Observable combineStationsAndLines(Observable observable, FavoriteStationService stationsDataSource, FavoriteSync linesDataSource) {
        Intrinsics.f(observable, "<this>");
        Intrinsics.f(stationsDataSource, "stationsDataSource");
        Intrinsics.f(linesDataSource, "linesDataSource");
        Observables observables = Observables.INSTANCE;
        Observable combined = Observable.n(observable, f_2.d(stationsDataSource.observeChanges(), Dispatchers.c()), f_2.d(linesDataSource.observeSyncState(), Dispatchers.c()), new Function3() {
            @Override // tg.Function3
            public final Object a(Object t1, Object t2, Object t3) {
                Intrinsics.g(t1, "t1");
                Intrinsics.g(t2, "t2");
                Intrinsics.g(t3, "t3");
                // t2 comes from the station service and t3 from favorite sync, so withFavorites
                // gets the station map first. The output list keeps the input order and is empty
                // for an empty input.
                Map map = (Map) t3;
                Map map2 = (Map) t2;
                Iterable iterable = (List) t1;
                ArrayList arrayList = new ArrayList(CollectionsKt.x(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((StationListItemModel) it.next()).withFavorites(map2, map));
                }
                return arrayList;
            }
        });
        Intrinsics.b(combined, "Observable.combineLatest…neFunction(t1, t2, t3) })");
        return MainThreadRxKt.mainThreadWithFallback(combined);
    }
}
