package action;

import app.ticketing.Text;
import app.ticketing.UIImage;

import app.device.util.JsonPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcelable;

/**
 * Represents an action in the Ticketing Platform.
 */
@Serializable(with = ActionKeySerializer.class)
public abstract class Action implements Parcelable {
    public static final int fieldCount;
    public static final Companion Companion;

    static {
        fieldCount = 0;
        Companion = new Companion(null);
    }

    public Action() {
    }

    public Action(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * @return the raw condition of the Action, or null
     */
    public abstract String getCondition();

    /**
     * Parses {@link #getCondition()} into an {@link ActionName}.
     */
    public final ActionName parseCondition() {
        // Returns whatever fromValue gives for a null or unrecognized condition; this method adds
        // no handling of its own.
        return ActionName.Companion.fromValue(getCondition());
    }

    /**
     * @return the icon URL if set, otherwise the icon asset
     */
    public final UIImage resolveIcon() {
        // The URL icon takes priority; the asset icon is only a fallback when no URL is set.
        UIImage icon = getIconUrl();
        return icon == null ? getIcon() : icon;
    }

    /**
     * @return the icon asset of the Action
     */
    public abstract UIImage getIcon();

    /**
     * @return the icon URL of the Action
     */
    public abstract UIImage getIconUrl();

    /**
     * @return The style of the Action.
     */
    public abstract ActionStyle getStyle();

    public abstract Text getLeftSubtitle();

    /**
     * Title to be displayed for the Action.
     */
    public abstract Text getDisplayTitle();

    /**
     * A human-readable representation of the action, to be used in analytics events.
     */
    public abstract String getTrackingName();

    /**
     * Indicates if the Action is enabled or disabled.
     */
    public abstract boolean isEnabled();

    /**
     * Return [Action]'s copy that carries a certain [JsonPayload].
     */
    public abstract Action withData(JsonPayload data);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every Action, whatever its subclass, is serialized through ActionKeySerializer as
         * declared on the class annotation.
         */
        public final KSerializer serializer() {
            return ActionKeySerializer.INSTANCE;
        }
    }

    /** Compose stability of actions, for the decompiled composables' masks (8, as PartnerActions'). */
    public static final int $stable = 8;
}
