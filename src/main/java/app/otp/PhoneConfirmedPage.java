/*
 * Shows the phone-confirmed screen: artwork with header and info text, plus one primary continue
 * action. Its tracking screen comes from the PhoneStep it is created with. Pressing continue sends
 * a result event carrying TRUE and then a Finish event. getActions reads the actions through the
 * single PROPERTIES entry.
 */
package app.otp;

import app.flow5.BaseScreenViewModel;
import app.flow5.FlowEvent;
import app.resources2.DrawableIds;
import app.resources2.StringResourceIds;
import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;
import app.tracking.Analytics;
import app.tracking.TrackingData;
import app.ui.compose.GenericUiKt;

import com.airbnb.epoxy.EpoxyController;

import kotlin.Unit;

import kotlin.properties.ReadOnlyProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * Presenter for the phone number confirmed page.
 */
public final class PhoneConfirmedPage extends BaseScreenViewModel {

  /**
   * Delegated properties of this page.
   */
  public static final KProperty[] PROPERTIES;

  public final PhoneStep step;
  public final TrackingData screen;
  public final ReadOnlyProperty actions$delegate;

  /**
   * Default for constructor.
   *
   * @param analytics The analytics interface
   * @param step The step descriptor.
   */
  public PhoneConfirmedPage(
      final Analytics analytics,
      final PhoneStep step) {
    super(analytics);
    this.step = step;
    // The screen is read from the step once, here; getTrackingContext returns this stored value.
    screen = step.getScreen();
    // The actions are built by configureActions on the DialogActions the provider passes in.
    this.actions$delegate = actionsProvider(null, null, (it) -> {
      return PhoneConfirmedPage.configureActions(this, (DialogActions) it);
    });
    // Sets the page title resource as the screen's title (updateUiErrorText sets the title).
    updateUiErrorText(new Text.ResourceTitle(StringResourceIds.phonenumber_page_title, null, 2, null));
  }

  @Override
  public TrackingData getTrackingContext() {
    return this.screen;
  }

  @Override
  public DialogActions getActions() {
    return (DialogActions) this.actions$delegate.getValue(this, PROPERTIES[0]);
  }

  @Override
  public void buildModels(final EpoxyController $this$buildModels) {
    // Uses the confirmed-phone artwork tinted with default arguments, shown above the header and
    // info texts.
    UIImage image = ImageExtensionsKt.tintedResourceImage$default(DrawableIds.artwork_phonenumber_confirmed, 0, null, 3, null);
    GenericUiKt.addGenericUiDefaults($this$buildModels, "ui", TextViewKt.resourceText(StringResourceIds.prerequisite_phone_confirmed_header), TextViewKt.resourceText(StringResourceIds.prerequisite_phone_confirmed_info), image, 0, null, 0.0F, 112, null);
  }

  /**
   * The step passed in supplies the page's tracking screen; ConfirmedFactoryBinder stores the
   * factory in VerificationFragment.factory.
   */
  public interface Factory {

    PhoneConfirmedPage create(PhoneStep step);
  }

  public static final Unit configureActions(final PhoneConfirmedPage this$0, final DialogActions $this$actionsProvider) {
    DialogActionsKt.setPrimaryActionDefaults($this$actionsProvider, TextViewKt.resourceText(StringResourceIds.action_continue), false, false, 0, null, null, false, () -> onContinue(this$0), 126, null);
    return Unit.INSTANCE;
  }

  /**
   * The result event is sent before Finish, so the TRUE result is handled while the page is still
   * active.
   */
  public static final Unit onContinue(final PhoneConfirmedPage this$0) {
    this$0.handleEvent(new FlowEvent.ResultEvent(null, Boolean.TRUE));
    this$0.handleEvent(FlowEvent.Finish.INSTANCE);
    return Unit.INSTANCE;
  }

  static {
    // This single entry is the actions reference, and getActions reads it at index 0.
    PROPERTIES = new KProperty[]{Reflection.property1(new PropertyReference1Impl(PhoneConfirmedPage.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
  }
}
