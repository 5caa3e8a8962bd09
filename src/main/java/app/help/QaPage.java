/*
 * Builds the help Q&A screen: a section header, three expandable question items, a separator and a
 * button that opens the FAQ page in a browser, with a primary action that starts the feedback
 * flow. Each item's open state lives in its own state delegate, which buildModels reads and the
 * toggle helpers flip. Help content comes from remote config through a loader bound in the
 * constructor; only responses that carry links get through, and openInBrowser later takes the FAQ
 * URL from them. The delegates are reached through the static PROPERTIES array, so indices 0 to 2
 * must stay the three flags and index 3 the actions.
 */
package app.help;

import action.ActionType;

import app.account.ui.ActionIcons;
import app.chips.ContentLoader;
import app.chips.ContentLoaderKt;
import app.flow5.BaseScreenViewModel;
import app.flow5.FlowHelpers;
import app.fragment.FragmentParcelable;
import app.remoteconfig.RemoteConfigRepository;
import app.resources2.StringResourceIds;
import app.ticketing.DialogActions;
import app.ticketing.DialogActionsKt;
import app.ticketing.TextViewKt;
import app.tracking.Analytics;
import app.tracking.Screens;
import app.tracking.TrackingData;
import app.ui.compose.SectionHeader;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;
import app.ui.models.ActionItemModel;
import app.ui.models.StateExtensionsKt;

import app.compose.bridge.PaddingKtBridge;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.ModelCollector;

import kotlin.Unit;

import kotlin.properties.ReadOnlyProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import app.flow.FlowProvider;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import remoteconfig.RemoteConfig;

import io.reactivex.Observable;


/**
 * User Interface presenter for Q/A feature.
 */
public final class QaPage extends BaseScreenViewModel {

  /**
   * Delegated properties of this page.
   */
  public static final KProperty[] PROPERTIES;

  /**
   * UI constants
   */
  private static final int SPACING = 8;

  /**
   * Holds the loaded RemoteConfig; its value may be null, which openInBrowser checks before use.
   */
  public ContentLoader helpContent;

  public final ReadWriteProperty firstExpanded$delegate;
  public final ReadWriteProperty secondExpanded$delegate;
  public final ReadWriteProperty thirdExpanded$delegate;
  public FlowProvider flowProvider;
  public final TrackingData screen;
  public final ReadOnlyProperty actions$delegate;

  /**
   * Default constructor.
   *
   * @param analytics The Tracking module
   * @param loadRemoteConfig Loads the remote config holding the help links.
   * @param flowProvider Creates the steps of the feedback flow.
   */
  public QaPage(
      final Analytics analytics,
      final RemoteConfigRepository loadRemoteConfig,
      final FlowProvider flowProvider) {
    super(analytics);
    this.flowProvider = flowProvider;
    // The lambda captures the repository, so the loader can call loadHelpContent without keeping
    // the repository in a field.
    helpContent = ContentLoaderKt.bindLoader(this, () -> loadHelpContent(loadRemoteConfig));
    // All three items start collapsed; each flag is read and written only through its getter and
    // setter, using PROPERTIES index 0, 1 or 2.
    firstExpanded$delegate = StateExtensionsKt.stateDelegate(this, false);
    secondExpanded$delegate = StateExtensionsKt.stateDelegate(this, false);
    thirdExpanded$delegate = StateExtensionsKt.stateDelegate(this, false);
    updateUiErrorText(TextViewKt.resourceText(StringResourceIds.settings_label_help_feedback));
    // getTrackingContext returns this value, and sendFeedback reads its screen category to build
    // the feedback step.
    screen = new TrackingData(Screens.INSTANCE.getSettingsFaq(), "settings", null, 4, null);
    // The actions are built by configureActions on the DialogActions the provider passes in, and
    // getActions reads them through PROPERTIES[3].
    this.actions$delegate = actionsProvider(null, null, (it) -> {
      return QaPage.configureActions(this, (DialogActions) it);
    });
  }

  /**
   * Unboxes the Boolean held by the delegate; PROPERTIES[0] must be the firstExpanded reference or
   * the wrong property is passed.
   */
  public final boolean getFirstExpanded() {
    return ((Boolean) this.firstExpanded$delegate.getValue(this, PROPERTIES[0])).booleanValue();
  }

  public final void setFirstExpanded(boolean expanded) {
    this.firstExpanded$delegate.setValue(this, PROPERTIES[0], expanded);
  }

  public final boolean getSecondExpanded() {
    return ((Boolean) this.secondExpanded$delegate.getValue(this, PROPERTIES[1])).booleanValue();
  }

  public final void setSecondExpanded(boolean expanded) {
    this.secondExpanded$delegate.setValue(this, PROPERTIES[1], expanded);
  }

  @Override
  public TrackingData getTrackingContext() {
    return this.screen;
  }

  public final boolean getThirdExpanded() {
    return ((Boolean) this.thirdExpanded$delegate.getValue(this, PROPERTIES[2])).booleanValue();
  }

  public final void setThirdExpanded(boolean expanded) {
    this.thirdExpanded$delegate.setValue(this, PROPERTIES[2], expanded);
  }

  @Override
  public DialogActions getActions() {
    return (DialogActions) this.actions$delegate.getValue(this, PROPERTIES[3]);
  }

  /**
   * Models are added in screen order. Each expandable item gets its flag's current value and a
   * callback that flips it; for example, with getSecondExpanded() true, the second item shows
   * description2 and the collapse icon.
   */
  @Override
  public void buildModels(EpoxyController $this$buildModels) {
    // Model ids such as "header", "separator", "open_in_browser" and "header_" plus a title id
    // must stay unique within one controller.
    SectionHeader.addSectionHeaderWithBadgeDefaults($this$buildModels, "header", TextViewKt.resourceText(StringResourceIds.q_a_headline), null, 0L, PaddingKtBridge.padding$default(Modifier.Companion, 0.0F, SPACING, 1, null), 8, null);
    this.addExpandableItem($this$buildModels, StringResourceIds.q_a_headline1, StringResourceIds.q_a_description1, this.getFirstExpanded(), () -> toggleFirstExpanded(this));
    this.addExpandableItem($this$buildModels, StringResourceIds.q_a_headline2, StringResourceIds.q_a_description2, this.getSecondExpanded(), () -> toggleSecondExpanded(this));
    this.addExpandableItem($this$buildModels, StringResourceIds.q_a_headline3, StringResourceIds.q_a_description3, this.getThirdExpanded(), () -> toggleThirdExpanded(this));
    SeparatorKt.addSeparator($this$buildModels, "separator", SeparatorStyle.Companion.getSmallDivider());
    // The button runs openInBrowser, which does nothing until content with a FAQ link has loaded.
    TertiaryActionKt.tertiaryActionButtonWithDefaults($this$buildModels, "open_in_browser", TextViewKt.resourceText(StringResourceIds.action_q_a_web), null, null, null, null, null, null, null, ActionType.EXTERNAL, null, null, null, null, null, () -> openInBrowser(this), 32252, null);
  }

  /**
   * The id comes from the title resource, so titleRes 42 gives "header_42". When expand is true
   * the item shows the collapse icon and the description; when false it shows the expand icon and
   * no subtitle. The click callback is wrapped in CallbackClick, whose onViewClicked invokes it.
   */
  public final void addExpandableItem(
      final ModelCollector $this$addExpandableItem,
      final int titleRes,
      final int descriptionRes,
      final boolean expand,
      final Function0 expandClickAction) {
    ActionItemModel itemModel = new ActionItemModel();
    itemModel.setId("header_" + titleRes);
    itemModel.setTitle(TextViewKt.resourceText(titleRes));
    itemModel.setIcon(ActionIcons.accessoryIcon(expand ? ActionType.COLLAPSE : ActionType.EXPAND));
    itemModel.setSubtitle(expand ? TextViewKt.resourceText(descriptionRes) : null);
    itemModel.setClickListener(new CallbackClick(expandClickAction));
    $this$addExpandableItem.add(itemModel);
  }

  /**
   * Emits the remote config of every loaded result that carries links.
   */
  public static final Observable loadHelpContent(RemoteConfigRepository repository) {
    // Each fetch uses a new, empty ParametersHolder.
    Observable results = repository.fetchRemoteConfig(new RemoteConfigRepository.ParametersHolder());
    Function1 linksPresent = given -> hasLinks((RemoteConfigRepository.Response) given);
    // Drops responses whose remote config has no links: of response A with links and B without,
    // only A passes.
    Observable withLinks = results.filter(o -> mapBoolean(linksPresent, o));
    Function1 unwrap = given -> unwrapContent((RemoteConfigRepository.Response) given);
    // Unwraps each surviving response, so subscribers receive RemoteConfig objects rather than
    // responses.
    return withLinks.map(o -> mapContent(unwrap, o));
  }

  public static final boolean hasLinks(RemoteConfigRepository.Response it) {
    return it.getRemoteConfig().getLinksValue() != null;
  }

  /**
   * Adapts a Kotlin predicate for the RxJava filter; the result is cast to Boolean, so a predicate
   * returning anything else fails with ClassCastException.
   */
  public static final boolean mapBoolean(Function1 predicate, Object p0) {
    return ((Boolean) predicate.invoke(p0)).booleanValue();
  }

  public static final RemoteConfig unwrapContent(RemoteConfigRepository.Response it) {
    return it.getRemoteConfig();
  }

  public static final RemoteConfig mapContent(Function1 mapper, Object p0) {
    return (RemoteConfig) mapper.invoke(p0);
  }

  /**
   * Sets a primary action labelled with action_feedback that calls sendFeedback; it returns Unit
   * so it can serve as the provider's Kotlin callback.
   */
  public static final Unit configureActions(final QaPage this$0, final DialogActions $this$actionsProvider) {
    DialogActionsKt.setPrimaryActionDefaults($this$actionsProvider, TextViewKt.resourceText(StringResourceIds.action_feedback), false, false, 0, null, null, false, () -> sendFeedback(this$0), 126, null);
    return Unit.INSTANCE;
  }

  public static final Unit sendFeedback(final QaPage this$0) {
    // Builds a single feedback step from flowProvider, using the tracking screen's category, and
    // shows it as a one-element step array.
    FlowHelpers.showStepsWidgetDefaults(this$0, new FragmentParcelable[]{FlowProvider.DefaultImpls.createStep$default(this$0.flowProvider, this$0.getTrackingContext().getScreen().getCategory(), false, null, null, null, null, null, 126, null)}, null, 2, null);
    return Unit.INSTANCE;
  }

  public static final Unit toggleThirdExpanded(final QaPage this$0) {
    this$0.setThirdExpanded(!this$0.getThirdExpanded());
    return Unit.INSTANCE;
  }

  /**
   * The content, its links and the FAQ URL may each be null, and any null makes the tap a no-op.
   */
  public static final Unit openInBrowser(final QaPage this$0) {
    RemoteConfig content = (RemoteConfig) this$0.helpContent.getValue();
    if (content != null) {
      RemoteConfig.Links links = content.getLinksValue();
      if (links != null) {
        String url = links.getFaq();
        if (url != null) {
          FlowHelpers.openUrl(this$0, url);
        }
      }
    }

    return Unit.INSTANCE;
  }

  public static final Unit toggleFirstExpanded(final QaPage this$0) {
    this$0.setFirstExpanded(!this$0.getFirstExpanded());
    return Unit.INSTANCE;
  }

  public static final Unit toggleSecondExpanded(final QaPage this$0) {
    this$0.setSecondExpanded(!this$0.getSecondExpanded());
    return Unit.INSTANCE;
  }

  static {
    // Array order fixes the indices the accessors use: 0 to 2 for the first, second and third
    // flags, 3 for actions.
    PROPERTIES = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(QaPage.class, "firstExpanded", "getFirstExpanded()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(QaPage.class, "secondExpanded", "getSecondExpanded()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(QaPage.class, "thirdExpanded", "getThirdExpanded()Z", 0)), Reflection.property1(new PropertyReference1Impl(QaPage.class, "actions", "getActions()Lat/mobility/resources/util/Actions;", 0))};
  }

  /**
   * Builds a QaPage with no arguments; FactoryBinder stores an instance in
   * PageFragment.viewModelFactory.
   */
  public interface Factory {

    QaPage create();
  }
}
