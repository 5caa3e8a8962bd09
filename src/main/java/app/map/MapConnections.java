package app.map;

import app.loading.ActionViewModel;
import app.map.actions.MapActionsKt;
import app.map.actions.MapConfigBuilder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The blip map presenter's form of MapActionsKt.buildMapActions: a connection built on first use. */
public abstract class MapConnections {

    public static Lazy lazyMapConnection(ActionViewModel viewModel, boolean gestures, boolean rotation, boolean zoom, final Function1<? super MapConnectionBuilder, Unit> build) {
        return MapActionsKt.buildMapActions(viewModel, gestures, rotation, zoom, config -> build.invoke(new MapConnectionBuilder((MapConfigBuilder) config)));
    }

    /** Bits 1, 2 and 4 of [mask] leave gestures, rotation and zoom off. */
    public static Lazy lazyMapConnection$default(ActionViewModel viewModel, boolean gestures, boolean rotation, boolean zoom, Function1<? super MapConnectionBuilder, Unit> build, int mask, Object marker) {
        return lazyMapConnection(viewModel, (mask & 1) == 0 && gestures, (mask & 2) == 0 && rotation, (mask & 4) == 0 && zoom, build);
    }
}
