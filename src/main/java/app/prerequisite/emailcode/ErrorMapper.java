/*
 * Turns a throwable into an alert event for the email-code flow. It asks the shared error mapper
 * for generic UI data with an OK retry label. From that data it builds one AlertDialogContent from
 * the image, title and message. A feature row is added when the inline action is a FavoriteInfo
 * with an icon, and the inline action is passed as feedback when it is a Feedback. The button is
 * labelled from the first PRIMARY action. The result is a ShowAlertQueue holding that single
 * alert, whose button runs the optional callback.
 */
package app.prerequisite.emailcode;

import action.Action;
import action.ActionName;
import action.ActionStyle;
import action.Feedback;
import action.FavoriteInfo;
import action.PartnerActions;

import app.device.ActiveRideSource;
import app.flow5.ViewEvent;
import app.model.AlertDialogContent;
import app.model.AlertFeature;
import app.resources2.StringResourceIds;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import error.ui.GenericUiData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public abstract class ErrorMapper {
    public static final ActiveRideSource errorToDialog(Throwable throwable, final kotlin.jvm.functions.Function0 clickAction) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        // Builds the shared generic error data with an OK label and the OK action name; the
        // constant 6 and trailing nulls leave the other arguments at their defaults.
        GenericUiData itemErrorDefaults = error.ui.ErrorMapper.toGenericUiDataWithRetry$default(throwable, TextViewKt.resourceText(StringResourceIds.action_ok), null, null, ActionName.OK, 6, null);
        UIImage image = itemErrorDefaults.getImage();
        Text title = itemErrorDefaults.getTitle();
        Text message = itemErrorDefaults.getMessage();
        // A missing message becomes empty plain text, so the alert always receives a message.
        if (message == null) {
            message = new Text.Plain("");
        }
        Action inlineAction = itemErrorDefaults.getInlineAction();
        // Each cast yields null when the inline action is absent or of another type.
        Feedback feedback = inlineAction instanceof Feedback ? (Feedback) inlineAction : null;
        Action inlineAction2 = itemErrorDefaults.getInlineAction();
        FavoriteInfo noopAction = inlineAction2 instanceof FavoriteInfo ? (FavoriteInfo) inlineAction2 : null;
        // Example: a FavoriteInfo with an icon gives one feature holding that icon and its display
        // title. With no icon, or no FavoriteInfo, this is null and is replaced by an empty list
        // below.
        List features = noopAction != null ? noopAction.getIcon() != null ? CollectionsKt.listOf(new AlertFeature(noopAction.getIcon(), noopAction.getDisplayTitle(), null, null)) : null : null;
        if (features == null) {
            features = CollectionsKt.emptyList();
        }
        // The button click goes through runCallback, so a null clickAction does nothing instead of
        // failing.
        List alerts = CollectionsKt.listOf(new AlertDialogContent(image, title, message, features, feedback, null, null, () -> runCallback(clickAction), null, getPrimaryButtonText(itemErrorDefaults.getActions()), null, null, null, null, 15712, null));
        return new ViewEvent.ShowAlertQueue(alerts);
    }

    /**
     * Runs the callback if one is given and always returns Unit, so it can serve directly as a
     * lambda body.
     */
    public static final Unit runCallback(kotlin.jvm.functions.Function0 clickAction) {
        if (clickAction != null) {
            clickAction.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scans the actions in order and takes the first PRIMARY one, whose display title becomes the
     * label. With null actions, no PRIMARY action, or a null title, the label falls back to the OK
     * resource.
     */
    private static final Text getPrimaryButtonText(PartnerActions partnerActions) {
        Object found;
        Text resourceText;
        if (partnerActions != null) {
            List<Action> actions = partnerActions.getActions();
            if (actions != null) {
                Iterator<Action> it = actions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    if (((Action) found).getStyle() == ActionStyle.PRIMARY) {
                        break;
                    }
                }
                Action action = (Action) found;
                if (action != null && (resourceText = action.getDisplayTitle()) != null) {
                    return resourceText;
                }
            }
            return TextViewKt.resourceText(StringResourceIds.action_ok);
        }
        return TextViewKt.resourceText(StringResourceIds.action_ok);
    }
}
