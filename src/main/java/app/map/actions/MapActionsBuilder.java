/*
 * Interface through which a screen declares its map buttons: plain actions, the legend, locate-me,
 * recenter and back. DefaultImpls holds static helpers that fill in omitted arguments from a
 * bitmask and then call the builder. Each helper throws UnsupportedOperationException when its
 * last argument is non-null. An omitted callback becomes one that does nothing and returns Unit.
 */
package app.map.actions;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface MapActionsBuilder {

    abstract class DefaultImpls {
        public static void addAction$default(MapActionsBuilder mapActionsBuilder, String str, int i, int i2, int i3, int i4, Function0 clickAction, int i5, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: custom");
            }
            // Mask bit 4 replaces the icon with 1; every other argument is passed on unchanged.
            mapActionsBuilder.addAction(str, i, (i5 & 4) != 0 ? 1 : i2, i3, i4, clickAction);
        }

        public static void addLegend$default(MapActionsBuilder mapActionsBuilder, boolean z, Function1 function1, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: legend");
            }
            // Bit 2 supplies a listener that ignores the new visibility value.
            if ((i & 2) != 0) {
                function1 = value -> {
                    return addLegend$lambda$0(((Boolean) value).booleanValue());
                };
            }
            mapActionsBuilder.addLegend(z, function1);
        }

        public static void addLocateMe$default(MapActionsBuilder mapActionsBuilder, boolean z, Function0 clickAction, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: locateMe");
            }
            // Bit 1 turns rotation off, and bit 2 supplies an extra handler that does nothing.
            if ((i & 1) != 0) {
                z = false;
            }
            if ((i & 2) != 0) {
                clickAction = () -> {
                    return addLocateMe$lambda$1();
                };
            }
            mapActionsBuilder.addLocateMe(z, clickAction);
        }

        /**
         * Bit 1 of i defaults the button to shown, bit 2 the handler to one that does nothing.
         */
        public static void backButton$default(MapActionsBuilder mapActionsBuilder, boolean visible, Function0 handler, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: backButton");
            }
            if ((i & 1) != 0) {
                visible = true;
            }
            if ((i & 2) != 0) {
                handler = () -> Unit.INSTANCE;
            }
            mapActionsBuilder.backButton(visible, handler);
        }

        public static Unit addLegend$lambda$0(boolean z) {
            return Unit.INSTANCE;
        }

        public static Unit addLocateMe$lambda$1() {
            return Unit.INSTANCE;
        }
    }

    /**
     * In MapActionsCollector these values become one CustomMapAction, appended in call order.
     */
    void addAction(String id, int titleRes, int iconRes, int tintRes, int drawableRes, Function0 handler);

    /**
     * MapActionsState later calls onVisibleChanged with each new expanded value, so the latest
     * legend declared in a build receives those changes.
     */
    void addLegend(boolean expanded, Function1<? super Boolean, Unit> onVisibleChanged);

    /**
     * MapActionsCollector stores withRotation as the locate-me action's follow-location flag.
     */
    void addLocateMe(boolean withRotation, Function0 extraHandler);

    /**
     * MapActionsCollector adds this button only while the connection is ready.
     */
    void addRecenter(Function0 handler);

    /** A back button on the map, when visible; a tap runs the handler. */
    void backButton(boolean visible, Function0 handler);
}
