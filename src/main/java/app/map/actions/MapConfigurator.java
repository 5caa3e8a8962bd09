package app.map.actions;

import Rg.Unit;

import app.map.polyline.BaseMapViewModel;

import fh.Function1;

import java.util.List;

import og.Observable;

/**
 * Settings a caller fills in before a map connection is built.
 */
public interface MapConfigurator {
    void setActionsBuilder(Function1<? super MapActionsBuilder, Unit> builder);

    void setChipSelectedHandler(Function1<? super String, Unit> handler);

    void setChipsObservable(Observable<List<Integer>> chipsObservable);

    void setDataProvider(BaseMapViewModel mapDataProvider);
}
