/*
 * States a lock screen's dialog can be in. HiddenDialog and DismissedDialog are shared singletons
 * with no data, and DialogContent carries the title, message, buttons, icon and priority of a
 * dialog to show. BluetoothGate starts its state at HiddenDialog and moves it to DismissedDialog
 * once its checks pass.
 */
package bluetooth.lock;

import app.ticketing.Text;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class LockDialog {
    public LockDialog(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public LockDialog() {
    }

    public static final class DialogContent extends LockDialog {
        public static final int DEFAULT_PADDING = 8;
        public final List buttons;
        public final Integer iconRes;
        public final Text message;
        public final int priority;
        public final Text title;

        /**
         * title and message must be non-null; buttons and iconRes may be null and are stored as
         * given.
         */
        public DialogContent(Text title, Text message, List buttons, Integer iconRes, int priority) {
            super(null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(message, "message");
            this.title = title;
            this.message = message;
            this.buttons = buttons;
            this.iconRes = iconRes;
            this.priority = priority;
        }

        public final List getButtons() {
            return this.buttons;
        }

        /** The dialog's icon (its drawable id), or null to keep the one shown before. */
        public final Integer getIcon() {
            // Returns the same value as getIconRes; both read iconRes.
            return getIconRes();
        }

        public final Integer getIconRes() {
            return this.iconRes;
        }

        public final Text getMessage() {
            return this.message;
        }

        public final int getPriority() {
            return this.priority;
        }

        public final Text getTitle() {
            return this.title;
        }
    }

    public static final class DismissedDialog extends LockDialog {
        public static final DismissedDialog INSTANCE = new DismissedDialog();

        public DismissedDialog() {
            super(null);
        }
    }

    public static final class HiddenDialog extends LockDialog {
        public static final HiddenDialog INSTANCE = new HiddenDialog();

        public HiddenDialog() {
            super(null);
        }
    }
}
