/*
 * Drives the payment options step: it lists credit card, debit card, optional company membership
 * and feedback actions, and handles their clicks. The constructor launches an asynchronous user
 * load and writes the result into a delegated state property. buildModels may therefore run before
 * any user exists; in that case the membership action gets no click callback. Card clicks record
 * an analytics event and hand a payment screen object to the visibility relay. Membership and
 * feedback clicks open a new step built by the FlowProvider.
 */
package app.flow.ui;

import action.ActionType;

import androidx.compose.ui.Modifier;

import app.fragment.FragmentParcelable;
import app.fragment.ResponseRelay;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;
import app.flow5.ViewEvent;

import app.loading.ActionViewModel;
import app.loading.AsyncActionHandler;

import app.flow.FlowProvider;

import app.payment2.CreateDebitCardIntro;

import app.resources.ColorRes;
import app.resources.DimenRes;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;

import app.session.UserSessionApi;

import app.ticketing.ImageExtensionsKt;
import app.ticketing.TextViewKt;

import app.tracking.Analytics;
import app.tracking.TrackingData;

import app.ui.compose.BooleanSettingKt;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;

import app.ui.models.SeparatorModel;
import app.ui.models.StateExtensionsKt;

import app.user.model.User;
import app.user.model.UserStatus;

import at.mobility.ui.widget.ActionHandlerKt;

import com.airbnb.epoxy.ModelCollector;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import io.reactivex.Observable;

/**
 * View model of the payment options step of a flow. It offers credit card, debit card, company membership and
 * feedback actions.
 */
public final class PaymentOptionsController extends BaseScreenViewModel {

  /**
   * Metadata for the delegated current-user property; its single entry is the key passed to the
   * state delegate's getValue and setValue.
   */
  public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(
          PaymentOptionsController.class, "currentUser", "getCurrentUser()Lat/mobility/core/data/remote/user/User;", 0))};
  public static final int stability;

  public final PaymentFlowStep flowStep;
  public final FlowProvider flowProvider;
  public final TrackingData flowNavigator;
  /**
   * State delegate holding the current user; it starts as null and is filled when the user load
   * finishes.
   */
  public final ReadWriteProperty currentUserState;
  /**
   * Async action that loads the user; it is launched from the constructor.
   */
  public final AsyncActionHandler userState;
  /**
   * Action handler whose callback reports a Boolean as the flow step's result; card clicks also
   * push payment screens through its exchange method.
   */
  public final ResponseRelay visibilityState;

  static {
    stability = 8;
  }

  /**
   * Creates a controller bound to the given flow step.
   */
  public interface Factory {
    PaymentOptionsController create(final PaymentFlowStep flowStep);
  }

  public PaymentOptionsController(Analytics analytics,
                                  final PaymentFlowStep flowStep,
                                  final FlowProvider flowProvider,
                                  final UserSessionApi userDataSource) {
    // The null checks run after the superclass constructor, so a null analytics value reaches the
    // superclass before it is rejected.
    super(analytics);
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(flowStep, "flowStep");
    Intrinsics.checkNotNullParameter(flowProvider, "flowProvider");
    Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");

    this.flowStep = flowStep;
    this.flowProvider = flowProvider;
    // Read once here, so getTrackingContext keeps returning this object even if the step later
    // reports different tracking data.
    this.flowNavigator = flowStep.getFlowNavigator();
    this.currentUserState = StateExtensionsKt.stateDelegate(this, null);
    // The loader maps each trigger to an Observable of the user; onFinished stores the emitted
    // user, so later buildModels calls see it.
    this.userState = ActionViewModel.asyncAction(this, false, (it) -> loadUser$lambda$1(userDataSource, (Unit) it), 1, null)
            .onFinished((it) -> onUserLoaded$lambda$0(this, (User) it));

    // The list header resource text is handed to updateUiErrorText before the user load starts.
    this.updateUiErrorText(TextViewKt.resourceText(StringResourceIds.payment_options_list_header));
    // Starts the load at construction time, with Unit as the trigger value.
    this.userState.launchCondition(Unit.INSTANCE);

    // The callback unboxes its argument as a Boolean and forwards it through
    // updateFlowVisibility$lambda$2.
    this.visibilityState = ActionHandlerKt.createActionHandler(this,
            (visible) -> updateFlowVisibility$lambda$2(this, ((Boolean) visible).booleanValue()));
  }

  private final User getCurrentUser2() {
    // Casts the delegate's stored value to User; it is null until the load finishes.
    return (User)this.currentUserState.getValue(this, $$delegatedProperties[0]);
  }

  private final void setCurrentUser(final User user) {
    this.currentUserState.setValue(this, $$delegatedProperties[0], user);
  }

  @Override
  public TrackingData getTrackingContext(){
    return this.flowNavigator;
  }

  /**
   * Adds models in display order: credit card, then debit card, then a separator and the
   * membership action only when B2B is enabled, and finally a separator and the feedback action
   * with a payment feedback subtitle.
   */
  @Override
  public void buildModels(ModelCollector controller){
    Intrinsics.checkNotNullParameter(controller, "<this>");
    TertiaryActionKt.tertiaryActionButton(controller, "payment_method_cc", TextViewKt.resourceText(StringResourceIds.payment_method_cc), null, null, null, ImageExtensionsKt.resourceImage(DrawableIds.tertiary_add_cc, ColorRes.nearby_blip_provider_action_icon_selector),
            null, null, null, ActionType.INTERNAL, null, null, null, null, null, () -> onCreditCardClicked(this), 32220, null);

    TertiaryActionKt.tertiaryActionButton(controller, "payment_method_debit", TextViewKt.resourceText(StringResourceIds.payment_method_debit), null, null, null, ImageExtensionsKt.resourceImage(DrawableIds.tertiary_add_cc, ColorRes.nearby_blip_provider_action_icon_selector),
            null, null, null, ActionType.INTERNAL, null, null, null, null, null, () -> onDebitCardClicked(this), 32220, null);

    // The membership button gets a null click callback while no user is loaded. Once a user exists
    // the callback is set, even for a pending-deletion account, and onLinkCompanyClicked answers
    // that case with a dialog.
    if (this.flowStep.isB2bEnabled()) {
      SeparatorModel separatorModel = new app.ui.models.SeparatorModel2();
      separatorModel.id("separator_actions");
      separatorModel.heightRes(DimenRes.space_border_5);
      controller.add(separatorModel);

      // The membership action is greyed out while no user is loaded or the account is pending deletion
      TertiaryActionKt.tertiaryActionButton(controller, "add_membership", TextViewKt.resourceText(StringResourceIds.action_activate_b2b), null, BooleanSettingKt.grayscaleIf(Modifier.Companion, this.getCurrentUser2() != null ? Intrinsics.areEqual(this.getCurrentUser2()!=null ? this.getCurrentUser2().getStatus() : null, UserStatus.PENDING_DELETION) : true, false, 2, null), null, ImageExtensionsKt.resourceImage(DrawableIds.tertiary_activate_b2b, ColorRes.nearby_blip_provider_action_icon_selector),
              null, null, null, ActionType.INTERNAL, null, null, null, null, null, this.getCurrentUser2() == null ? null : () -> onLinkCompanyClicked(this), 32212, null);
    }

    SeparatorKt.addSeparator(controller, "feedback_top_separator", SeparatorStyle.Companion.getSmallDivider());
    TertiaryActionKt.tertiaryActionButton(controller, "feedback", TextViewKt.resourceText(StringResourceIds.action_feedback), null, null, TextViewKt.resourceText(StringResourceIds.feedback_payment), ImageExtensionsKt.resourceImage(DrawableIds.tertiary_feedback, ColorRes.primary_ticket),
            null, null, null, ActionType.INTERNAL, null, null, null, null, null, () -> onFeedbackClicked(this), 32204, null);
  }

  public final ResponseRelay getVisibility() {
    return this.visibilityState;
  }

  /**
   * Branches on the loaded user's status. Pending deletion shows an explanatory dialog and tracks
   * nothing. Any other status, including no user at all, tracks the click and opens the
   * link-company step.
   */
  public static final Unit onLinkCompanyClicked(PaymentOptionsController this$0) {
    User user = this$0.getCurrentUser2();
    if ((user != null ? user.getStatus() : null) == UserStatus.PENDING_DELETION) {
      this$0.sendEvent(new ViewEvent.ShowMessageDialog(TextViewKt.resourceText(StringResourceIds.delete_account_pending_info_b2b), null, null, null, null, null,  62, null));
    } else {
      this$0.trackEvent("link_company_clicked", kotlin.collections.MapsKt.emptyMap());
      // Wraps the single step built by the flow provider in an array and shows it with the
      // helper's default options.
      FlowHelpers.showStepsWidgetDefaults$default(this$0, new FragmentParcelable[] {FlowProvider.DefaultImpls.linkCompanyStep$default(this$0.flowProvider, null, 1, null)},null,2,null);
    }
    return Unit.INSTANCE;
  }

  public static final Unit onUserLoaded$lambda$0(PaymentOptionsController this$0, User it) {
    Intrinsics.checkNotNullParameter(it, "it");
    this$0.setCurrentUser(it);
    return Unit.INSTANCE;
  }

  /**
   * Ignores the Unit trigger and asks the session API for the user, passing true.
   */
  public static final Observable loadUser$lambda$1(UserSessionApi $$this$dataOperation, Unit it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return $$this$dataOperation.user(true);
  }

  /**
   * Sends the visibility flag back as the result of this flow step.
   */
  public static final Unit updateFlowVisibility$lambda$2(PaymentOptionsController this$0, boolean visible) {
    FlowHelpers.sendResult(this$0, this$0.flowStep, visible);
    return Unit.INSTANCE;
  }

  public static final Unit onFeedbackClicked(PaymentOptionsController this$0) {
    // Passes the current screen name from the tracking context into the feedback step.
    FlowHelpers.showStepsWidgetDefaults$default(this$0, new FragmentParcelable[] {FlowProvider.DefaultImpls.feedbackStep$default(this$0.flowProvider, this$0.getTrackingContext().getScreen().getName(), false, null, null, null, null, null, 126, null)},null,2,null);
    return Unit.INSTANCE;
  }

  public static final Unit onDebitCardClicked(PaymentOptionsController this$0) {
    this$0.trackEvent("bankomat_clicked", kotlin.collections.MapsKt.emptyMap());
    // Wraps the step's current payment info, B2B flag and payment selection screen in a debit card
    // intro, then hands it to the relay.
    this$0.visibilityState.exchange(new CreateDebitCardIntro(this$0.flowStep.getPaymentInfo(), this$0.flowStep.isB2bEnabled(), this$0.flowStep.getPaymentSelection()));
    return Unit.INSTANCE;
  }

  public static final Unit onCreditCardClicked(final PaymentOptionsController this$0) {
    this$0.trackEvent("credit_card_selected", kotlin.collections.MapsKt.emptyMap());
    // Hands the step's payment selection screen itself to the relay, without the wrapper used for
    // debit cards.
    this$0.visibilityState.exchange(this$0.flowStep.getPaymentSelection());
    return Unit.INSTANCE;
  }

}
