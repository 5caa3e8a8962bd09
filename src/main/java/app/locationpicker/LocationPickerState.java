package app.locationpicker;

import app.ticketing.Action;
import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What the location picker's header and button show: heading, subline, the fields line, the image, whether an
 * address is loading, the primary button and the button that replaces it (a retry after an error).
 */
public final class LocationPickerState {
    public final Text heading;
    public final Text subline;
    public final Text fieldsText;
    public final UIImage image;
    public final boolean loadingActive;
    public final Action defaultAction;
    public final Action action;

    public LocationPickerState(Text heading, Text subline, Text fieldsText, UIImage image, boolean loadingActive,
            Action defaultAction, Action action) {
        this.heading = heading;
        this.subline = subline;
        this.fieldsText = fieldsText;
        this.image = image;
        this.loadingActive = loadingActive;
        this.defaultAction = defaultAction;
        this.action = action;
    }

    /** Each mask bit, from the heading's (1) to the action's (64), leaves that value at its default: none, or false. */
    public LocationPickerState(Text heading, Text subline, Text fieldsText, UIImage image, boolean loadingActive,
            Action defaultAction, Action action, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : heading, (mask & 2) != 0 ? null : subline, (mask & 4) != 0 ? null : fieldsText,
                (mask & 8) != 0 ? null : image, (mask & 16) != 0 ? false : loadingActive,
                (mask & 32) != 0 ? null : defaultAction, (mask & 64) != 0 ? null : action);
    }

    /** Each mask bit, from the heading's (1) to the action's (64), keeps that value of the state. */
    public static LocationPickerState copy$default(LocationPickerState state, Text heading, Text subline, Text fieldsText,
            UIImage image, boolean loadingActive, Action defaultAction, Action action, int mask, Object marker) {
        return new LocationPickerState((mask & 1) != 0 ? state.heading : heading, (mask & 2) != 0 ? state.subline : subline,
                (mask & 4) != 0 ? state.fieldsText : fieldsText, (mask & 8) != 0 ? state.image : image,
                (mask & 16) != 0 ? state.loadingActive : loadingActive, (mask & 32) != 0 ? state.defaultAction : defaultAction,
                (mask & 64) != 0 ? state.action : action);
    }

    public Text getHeading() {
        return heading;
    }

    public Text getSubline() {
        return subline;
    }

    public Text getFieldsText() {
        return fieldsText;
    }

    public UIImage getImage() {
        return image;
    }

    public boolean getLoadingActive() {
        return loadingActive;
    }

    public Action getDefaultAction() {
        return defaultAction;
    }

    public Action getAction() {
        return action;
    }
}
