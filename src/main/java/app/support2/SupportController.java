/*
 * Drives a support screen built entirely from a SupportData payload. The constructor picks the
 * tracking screen and registers a provider that builds the dialog buttons. It also sets the UI
 * error text to the title and, for non-cancelable data, passes null to updateRetryAction.
 * buildModels renders a banner for each message into an Epoxy controller, then a top text block
 * and a bottom block with an optional image. Button presses go through handleAction, which either
 * opens a URL or sends Finish. Whether opening a URL also finishes depends on the cancelable flag,
 * which isRefreshable reports.
 */
package app.support2;

import action.Action;
import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;
import app.flow5.FlowHelpers;
import app.model.Message;
import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.tracking.Screen;
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.ui.compose.BannerKt;
import app.ui.compose.ButtonStyle;
import app.ui.compose.GenericUiKt;
import model.support.ActionEventType;
import model.support.ImageSize;
import model.support.SupportAction;
import model.support.SupportData;
import model.support.SupportImage;
import model.support.TextBlock;
import partner.PartnerActionExecutor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.List;

public final class SupportController extends BaseScreenViewModel {

    /**
     * Single property reference, used as the key when actions are read through actionsDelegate.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(SupportController.class, "actions",
            "getActions()Lat/mobility/resources/util/Actions;", 0))};
    public static final int stable = 8;
    public final SupportData supportData;
    public final PartnerActionExecutor partnerActions;
    public final TrackingData screenRoute;
    public final kotlin.properties.ReadOnlyProperty actionsDelegate;

    public SupportController(
            SupportData supportData,
            PartnerActionExecutor partnerActionExecutor
    ) {
        super(null);
        this.supportData = supportData;
        this.partnerActions = partnerActionExecutor;

        String trackingName = supportData.getTrackingName();
        // A tracking name in the payload gives the screen its own name; without one the shared
        // support screen is used.
        Screen screen = trackingName != null ? new Screen(trackingName, null, null, 6, null) : Screens.INSTANCE.getSupport();

        this.screenRoute = new TrackingData(screen, "support", null, 4, null);
        // Buttons are added in payload order, and each one is bound to handleAction with its own
        // SupportAction; a null button list adds no buttons.
        this.actionsDelegate = actionsProvider(null, null, given -> {
            DialogActions actionsProvider = (DialogActions) given;
            Intrinsics.checkNotNullParameter(actionsProvider, "$this$actionsProvider");

            List<SupportAction> buttons = this.supportData.getButtons();
            if (buttons != null) {
                for (final SupportAction button : buttons) {
                    switch (button.getType()) {
                        case PRIMARY:
                            DialogActionsKt.setPrimaryActionDefaults(actionsProvider, new Text.Plain(button.getText()), false, false, 0, null, null, false, () -> {
                                handleAction(button);
                                return Unit.INSTANCE;
                            }, 126, null);
                            break;
                        case SECONDARY:
                            DialogActionsKt.setSecondaryAction$default(actionsProvider, new Text.Plain(button.getText()), false, false, 0, null, null, () -> {
                                handleAction(button);
                                return Unit.INSTANCE;
                            }, 62, null);
                            break;
                        // Any type other than PRIMARY or SECONDARY throws.
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }
            return Unit.INSTANCE;
        });
        // A missing title becomes empty plain text.
        updateUiErrorText(TextViewKt.plainText(supportData.getTitle() != null ? supportData.getTitle() : ""));

        if (!supportData.getCancelable()) {
            updateRetryAction(null);
        }
    }

    @Override
    public TrackingData getTrackingContext() {
        return screenRoute;
    }

    @Override
    public boolean isRefreshable() {
        return supportData.getCancelable();
    }

    @Override
    public DialogActions getActions() {
        return (DialogActions) actionsDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public void buildModels(com.airbnb.epoxy.EpoxyController receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");

        // Each message becomes a banner whose id is its type name, an underscore and its position,
        // so ids stay unique even when types repeat; for example, the second message of type T
        // gets T_1.
        List<Message> messages = supportData.getMessages();
        if (messages != null) {
            int index = 0;
            for (Object item : messages) {
                int nextIndex = index + 1;
                // Guards against the counter wrapping past the int range.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }
                Message message = (Message) item;
                String id = message.getType().name() + "_" + index;
                Text text = message.getText();
                ButtonStyle style = BannerKt.mapStyle(message.getType());
                Action action = message.getAction();
                // A message action is resolved through the partner executor; without one the
                // banner gets no action.
                BannerKt.bannerWithDefaults(receiver, id, style, text, action != null ? partnerActions.resolveAction(action) : null, null, 16, null);
                index = nextIndex;
            }
        }

        TextBlock topTextBlock = supportData.getTop();
        // The top block is always rendered; a missing block, title or message falls back to empty
        // text.
        GenericUiKt.genericUI$default(receiver, "top_generic_ui",
                new Text.Plain(topTextBlock != null && topTextBlock.getTitle() != null ? topTextBlock.getTitle() : ""),
                new Text.Plain(supportData.getTop() != null && supportData.getTop().getMessage() != null ? supportData.getTop().getMessage() : ""),
                null, 0, null, 0.0f, 120, null);

        SupportImage image = supportData.getImage();
        UIImage img = image != null ? image.getImage() : null;

        SupportImage image2 = supportData.getImage();
        ImageSize imageSize;
        // A missing image, or an image without a size, defaults to SMALL.
        if (image2 == null || (imageSize = image2.getSize()) == null) {
            imageSize = ImageSize.SMALL;
        }

        TextBlock bottom = supportData.getBottom();
        String bottomTitle = bottom != null ? bottom.getTitle() : null;
        Text genericTitle = bottomTitle != null ? TextViewKt.plainText(bottomTitle) : null;

        TextBlock bottom2 = supportData.getBottom();
        String bottomMessage = bottom2 != null ? bottom2.getMessage() : null;
        Text genericMessage = bottomMessage != null ? TextViewKt.plainText(bottomMessage) : null;

        // Unlike the top block, a missing bottom title or message is passed as null rather than as
        // empty text.
        GenericUiKt.genericUI$default(receiver, "generic_ui", genericTitle, genericMessage, img, 0, imageSize, 0.0f, 80, null);
    }

    /**
     * A URL action without a url throws IllegalArgumentException before anything is opened.
     */
    public final void handleAction(SupportAction action) {
        ActionEventType actionType = action.getAction();
        switch (actionType) {
            case URL:
                String url = action.getUrl();
                if (url == null) {
                    throw new IllegalArgumentException("Missing url parameter for open browser event".toString());
                }
                FlowHelpers.openUrl(this, url);
                // After the URL is opened, Finish is sent only for cancelable data; otherwise no
                // Finish event is sent.
                if (isRefreshable()) {
                    handleEvent(FlowEvent.Finish.INSTANCE);
                    break;
                }
                break;
            case CONTINUE:
                handleEvent(FlowEvent.Finish.INSTANCE);
                break;
            // Any other action type throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Creates a controller from the given support data and executor; FactoryInjector stores an
     * instance of this factory on a FlowStepFragment.
     */
    public interface SupportControllerFactory {
        SupportController create(SupportData data, PartnerActionExecutor partnerActions);
    }
}
