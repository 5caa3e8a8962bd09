/*
 * Screen actions as one abstract ActiveRideSource with two cases. KeyboardVisibility carries a
 * visible flag, and HideKeyboard has no state and is shared through INSTANCE.
 */
package app.flow7;

import app.device.ActiveRideSource;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenAction implements ActiveRideSource {
    public ScreenAction() {}

    /**
     * The DefaultConstructorMarker argument is ignored and exists only to pick this constructor overload.
     */
    public ScreenAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class KeyboardVisibility extends ScreenAction {
        public final boolean visible;

        public KeyboardVisibility(boolean visible) {
            // Passing null selects the marker overload, which only runs the no-arg constructor.
            super(null);
            this.visible = visible;
        }

        public final boolean getVisible() {
            return visible;
        }
    }

    public static final class HideKeyboard extends ScreenAction {
        public static final ScreenAction.HideKeyboard INSTANCE = new ScreenAction.HideKeyboard();

        public HideKeyboard() {
            super(null);
        }

        /**
         * Any HideKeyboard equals any other because the class has no fields. hashCode returns one
         * fixed value so that equal objects hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScreenAction.HideKeyboard)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 657973959;
        }

        @Override
        public String toString() {
            return "HideKeyboard";
        }
    }
}
