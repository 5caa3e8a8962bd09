/*
 * Write-only configuration surface for a map screen: the button builder, the chip handler, a chips
 * stream and a data provider. MapConfigBuilder implements it.
 */
package app.map.actions;

import kotlin.Unit;

import app.map.polyline.BaseMapViewModel;

import kotlin.jvm.functions.Function1;

import java.util.List;

import io.reactivex.Observable;

public interface MapConfigurator {
    void setActionsBuilder(Function1<? super MapActionsBuilder, Unit> builder);

    void setChipSelectedHandler(Function1<? super String, Unit> handler);

    void setChipsObservable(Observable<List<Integer>> chipsObservable);

    void setDataProvider(BaseMapViewModel mapDataProvider);
}
