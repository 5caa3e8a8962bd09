package app.map;

import app.map.actions.MapActions;
import app.map.actions.MapConfigBuilder;
import app.map.polyline.BaseMapViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A map connection being built, as the blip map presenter configures it: its data and its actions (a MapConfigBuilder). */
public final class MapConnectionBuilder {
    public final MapConfigBuilder config;

    public MapConnectionBuilder(MapConfigBuilder config) {
        this.config = config;
    }

    /** What the map shows. */
    public final void setMapConfig(BaseMapViewModel mapConfig) {
        config.setDataProvider(mapConfig);
    }

    /** The action buttons, added on each rebuild of the map's actions. */
    public final void setMapActions(final Function1<? super MapActions, Unit> mapActions) {
        config.setActionsBuilder(builder -> mapActions.invoke(MapActions.of(builder)));
    }
}
