/*
 * Static helpers that append Epoxy models for error screens, key-value lists, message banners and
 * action buttons to a ModelCollector. Each helper builds its models in list order and adds them
 * directly. Model ids come from a base id or a running index, and no helper keeps state between
 * calls. The $default variants fill in Kotlin default arguments from a bit mask before delegating.
 * addPrimaryActionButtons chooses between one combined two-button row and addStackedActionButtons;
 * both filter to text-only actions, map styles the same way and end with the same spacer.
 */
package app.ui.models;

import action.Action;
import action.ActionButtonConfiguration;
import action.ActionName;
import action.ButtonStyle;
import action.IntentAction;
import action.LinkAction;
import action.PartnerActions;

import app.model.Message;
import partner.PartnerActionExecutor;
import app.resources.Field;
import app.resources2.DrawableIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.UIImage;

import app.ui.compose.BannerKt;
import app.ui.compose.KeyValueKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;

import android.view.View;

import at.mobility.resources.widget.ActionButton;

import com.airbnb.epoxy.ModelCollector;

import error.ui.GenericUiData;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorStateModels {
    /**
     * Click handler bound by addErrorState; it ignores the view and runs the caller's retry
     * callback.
     */
    public static final void onRetryClicked(Function0 clickAction, View view) {
        clickAction.invoke();
    }

    /**
     * Runs the link action only when an executor was given; with a null executor the click does
     * nothing.
     */
    public static final void onActionClicked(PartnerActionExecutor partnerActionExecutor, LinkAction linkAction, View view) {
        if (partnerActionExecutor != null) {
            partnerActionExecutor.execute(linkAction);
        }
    }

    /**
     * Builds one ErrorStateModel and always adds it, with or without a button. A button is
     * configured only when onRetry is non-null. An IntentAction whose id equals the RETRY action
     * name takes precedence and triggers onRetry; otherwise the first LinkAction is sent to
     * partnerActionExecutor. If neither exists, or the actions are null, the model gets no button
     * title or click handler.
     */
    public static final void addErrorState(ModelCollector modelCollector, GenericUiData errorUiData, String id, boolean fullScreen, Function0 onRetry, PartnerActionExecutor partnerActionExecutor) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(errorUiData, "errorUiData");
        Intrinsics.checkNotNullParameter(id, "id");
        ErrorStateModel errorStateModel = new ErrorStateModel();
        errorStateModel.setId(id);
        UIImage image = errorUiData.getImage();
        // A missing image falls back to a tinted error drawable from resources.
        errorStateModel.setImage(image == null ? ImageExtensionsKt.tintedResourceImage$default(DrawableIds.nearby_connection_error, 0, null, 3, null) : image);
        errorStateModel.setTitle(errorUiData.getTitle());
        errorStateModel.setMessage(errorUiData.getMessage());
        errorStateModel.setFullScreen(fullScreen);
        if (onRetry != null) {
            IntentAction retryAction = null;
            PartnerActions partnerActions = errorUiData.getActions();
            if (partnerActions != null) {
                List actions = partnerActions.getActions();
                if (actions != null) {
                    // Only IntentActions are searched for the retry id, and the first match in
                    // list order wins.
                    List<Object> intentActions = new ArrayList<>();
                    for (Object action : actions) {
                        if (action instanceof IntentAction) {
                            intentActions.add(action);
                        }
                    }
                    for (Object action : intentActions) {
                        if (Intrinsics.areEqual(((IntentAction) action).getId(), ActionName.RETRY.getValue())) {
                            retryAction = (IntentAction) action;
                            break;
                        }
                    }
                }
            }
            if (retryAction != null) {
                errorStateModel.setButtonTitle(retryAction.getDisplayTitle());
                // Only the button title comes from the retry action; a click runs the caller's
                // onRetry, not the action itself.
                errorStateModel.setOnButtonClick(view -> onRetryClicked(onRetry, view));
            } else {
                // Without a retry action, the first link action becomes the button.
                PartnerActions fallbackActions = errorUiData.getActions();
                if (fallbackActions != null) {
                    List actions = fallbackActions.getActions();
                    if (actions != null) {
                        List<Object> linkActions = new ArrayList<>();
                        for (Object action : actions) {
                            if (action instanceof LinkAction) {
                                linkActions.add(action);
                            }
                        }
                        // firstOrNull yields null when the list has no LinkAction, leaving the
                        // model without a button.
                        LinkAction linkAction = (LinkAction) CollectionsKt.firstOrNull(linkActions);
                        if (linkAction != null) {
                            errorStateModel.setButtonTitle(linkAction.getDisplayTitle());
                            errorStateModel.setOnButtonClick(view -> onActionClicked(partnerActionExecutor, linkAction, view));
                        }
                    }
                }
            }
        }
        modelCollector.add(errorStateModel);
    }

    /**
     * Each set bit in i replaces one argument with its default: 2 the id ("error_ui"), 4
     * fullScreen (false), 8 onRetry (null), 16 the executor (null). For example, i = 10 keeps
     * fullScreen but uses id "error_ui" and no retry callback, so the model gets no button.
     */
    public static void addErrorState$default(ModelCollector modelCollector, GenericUiData genericUiData, String str, boolean z, Function0 clickAction, PartnerActionExecutor partnerActionExecutor, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "error_ui";
        }
        addErrorState(modelCollector, genericUiData, str, (i & 4) != 0 ? false : z, (i & 8) != 0 ? null : clickAction, (i & 16) != 0 ? null : partnerActionExecutor);
    }

    public static final void addKeyValues(ModelCollector modelCollector, List<Field> list, String str) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(str, "id");
        // A null or empty list adds nothing, not even the spacers.
        if (list != null && !list.isEmpty()) {
            // With id "key_values" and two fields this adds "key_values_top_spacer", "key_values,
            // 0", "key_values, 1" and "key_values_bottom_spacer".
            SeparatorKt.addSeparator$default(modelCollector, str + "_top_spacer", null, 2, null);
            int i = 0;
            for (Field next : list) {
                int i2 = i + 1;
                // Guards against the running index wrapping negative past Integer.MAX_VALUE
                // entries; the later loops use the same guard.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                KeyValueKt.KeyValueContent$default(modelCollector, str + ", " + i, next.getLabel(), next.getValue(), null, 0L, 24, null);
                i = i2;
            }
            SeparatorKt.addSeparator$default(modelCollector, str + "_bottom_spacer", null, 2, null);
        }
    }

    /**
     * Bit 2 of i replaces the id with "key_values"; the list is passed through unchanged.
     */
    public static void addKeyValues$default(ModelCollector modelCollector, List list, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "key_values";
        }
        addKeyValues(modelCollector, list, str);
    }

    /**
     * Adds one banner per message, and a null list adds nothing. Banner ids join the base id, the
     * enum name of the message type and the index; for example, base "p", type X and index 1 give
     * "p_X_1". The index keeps ids distinct even when types repeat.
     */
    public static final void addPartnerActions(ModelCollector modelCollector, String str, List<Message> list, PartnerActionExecutor partnerActionExecutor) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(partnerActionExecutor, "partnerActionExecutor");
        if (list != null) {
            int i = 0;
            for (Message next : list) {
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Message message = next;
                String str2 = str + "_" + message.getType().name() + "_" + i;
                Text text = message.getText();
                app.ui.compose.ButtonStyle bannerStyle = BannerKt.mapStyle(message.getType());
                Action action = message.getAction();
                // A message without an action gets a banner with no click handler; otherwise the
                // executor turns the action into one.
                BannerKt.banner(modelCollector, str2, bannerStyle, text, null, action != null ? partnerActionExecutor.createClickAction(action) : null);
                i = i2;
            }
        }
    }

    /**
     * Only text-only configurations are shown, and with none nothing is added. Exactly two give
     * one PrimaryActionButtonsModel holding both. Any other count goes to addStackedActionButtons
     * with the unfiltered list, which filters again.
     */
    public static final void addPrimaryActionButtons(ModelCollector modelCollector, List<ActionButtonConfiguration> list) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(list, "allActions");
        List<ActionButtonConfiguration> textOnlyActions = new ArrayList<>();
        for (ActionButtonConfiguration next : list) {
            if (next.isTextOnly()) {
                textOnlyActions.add(next);
            }
        }
        if (!textOnlyActions.isEmpty()) {
            if (textOnlyActions.size() == 2) {
                int i = 0;
                ActionButtonConfiguration actionButtonConfiguration = textOnlyActions.get(0);
                ActionButtonConfiguration actionButtonConfiguration2 = textOnlyActions.get(1);
                PrimaryActionButtonsModel primaryActionButtonsModel = new PrimaryActionButtonsModel();
                primaryActionButtonsModel.setId("primary_action_buttons");
                primaryActionButtonsModel.setTitle(actionButtonConfiguration.getTitle());
                primaryActionButtonsModel.setIconStyle(actionButtonConfiguration.getIconStyle());
                // While an action is in progress its click handler is dropped, so taps do nothing;
                // the enabled flag is passed separately.
                primaryActionButtonsModel.setOnClick(actionButtonConfiguration.isInProgress() ? null : actionButtonConfiguration.getOnClick());
                // Secondary style maps to a COLORED button, and every other style to OUTLINED.
                primaryActionButtonsModel.setButtonStyle(Intrinsics.areEqual(actionButtonConfiguration.getStyle(), ButtonStyle.Secondary.INSTANCE) ? ActionButton.ButtonStyle.COLORED : ActionButton.ButtonStyle.OUTLINED);
                primaryActionButtonsModel.setEnabled(actionButtonConfiguration.isEnabled());
                primaryActionButtonsModel.setSecondTitle(actionButtonConfiguration2.getTitle());
                primaryActionButtonsModel.setSecondIconStyle(actionButtonConfiguration2.getIconStyle());
                primaryActionButtonsModel.setSecondOnClick(actionButtonConfiguration2.isInProgress() ? null : actionButtonConfiguration2.getOnClick());
                primaryActionButtonsModel.setSecondButtonStyle(Intrinsics.areEqual(actionButtonConfiguration2.getStyle(), ButtonStyle.Secondary.INSTANCE) ? ActionButton.ButtonStyle.COLORED : ActionButton.ButtonStyle.OUTLINED);
                primaryActionButtonsModel.setSecondEnabled(actionButtonConfiguration2.isEnabled());
                modelCollector.add(primaryActionButtonsModel);
                // Messages are numbered by their position among the non-null messages: if only the
                // second action has one, its id is "reservation_message_0".
                List<Text> messages = new ArrayList<>();
                for (ActionButtonConfiguration next2 : textOnlyActions) {
                    Text message = next2.getMessage();
                    if (message != null) {
                        messages.add(message);
                    }
                }
                for (Text text : messages) {
                    int i2 = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ReservationMessageModel reservationMessageModel = new ReservationMessageModel();
                    reservationMessageModel.setId("reservation_message_" + i);
                    reservationMessageModel.setMessage(text);
                    modelCollector.add(reservationMessageModel);
                    i = i2;
                }
                // Returning here keeps the two-button case from also adding stacked buttons.
                SeparatorKt.addSeparator(modelCollector, "primary_action_button_bottom_space", SeparatorStyle.Companion.getMediumSpacer());
                return;
            }
            addStackedActionButtons(modelCollector, list);
        }
    }

    /**
     * Adds a PrimaryActionModel for each text-only action, followed directly by its message model
     * when it has one, then a medium spacer. Nothing is added when no action is text-only. A
     * button and its message share that action's index among text-only actions, so message ids can
     * skip numbers: if only the second action has a message, its id is "reservation_message_1".
     */
    public static final void addStackedActionButtons(ModelCollector modelCollector, List<ActionButtonConfiguration> list) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(list, "allActions");
        List<ActionButtonConfiguration> textOnlyActions = new ArrayList<>();
        for (ActionButtonConfiguration next : list) {
            if (next.isTextOnly()) {
                textOnlyActions.add(next);
            }
        }
        if (!textOnlyActions.isEmpty()) {
            int i2 = 0;
            for (ActionButtonConfiguration actionButtonConfiguration : textOnlyActions) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                PrimaryActionModel primaryActionModel = new PrimaryActionModel();
                primaryActionModel.setId("primary_button_" + i2);
                primaryActionModel.setForEquality(actionButtonConfiguration.getForEquality());
                primaryActionModel.setTitle(actionButtonConfiguration.getTitle());
                primaryActionModel.setIconStyle(actionButtonConfiguration.getIconStyle());
                // The in-progress state is passed on for display while the click is withheld, as
                // in the two-button row.
                primaryActionModel.setInProgress(actionButtonConfiguration.isInProgress());
                primaryActionModel.setOnActionClick(actionButtonConfiguration.isInProgress() ? null : actionButtonConfiguration.getOnClick());
                primaryActionModel.setButtonStyle(Intrinsics.areEqual(actionButtonConfiguration.getStyle(), ButtonStyle.Secondary.INSTANCE) ? ActionButton.ButtonStyle.COLORED : ActionButton.ButtonStyle.OUTLINED);
                primaryActionModel.setEnabled(actionButtonConfiguration.isEnabled());
                modelCollector.add(primaryActionModel);
                Text message = actionButtonConfiguration.getMessage();
                if (message != null) {
                    ReservationMessageModel reservationMessageModel = new ReservationMessageModel();
                    reservationMessageModel.setId("reservation_message_" + i2);
                    reservationMessageModel.setMessage(message);
                    modelCollector.add(reservationMessageModel);
                }
                i2 = i3;
            }
            SeparatorKt.addSeparator(modelCollector, "primary_action_button_bottom_space", SeparatorStyle.Companion.getMediumSpacer());
        }
    }

    /**
     * Walks every action in order and picks a model by style. The index comes from the full list,
     * so ids skip positions that add nothing. A style outside the four handled ones throws
     * NoWhenBranchMatchedException.
     */
    public static final void addBlipActions(ModelCollector modelCollector, List<ActionButtonConfiguration> list) {
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(list, "actions");
        int i = 0;
        for (ActionButtonConfiguration actionButtonConfiguration : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ButtonStyle style = actionButtonConfiguration.getStyle();
            if (Intrinsics.areEqual(style, ButtonStyle.Secondary.INSTANCE) || Intrinsics.areEqual(style, ButtonStyle.Tertiary.INSTANCE)) {
                // Secondary and tertiary actions add no model here.
            } else if (Intrinsics.areEqual(style, ButtonStyle.Destructive.INSTANCE)) {
                // A destructive action contributes only a large divider, not a button.
                SeparatorKt.addSeparator(modelCollector, "blip_action_separator_" + i, SeparatorStyle.Companion.getLargeDivider());
            } else if (Intrinsics.areEqual(style, ButtonStyle.Plain.INSTANCE)) {
                // A plain action becomes a clickable tertiary row that carries forEquality and the
                // action's onClick.
                TertiaryActionKt.tertiaryActionButton(modelCollector, "blip_action_" + i, actionButtonConfiguration.getTitle(), actionButtonConfiguration.getForEquality(), null, actionButtonConfiguration.getSubtitle(), actionButtonConfiguration.getImage(), actionButtonConfiguration.getSubtitleDescription(), actionButtonConfiguration.getTextDescription(), null, actionButtonConfiguration.getAccessoryIconType(), null, null, null, null, null, actionButtonConfiguration.getOnClick(), 32008, null);
            } else if (Intrinsics.areEqual(style, ButtonStyle.Primary.INSTANCE)) {
                // A primary action renders as the same row but with a "blip_noop_" id, no
                // forEquality and no click handler.
                TertiaryActionKt.tertiaryActionButton(modelCollector, "blip_noop_" + i, actionButtonConfiguration.getTitle(), null, null, actionButtonConfiguration.getSubtitle(), actionButtonConfiguration.getImage(), actionButtonConfiguration.getSubtitleDescription(), actionButtonConfiguration.getTextDescription(), null, actionButtonConfiguration.getAccessoryIconType(), null, null, null, null, null, null, 64780, null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            i = i2;
        }
    }
}
