package app.map.actions;

import app.resources.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The map's action buttons as the blip map presenter adds them; a MapActionsBuilder does the work. */
public interface MapActions {

    /** The locate-me button; [withRotation] as MapActionsBuilder.addLocateMe takes it, [onClick] runs on a tap too. */
    void showUserLocation(boolean withRotation, Function0 onClick);

    /** The directions button (dark-tinted when [dark]); a tap runs [onClick]. */
    void showDirections(boolean dark, Function0 onClick);

    /** [builder] under this form. */
    static MapActions of(final MapActionsBuilder builder) {
        return new MapActions() {
            @Override
            public void showUserLocation(boolean withRotation, Function0 onClick) {
                builder.addLocateMe(withRotation, onClick);
            }

            @Override
            public void showDirections(boolean dark, Function0 onClick) {
                builder.addAction("directions", StringResourceIds.route_detail_directions, 0, dark ? ColorRes.black : ColorRes.white, DrawableIds.ic_fab_walk, onClick);
            }
        };
    }

    abstract class DefaultImpls {
        /** Bit 1 of [mask] defaults withRotation to false, bit 2 the click to none. */
        public static void showUserLocation$default(MapActions actions, boolean withRotation, Function0 onClick, int mask, Object marker) {
            actions.showUserLocation((mask & 1) == 0 && withRotation, (mask & 2) != 0 || onClick == null ? () -> Unit.INSTANCE : onClick);
        }

        /** Bit 1 of [mask] defaults dark to false, bit 2 the click to none. */
        public static void showDirections$default(MapActions actions, boolean dark, Function0 onClick, int mask, Object marker) {
            actions.showDirections((mask & 1) == 0 && dark, (mask & 2) != 0 || onClick == null ? () -> Unit.INSTANCE : onClick);
        }
    }
}
