/*
 * Draws the body of the discounts sheet once its content has loaded, and holds the actions behind
 * its rows. On each composition it first stores, in two shared boolean states, whether the
 * selection map is empty and the editor's isBackAllowed result; the footer composable reads both.
 * It then shows one of three layouts: a full prompt when no discount is selected and back is not
 * allowed, a banner with an empty-result message, or a banner with one deletable row per selected
 * discount. The last two end with rows for adding more discounts and for opening feedback.
 * Deleting goes through a message dialog whose callback reloads the selection state without the
 * removed discount.
 */
package app.discounts;

import action.ActionType;

import app.chips.ContentLoader;

import app.device.EventSink;
import app.device.util.DateUtilsKt;
import app.device.util.TimeFormats;

import app.flow5.FlowHelpers;
import app.flow5.ViewEvent;

import app.fragment.FragmentParcelable;

import app.resources.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;
import app.ui.compose.GenericUiKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.TertiaryActionKt;

import app.user.model.CardValidity;
import app.user.model.SheetEvent;
import app.user.model.UserCard;

import kotlin.collections.MapsKt;

import kotlin.Unit;

import discounts.model.Discount;

import app.flow.FlowProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import model.support.ImageSize;

import androidx.compose.ui.Modifier;

import partner.PartnerActionExecutor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import error.ui.GenericUiData;

import java.time.OffsetDateTime;

public final class DiscountsListContent implements Function4 {
    public final EventSink eventSink;
    /**
     * Handed only to GenericUi in the no-discount prompt.
     */
    public final PartnerActionExecutor executor;
    /**
     * Written here with whether the selection map is empty; read by BottomSheetFooterContent.
     */
    public final MutableState<Boolean> selectionFlag;
    public final UserDiscountsEditor viewModel;
    /**
     * Written here with the editor's isBackAllowed result; read by BottomSheetFooterContent.
     */
    public final MutableState<Boolean> emptyFlag;

    public DiscountsListContent(UserDiscountsEditor viewModel, PartnerActionExecutor executor, EventSink eventSink, MutableState<Boolean> selectionFlag, MutableState<Boolean> emptyFlag) {
        this.viewModel = viewModel;
        this.executor = executor;
        this.eventSink = eventSink;
        this.selectionFlag = selectionFlag;
        this.emptyFlag = emptyFlag;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((ColumnScope) o, (DiscountsContent) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Dialog callback for a row. It builds a new map from the selection minus the discount's id
     * and starts loading that map into the selection state. Example: a selection with ids a and b,
     * deleting b, loads a map holding only a; if the id is not in the map, the same entries are
     * loaded again.
     */
    public static final Unit deleteDiscount(UserDiscountsEditor viewModel, DiscountsContent discountsContent, Discount discount, Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ContentLoader.startLoad(viewModel.getSelectionState(), MapsKt.minus(discountsContent.getSelection(), discount.getId()), false, 2, null);
        return Unit.INSTANCE;
    }

    /**
     * Click action of a discount row. Nothing is removed here: it only sends a message dialog with
     * the delete-title, delete and no labels, and the removal runs in the callback passed to that
     * dialog.
     */
    public static final Unit confirmDelete(EventSink eventSink, UserDiscountsEditor viewModel, DiscountsContent discountsContent, Discount discount) {
        Text title = TextViewKt.resourceText(StringResourceIds.payment_options_delete_dialog_title);
        Text confirm = TextViewKt.resourceText(StringResourceIds.action_delete);
        Text cancel = TextViewKt.resourceText(StringResourceIds.action_no);
        eventSink.handleEvent(new ViewEvent.ShowMessageDialog(title, confirm, null, cancel, null, it ->
                deleteDiscount(viewModel, discountsContent, discount, (Unit) it), 20, null));
        return Unit.INSTANCE;
    }

    /**
     * Click action of the add-more row; like the footer's add button, it calls selectDiscount on
     * the editor.
     */
    public static final Unit addDiscount(UserDiscountsEditor viewModel) {
        viewModel.selectDiscount();
        return Unit.INSTANCE;
    }

    /**
     * Click action of the feedback row. It creates one fragment through the editor's flow provider
     * for the sheet info id of the current step and shows it as a steps widget through the event
     * sink.
     */
    public static final Unit openFeedback(EventSink eventSink, UserDiscountsEditor viewModel) {
        FlowHelpers.showStepsWidgetDefaults(eventSink, new FragmentParcelable[]{FlowProvider.Companion.create(viewModel.getFlowProvider(), viewModel.getStep().getSheetState().getInfo().getId(), false, null, null, null, null, null, 126, null)}, null, 2, null);
        return Unit.INSTANCE;
    }

    public final void invoke(ColumnScope LoadableContent, final DiscountsContent discountsContent, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(LoadableContent, "$this$LoadableContent");
        Intrinsics.checkNotNullParameter(discountsContent, "discountsContent");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1853742820, i, -1, "at.mobility.ui.discounts.DiscountsOverviewScreen.<anonymous>.<anonymous> (DiscountsOverviewScreen.kt:67)");
        }
        // These writes happen on every composition of the loaded content, so the footer's flags
        // follow the latest selection and back state; until the content first loads, both keep
        // their initial false from showScreen.
        DiscountsOverviewScreen.setSelectionFlag(this.selectionFlag, discountsContent.getSelection().isEmpty());
        DiscountsOverviewScreen.setEmptyFlag(this.emptyFlag, this.viewModel.isBackAllowed());
        // Example: an empty selected list with back allowed skips this prompt and shows the banner
        // with the empty-result message instead.
        if (discountsContent.getSelectedDiscounts().isEmpty() && !this.viewModel.isBackAllowed()) {
            composer.startReplaceableGroup(-699464090);
            Text title = TextViewKt.resourceText(StringResourceIds.action_add_discounts);
            Text description = TextViewKt.resourceText(StringResourceIds.prerequisite_no_discount_description);
            UIImage artwork = ImageExtensionsKt.drawableImage(DrawableIds.artwork_no_discounts, 0, null, 3, null);
            GenericUiKt.GenericUi(new GenericUiData(null, title, description, artwork, null, null, 49, null), null, null, this.executor, composer, GenericUiData.STABILITY, 6);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-698854506);
            int discounts_notification_information = StringResourceIds.discounts_notification_information;
            BannerKt.Banner(new Text.ResourceTitle(discounts_notification_information, null, 2, null), null, ButtonStyle.ButtonNeutralOutline.INSTANCE, null, null, composer, 384, 26);
            if (discountsContent.getSelectedDiscounts().isEmpty()) {
                composer.startReplaceableGroup(-698672350);
                Modifier.Companion companion = Modifier.Companion;
                Text emptyTitle = TextViewKt.plainText("");
                Text emptyDescription = TextViewKt.resourceText(StringResourceIds.discounts_results_empty);
                GenericUiKt.GenericUiContent(ImageExtensionsKt.drawableImage(DrawableIds.discount_nothing_found, 0, null, 3, null), emptyTitle, emptyDescription, companion, 0, ImageSize.VERY_SMALL, 0.0f, null, composer, 199680, 208);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-698169592);
                final EventSink eventSink = this.eventSink;
                final UserDiscountsEditor userDiscountsEditor = this.viewModel;
                // One row per selected discount. Its card, if any, is looked up in the selection
                // map by discount id, and the subtitle is chosen below from that card's validity.
                for (final Discount discount : discountsContent.getSelectedDiscounts()) {
                    UserCard userCard = discountsContent.getSelection().get(discount.getId());
                    Text text;
                    // First case: there is no card or no validity, yet the discount has validation
                    // info, so the not-validated message is shown. A card without validity for a
                    // discount with no validation info falls through and ends with no subtitle.
                    if ((userCard != null ? userCard.getValidity() : null) == null && discount.getValidationInfo() != null) {
                        text = TextViewKt.resourceText(StringResourceIds.discounts_card_not_validated);
                    } else {
                        CardValidity validity;
                        SheetEvent status;
                        if (userCard != null && (validity = userCard.getValidity()) != null) {
                            status = validity.getStatus();
                        } else {
                            status = null;
                        }
                        // Second case: an expired status shows the expired text in the error
                        // color, whatever the expiry date.
                        if (status == SheetEvent.EXPIRED) {
                            text = TextViewKt.withColorResource(TextViewKt.resourceText(StringResourceIds.discounts_card_expired), ColorRes.error);
                        } else {
                            CardValidity validity2;
                            OffsetDateTime expiryDate;
                            if (userCard != null && (validity2 = userCard.getValidity()) != null) {
                                expiryDate = validity2.getExpiryDate();
                            } else {
                                expiryDate = null;
                            }
                            // Third case: a known expiry date fills the expiry-date text. With
                            // neither an expired status nor a date, the subtitle is null.
                            if (expiryDate != null) {
                                int discounts_card_expiry_date = StringResourceIds.discounts_card_expiry_date;
                                CardValidity validity3 = userCard.getValidity();
                                OffsetDateTime expiryDate2;
                                String formatted;
                                // userCard is non-null here, because a non-null expiry date could
                                // only come from it. The date is formatted with the dot date
                                // formatter in the viennaZone zone, and an empty string is used if
                                // any step yields null.
                                if (validity3 == null || (expiryDate2 = validity3.getExpiryDate()) == null
                                        || (formatted = expiryDate2.format(TimeFormats.instance.getDateDotFormatter().withZone(DateUtilsKt.viennaZone))) == null) {
                                    formatted = "";
                                }
                                text = new Text.Formatted(discounts_card_expiry_date, new Object[]{formatted});
                            } else {
                                text = null;
                            }
                        }
                    }
                    UIImage discountImage = ImageExtensionsKt.drawableImage(DrawableIds.tertiary_discount, 0, null, 3, null);
                    Text plainText = TextViewKt.plainText(discount.getName());
                    ActionType actionType = ActionType.DELETE;
                    // This group opens once per row, so each cached delete lambda is tied to its
                    // row's position in the list.
                    composer.startReplaceableGroup(29017784);
                    // The four checks are joined with | rather than ||, so every changedInstance
                    // call runs each time and the composer records all four values; the delete
                    // lambda is rebuilt if any captured object differs.
                    boolean changed = composer.changedInstance(eventSink) | composer.changedInstance(userDiscountsEditor) | composer.changedInstance(discountsContent) | composer.changedInstance(discount);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = (Function0) () -> confirmDelete(eventSink, userDiscountsEditor, discountsContent, discount);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composer.endReplaceableGroup();
                    TertiaryActionKt.tertiaryActionBody(plainText, null, text, discountImage, null, null, null, actionType, null, null, null, null, null, clickAction, composer, 12582912, 0, 8050);
                }
                composer.endReplaceableGroup();
            }
            // The separator, add-more row and feedback row follow both the empty message and the
            // rows, so they appear whenever the banner does.
            SeparatorKt.Separator(null, null, composer, 0, 3);
            Text addMoreText = TextViewKt.resourceText(StringResourceIds.action_add_more_discounts);
            UIImage addImage = ImageExtensionsKt.drawableImage(DrawableIds.tertiary_add, 0, null, 3, null);
            composer.startReplaceableGroup(1917222432);
            boolean changed = composer.changedInstance(this.viewModel);
            final UserDiscountsEditor userDiscountsEditor2 = this.viewModel;
            Object remembered2 = composer.rememberedValue();
            if (changed || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = (Function0) () -> addDiscount(userDiscountsEditor2);
                composer.updateRememberedValue(remembered2);
            }
            Function0 clickAction2 = (Function0) remembered2;
            composer.endReplaceableGroup();
            TertiaryActionKt.tertiaryActionBody(addMoreText, null, null, addImage, null, null, null, null, null, null, null, null, null, clickAction2, composer, 0, 0, 8182);
            UIImage feedbackImage = ImageExtensionsKt.tintedDrawableImage(DrawableIds.tertiary_feedback, ColorRes.primary_ticket);
            Text feedbackText = TextViewKt.resourceText(StringResourceIds.action_feedback);
            ActionType actionType2 = ActionType.INTERNAL;
            composer.startReplaceableGroup(1917235401);
            // The feedback lambda is cached on both the event sink and the editor, since
            // openFeedback uses both.
            boolean changed2 = composer.changedInstance(this.eventSink) | composer.changedInstance(this.viewModel);
            final EventSink eventSink3 = this.eventSink;
            final UserDiscountsEditor userDiscountsEditor3 = this.viewModel;
            Object remembered3 = composer.rememberedValue();
            if (changed2 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = (Function0) () -> openFeedback(eventSink3, userDiscountsEditor3);
                composer.updateRememberedValue(remembered3);
            }
            Function0 clickAction3 = (Function0) remembered3;
            composer.endReplaceableGroup();
            TertiaryActionKt.tertiaryActionBody(feedbackText, null, null, feedbackImage, null, null, null, actionType2, null, null, null, null, null, clickAction3, composer, 12582912, 0, 8054);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
