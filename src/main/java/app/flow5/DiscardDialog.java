package app.flow5;

import app.resources2.StringResourceIds;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.ticketing.Text;
import app.ticketing.TextViewKt;

/**
 * Text for a dialog asking whether to keep or discard changes; only the title may be null.
 */
public final class DiscardDialog {
    public static final int STABILITY;
    public static final Companion COMPANION;
    public static final DiscardDialog UNSAVED_CHANGES;
    public final Text discardTitle;
    public final Text keepTitle;
    public final Text message;
    public final Text title;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final DiscardDialog getDefault() {
            return DiscardDialog.getDefault();
        }
    }

    static {
        STABILITY = 0;
        COMPANION = new Companion(null);
        // Built with no title, so the default dialog shows only the message and the two buttons.
        UNSAVED_CHANGES = new DiscardDialog(null, TextViewKt.resourceText(StringResourceIds.ticketing_flow_alert_unsaved_changes), TextViewKt.resourceText(StringResourceIds.action_cancel), TextViewKt.resourceText(StringResourceIds.action_discard_changes));
    }

    public DiscardDialog(Text title, Text message, Text keepTitle, Text discardTitle) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(keepTitle, "keepTitle");
        Intrinsics.checkNotNullParameter(discardTitle, "discardTitle");
        this.title = title;
        this.message = message;
        this.keepTitle = keepTitle;
        this.discardTitle = discardTitle;
    }

    /**
     * Always returns the one shared UNSAVED_CHANGES instance.
     */
    public static final DiscardDialog getDefault() {
        return UNSAVED_CHANGES;
    }

    public final Text getDiscardTitle() {
        return this.discardTitle;
    }

    public final Text getKeepTitle() {
        return this.keepTitle;
    }

    public final Text getMessage() {
        return this.message;
    }

    public final Text getTitle() {
        return this.title;
    }

    /** The companion under the name Kotlin gives it, as the discounts and extras screens read it. */
    public static final Companion Companion = COMPANION;

    /** The companion under the name the discount validation screen reads it by. */
    public static final Companion INSTANCE = COMPANION;

    /** The default dialog (UNSAVED_CHANGES) under the name the compose example step reads it by. */
    public static final DiscardDialog Default = UNSAVED_CHANGES;

    /** Compose's stability flags of this class (the compiler's $stable), as composables pass them. */
    public static final int $stable = 0;
}
