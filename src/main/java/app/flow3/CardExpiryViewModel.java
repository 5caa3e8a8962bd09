/*
 * Builds the screen shown when a stored credit card has expired or is about to, choosing its
 * headline, message and artwork from the card's expiry and whether the step is a fallback. The
 * constructor saves any expiry notice found for the card to preferences, prepares tracking data
 * and the UI model, and wires two dialog actions through actionsProvider. Both actions end by
 * sending TRUE as the step's result, and managing the payment option first navigates to the splash
 * screen. buildModels renders the prepared title, message and image into an Epoxy controller.
 */
package app.flow3;

import payment.CCPaymentOption;
import payment.CardUtils;
import payment.CreditCardExpiry;
import payment.CreditCardExpirationWarning;
import payment.PaymentOptionsKt;

import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;

import app.deeplink.DeeplinkHandler;
import app.deeplink.Screen;

import app.payment2.ExpirationIntro;

import partner.PartnerActionExecutor;

import app.prefs.AppPreferences;

import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.ui.compose.GenericUiKt;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;

import error.ui.GenericUiData;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

public final class CardExpiryViewModel extends BaseScreenViewModel {

  /**
   * Property metadata for the single delegated property; getActions passes element 0 to the
   * delegate when reading the actions.
   */
  public static final KProperty[] actionsProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(CardExpiryViewModel.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
  /**
   * Delegate holding the dialog actions configured by buildActions.
   */
  public final ReadOnlyProperty actions5;
  public final TrackingData settingsStore;
  public final ExpirationIntro step;
  public final PartnerActionExecutor partnerActionExecutor;
  public final GenericUiData cardModel;

  public CardExpiryViewModel(Analytics analytics, AppPreferences keyValueDao, DeeplinkHandler deepLinkHandler, ExpirationIntro step, PartnerActionExecutor partnerActionExecutor) {
    super(analytics);

    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(keyValueDao, "keyValueDao");
    Intrinsics.checkNotNullParameter(deepLinkHandler, "deepLinkHandler");
    Intrinsics.checkNotNullParameter(step, "step");
    Intrinsics.checkNotNullParameter(partnerActionExecutor, "partnerActionExecutor");
    this.step = step;
    this.partnerActionExecutor = partnerActionExecutor;
    updateUiErrorText(TextViewKt.plainText(""));
    // The preference is written only when a notice is found for the card; a null result leaves
    // stored preferences untouched.
    CreditCardExpirationWarning expirationWarning = PaymentOptionsKt.findExpiryNotice$default(step.getCreditCard(), null, 1, null);
    if (expirationWarning != null) {
      keyValueDao.setPaymentExpirationIntro(expirationWarning);
    }

    settingsStore = new TrackingData(Screens.INSTANCE.getPaymentOptionsExpirationIntro(), "settings", null, 4, null);
    CCPaymentOption paymentOption = step.getCreditCard();
    boolean isFallback = step.isFallback();
    // True selects the expired variants of headline, message and artwork; false selects the
    // expiring-soon variants.
    boolean isLocallyExpired = CreditCardExpiry.isExpired$default(paymentOption.getCreditCard().getExpiry(), null, 1, null);
    // The message depends on both flags and always carries the last four of the card identifier:
    // for example, an expired card on a fallback step uses cc_fallback_expired_description, while
    // a card that is not yet expired on a normal step uses cc_expired_soon_description.
    Text.Formatted body = isLocallyExpired ? new Text.Formatted(isFallback ? StringResourceIds.cc_fallback_expired_description : StringResourceIds.cc_expired_description, CardUtils.INSTANCE.getLastFour(paymentOption.getCreditCard().getIdentifier())) : new Text.Formatted(isFallback ? StringResourceIds.cc_fallback_expiring_soon_description : StringResourceIds.cc_expired_soon_description, CardUtils.INSTANCE.getLastFour(paymentOption.getCreditCard().getIdentifier()));
    // Unlike the message, the headline and artwork depend only on the expiry check, not on the
    // fallback flag.
    Text title = isLocallyExpired ? TextViewKt.resourceText(StringResourceIds.cc_expired_headline) : TextViewKt.resourceText(StringResourceIds.cc_expired_soon_headline);
    UIImage image = isLocallyExpired ? ImageExtensionsKt.resourceImage(DrawableIds.artwork_cc_expired, 0) : ImageExtensionsKt.resourceImage(DrawableIds.artwork_cc_expired_soon, 0);
    cardModel = new GenericUiData(null, title, body, image, null, null, 49, null);
    // The lambda captures deepLinkHandler, so the navigation target of the primary action is fixed
    // at construction.
    actions5 = actionsProvider(null, null, actions -> buildActions(this, deepLinkHandler, (DialogActions) actions));
  }

  /**
   * Secondary action is remind me later and primary is manage payment option; both callbacks
   * receive this view model so they can report the step result.
   */
  public static final Unit buildActions(CardExpiryViewModel viewModel, DeeplinkHandler deepLinkHandler, DialogActions actionsProvider) {
    Intrinsics.checkNotNullParameter(actionsProvider, "$this$actionsProvider");
    DialogActionsKt.setSecondaryAction$default(actionsProvider, TextViewKt.resourceText(StringResourceIds.action_remind_me_later), false, false, 0, null, null, () -> remindMeLater(viewModel), 62, null);
    DialogActionsKt.setPrimaryAction(actionsProvider, TextViewKt.resourceText(StringResourceIds.action_manage_payment_option), false, false, 0, null, null, false, () -> managePaymentOption(deepLinkHandler, viewModel), 126, null);
    return Unit.INSTANCE;
  }

  /**
   * Reports the same TRUE result as managePaymentOption, but without navigating anywhere.
   */
  public static final Unit remindMeLater(CardExpiryViewModel viewModel) {
    FlowHelpers.sendResult(viewModel, viewModel.step, Boolean.TRUE);
    return Unit.INSTANCE;
  }

  public static final Unit managePaymentOption(DeeplinkHandler deepLinkHandler, CardExpiryViewModel viewModel) {
    // Navigation is issued before the step result is sent.
    deepLinkHandler.navigate(Screen.Splash.INSTANCE);
    FlowHelpers.sendResult(viewModel, viewModel.step, Boolean.TRUE);
    return Unit.INSTANCE;
  }

  @Override
  public TrackingData getTrackingContext() {
    return settingsStore;
  }

  @Override
  public DialogActions getActions() {
    // Reads through the delegate created in the constructor, using the metadata in
    // actionsProperties.
    return (DialogActions) actions5.getValue(this, actionsProperties[0]);
  }

  @Override
  public void buildModels(com.airbnb.epoxy.EpoxyController $this$buildModels) {
    Intrinsics.checkNotNullParameter($this$buildModels, "<this>");
    // Renders the stored title, message and image under the fixed model id generic_ui.
    GenericUiKt.genericUI$default($this$buildModels, "generic_ui", cardModel.getTitle(), cardModel.getMessage(), cardModel.getImage(), 0, null, 0.0F, 112, null);
  }

  /**
   * Callers supply only the step and executor; the remaining constructor arguments are not part of
   * this signature.
   */
  public interface Factory {
    CardExpiryViewModel create(ExpirationIntro step, PartnerActionExecutor partnerActionExecutor);
  }
}
