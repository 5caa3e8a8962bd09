/*
 * Base for active-ride messages, typed as an ActiveRideSource; its Content subtype carries a
 * LockDialog.DialogContent value.
 */
package activeride;

import app.device.ActiveRideSource;

import bluetooth.lock.LockDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class ActiveRideMessage implements ActiveRideSource {
    public ActiveRideMessage() {
    }

    public static final class Content extends ActiveRideMessage {
        public final LockDialog.DialogContent value;

        public Content(LockDialog.DialogContent value) {
            super((DefaultConstructorMarker)null);
            this.value = value;
        }

        @NotNull
        public final LockDialog.DialogContent getValue() {
            return this.value;
        }

        /**
         * Takes its value from LockDialog.DialogContent.DEFAULT_PADDING.
         */
        public static final int DEFAULT_ICON_RES = LockDialog.DialogContent.DEFAULT_PADDING;
    }

    /**
     * Marker overload used by subclasses; it just runs the no-argument constructor.
     */
    public ActiveRideMessage(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
