/*
 * Hosts the discounts editor as a Compose step and ties it to a view model. Screen gets the step's
 * save interceptor and navigation card, remembers a builder that adds a Hilt creation callback to
 * the owner's creation extras, and uses it to fetch a UserDiscountsEditor from the nearest
 * ViewModelStoreOwner. It then installs two dismiss handlers, launches an effect keyed on the view
 * model and the dismiss event sink, and draws the overview screen. DefaultImpls and
 * DiscountsEditingStepKt hold the default bodies, and the members left abstract here are
 * buildSaveInterceptor, plugins and navigator.
 */
package app.discounts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import app.device.EventSink;

import app.flow5.BaseFlowFragment;
import app.flow5.DiscardDialog;

import app.fragment.RideStepFragmentable;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.steps.ComposeStepHost;
import app.steps.CanGoBackInverter;
import steps.ScreenEffectBlock;
import app.steps.BackAllowedInverter;
import app.steps.StepCompositionLocals;

import app.tracking.TrackingData;

import app.ui.compose.DismissHandlerKt;

import app.user.model.DiscountCard;

import user.AccountRequirement;

public abstract interface DiscountsEditingStep extends ComposeStepHost, RideStepFragmentable {
  /**
   * Defaults to DEFAULT, and mode() derives its Mode from this value by constant name.
   */
  public default EditingFlow flowType() { return DefaultImpls.flowType(this); }

  @Override
  public default void Screen(Composer $composer, int $changed) { DefaultImpls.Screen(this, $composer, $changed); }

  /**
   * Null by default, and createViewModel then passes a null discount id to the editor's factory.
   */
  public default DiscountCard navArgs() { return DefaultImpls.navArgs(this); }

  public abstract SaveInterceptor buildSaveInterceptor(EditingEnvironment editingEnvironment);

  public abstract Set plugins();

  public abstract TrackingData navigator();

  /**
   * Resolves through getDiscountsOnSaveInterceptor and rememberOptions to
   * DefaultImpls.discountsOnSaveInterceptor, which yields the NoOp interceptor unless a step
   * overrides one of these.
   */
  public default SaveInterceptor.Interceptor discountsOnSaveInterceptor(Composer $composer, int $changed) { return getDiscountsOnSaveInterceptor($composer, $changed); }

  /** discountsOnSaveInterceptor under the name the summary's discounts steps give it (their property's getter). */
  public default SaveInterceptor.Interceptor getDiscountsOnSaveInterceptor(Composer $composer, int $changed) { return rememberOptions($composer, $changed).getInterceptor(); }

  /**
   * Mode mirrors these constants by name, so a constant added here needs a Mode constant of the
   * same name, or mode() throws IllegalArgumentException from valueOf.
   */
  public static enum EditingFlow {
    DEFAULT,
    TICKETING_FLOW_PREREQUISITE;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
      return $ENTRIES;
    }
  }

  public static abstract class DefaultImpls {

    public static EditingFlow flowType(DiscountsEditingStep step) {
      return EditingFlow.DEFAULT;
    }

    public static SaveInterceptor.Interceptor discountsOnSaveInterceptor(DiscountsEditingStep step, Composer composer, int changed) {
      // The replaceable group gives this call its own slots in composition and is closed before
      // returning; the trace calls around it run only while a composition trace is active.
      composer.startReplaceableGroup(1843055985);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1843055985, changed, -1,
            "at.mobility.ui.discounts.DiscountsEditingStep.getDiscountsOnSaveInterceptor (DiscountsEnvironment.kt:22)");
      }
      // By default nothing runs after a save; rememberOptions wraps this instance in Options.
      SaveInterceptor.NoOp interceptor = SaveInterceptor.NoOp.INSTANCE;
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
      composer.endReplaceableGroup();
      return interceptor;
    }

    public static void Screen(DiscountsEditingStep step, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(1093139355);
      int dirty;
      // When the step's bits in changed are 0, its state is unknown, so the composer compares it
      // and records 4 for changed or 2 for same; with changed = 0 and an equal step, dirty becomes
      // 2.
      if ((changed & 6) == 0) {
        dirty = (restartComposer.changed(step) ? 4 : 2) | changed;
      } else {
        dirty = changed;
      }
      // Skips only when the step is known to be unchanged and bit 0, the force flag, is clear:
      // dirty = 2 gives 2 & 3 = 2 and skips, while dirty = 4 gives 0 and recomposes.
      if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
        restartComposer.skipToGroupEnd();
      } else {
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1093139355, dirty, -1,
              "at.mobility.ui.discounts.DiscountsEditingStep.Screen (DiscountsEnvironment.kt:25)");
        }
        // Keeps only the step's bits, which go to the interceptor lookup and are tested below,
        // where 4 means the step changed.
        int stepDirty = dirty & 0xe;
        SaveInterceptor.Interceptor interceptor = step.discountsOnSaveInterceptor(restartComposer, stepDirty);
        DiscountCard navArgs = step.navArgs();
        restartComposer.startReplaceableGroup(494573958);
        // The non-short-circuit | makes every changedInstance call run, so each one consumes its
        // slot. The builder is rebuilt when the step, card or interceptor changes, and on first
        // composition, when the slot still holds Empty.
        boolean extrasKeysChanged = stepDirty == 4 | restartComposer.changedInstance(navArgs) | restartComposer.changedInstance(interceptor);
        Object rememberedExtrasBuilder = restartComposer.rememberedValue();
        if (extrasKeysChanged || rememberedExtrasBuilder == Composer.Companion.getEmpty()) {
          rememberedExtrasBuilder = (Function1) base -> createExtras(step, navArgs, interceptor, (CreationExtras) base);
          restartComposer.updateRememberedValue(rememberedExtrasBuilder);
        }
        Function1 extrasBuilder = (Function1) rememberedExtrasBuilder;
        restartComposer.endReplaceableGroup();
        restartComposer.startReplaceableGroup(568134279);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
        // The view model needs a store owner from composition, and without one the screen throws
        // IllegalStateException.
        if (owner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
              .toString());
        }
        // Owners that supply default creation extras provide the base that the Hilt callback is
        // added to; other owners start from empty extras.
        CreationExtras extras = (CreationExtras) extrasBuilder.invoke(owner instanceof HasDefaultViewModelProviderFactory
            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
            : CreationExtras.Empty.INSTANCE);
        restartComposer.startReplaceableGroup(1729797275);
        // An editor already stored in this owner is returned as is, so the creation callback in
        // extras takes effect only when a new editor is made.
        ViewModel viewModel = ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(UserDiscountsEditor.class), owner, null, null, extras, restartComposer, 0, 0);
        restartComposer.endReplaceableGroup();
        BaseFlowFragment flowViewModel = (BaseFlowFragment) viewModel;
        // Reads the dismiss event sink from the step's composition locals; it is one of the two
        // keys of the effect below.
        EventSink eventSink = (EventSink) restartComposer.consume(StepCompositionLocals.getLocalDismissOptions());
        restartComposer.startReplaceableGroup(751999070);
        // Each remembered dismiss action is rebuilt only when the view model instance changes.
        boolean backKeyChanged = restartComposer.changedInstance(flowViewModel);
        Object rememberedBackAction = restartComposer.rememberedValue();
        if (backKeyChanged || rememberedBackAction == Composer.Companion.getEmpty()) {
          rememberedBackAction = new BackAllowedInverter(flowViewModel);
          restartComposer.updateRememberedValue(rememberedBackAction);
        }
        Function0 backAction = (Function0) rememberedBackAction;
        restartComposer.endReplaceableGroup();
        // Back dismissal goes through BackAllowedInverter on the view model and shows no dialog.
        DismissHandlerKt.DismissHandler(backAction, null, restartComposer, 48, 0);
        restartComposer.startReplaceableGroup(752001865);
        boolean discardKeyChanged = restartComposer.changedInstance(flowViewModel);
        Object rememberedDiscardAction = restartComposer.rememberedValue();
        if (discardKeyChanged || rememberedDiscardAction == Composer.Companion.getEmpty()) {
          rememberedDiscardAction = new CanGoBackInverter(flowViewModel);
          restartComposer.updateRememberedValue(rememberedDiscardAction);
        }
        Function0 discardAction = (Function0) rememberedDiscardAction;
        restartComposer.endReplaceableGroup();
        // The second handler uses CanGoBackInverter and shows the default discard dialog.
        DismissHandlerKt.DismissHandler(discardAction, DiscardDialog.Companion.getDefault(), restartComposer, 48, 0);
        restartComposer.startReplaceableGroup(752005789);
        boolean effectKeysChanged = restartComposer.changedInstance(flowViewModel) | restartComposer.changedInstance(eventSink);
        Object rememberedEffect = restartComposer.rememberedValue();
        if (effectKeysChanged || rememberedEffect == Composer.Companion.getEmpty()) {
          rememberedEffect = new ScreenEffectBlock(flowViewModel, eventSink, null);
          restartComposer.updateRememberedValue(rememberedEffect);
        }
        Function2 effect = (Function2) rememberedEffect;
        restartComposer.endReplaceableGroup();
        // A change of either key cancels the running effect and starts a new one with the
        // remembered block.
        EffectsKt.LaunchedEffect(flowViewModel, eventSink, effect, restartComposer, 0);
        // Closes the group opened before the store owner lookup.
        restartComposer.endReplaceableGroup();
        // The mask 2 marks the second argument as defaulted, so the null passed there is not used.
        DiscountsOverviewScreen.showScreen((UserDiscountsEditor) flowViewModel, null, restartComposer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      }
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
        // The lambda recomposes only this screen, with the same step and the original flags.
        scope.updateScope((nextComposer, force) -> restartScreen(step, changed, nextComposer, force));
      }
    }

    /**
     * Adds a creation callback that builds the view model through its assisted factory.
     */
    public static CreationExtras createExtras(DiscountsEditingStep step, DiscountCard navArgs, SaveInterceptor.Interceptor interceptor, CreationExtras extras) {
      Intrinsics.checkNotNullParameter(extras, "$this$discountsViewModel");
      // Hilt invokes the callback only when it creates a new UserDiscountsEditor, and it hands the
      // step, card and interceptor to the assisted factory.
      return HiltViewModelExtensions.withCreationCallback(extras,
          (UserDiscountsEditor.Factory factory) -> createViewModel(step, navArgs, interceptor, factory));
    }

    public static ViewModel createViewModel(DiscountsEditingStep step, DiscountCard navArgs, SaveInterceptor.Interceptor interceptor, UserDiscountsEditor.Factory it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // A null card gives a null id, so the editor is created without a discount id.
      return it.create(step, navArgs != null ? navArgs.getId() : null, interceptor);
    }

    public static Unit restartScreen(DiscountsEditingStep step, int changed, Composer composer, int force) {
      // Setting bit 0 forces the restarted Screen to run its body instead of skipping it, and
      // updateChangedFlags adjusts the remaining bits for reuse.
      step.Screen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
    }

    public static DiscountCard navArgs(DiscountsEditingStep step) {
      return null;
    }

    /** Screen under the name the decompiled steps' Content calls it by. */
    public static void Content(DiscountsEditingStep step, Composer composer, int changed) {
      Screen(step, composer, changed);
    }

    public static Set plugins(DiscountsEditingStep step) {
      return SetsKt.emptySet();
    }

    public static Fragment createFragment(DiscountsEditingStep step) {
      // Both fragment defaults lead here, so the step's fragment always comes from the
      // ComposeStepHost defaults.
      return ComposeStepHost.ComposeStepHostDefaults.createFragment(step);
    }

    /** createFragment under the name the summary's discounts steps call it by. */
    public static Fragment getFragment(DiscountsEditingStep step) {
      return createFragment(step);
    }

    public static String tag(DiscountsEditingStep step) {
      return ComposeStepHost.DefaultImpls.tag(step);
    }
  }

  /**
   * The editing mode under the name the settings step gives it; by default it follows flowType.
   */
  public default Mode mode() {
    // Maps by constant name, so DEFAULT gives DEFAULT and TICKETING_FLOW_PREREQUISITE gives
    // TICKETING_FLOW_PREREQUISITE.
    return Mode.valueOf(flowType().name());
  }

  /**
   * The save options the screen remembers in composition: the interceptor that runs after the
   * discounts are saved.
   */
  public default SaveInterceptor.Options rememberOptions(Composer $composer, int $changed) {
    // Each call builds a new Options around the interceptor read inside its own replaceable group.
    return DiscountsEditingStepKt.rememberOptions(this, $composer, $changed);
  }

  public default AccountRequirement accountRequirement() {
    return DiscountsEditingStepKt.accountRequirement(this);
  }

  /**
   * ComposeStepHost and RideStepFragmentable both bring a getFragment; the step's fragment is the
   * compose step fragment.
   */
  @Override
  public default Fragment getFragment() {
    return DefaultImpls.createFragment(this);
  }

  /**
   * The editing flow under the name the settings step uses: the same two flows as EditingFlow.
   */
  public static enum Mode {
    DEFAULT,
    TICKETING_FLOW_PREREQUISITE
  }

  /**
   * The defaults under the names the settings step calls them by.
   */
  public static final class DiscountsEditingStepKt {

    public static void Content(DiscountsEditingStep step, Composer composer, int changed) {
      DefaultImpls.Screen(step, composer, changed);
    }

    public static SaveInterceptor.Options rememberOptions(DiscountsEditingStep step, Composer composer, int changed) {
      return new SaveInterceptor.Options(DefaultImpls.discountsOnSaveInterceptor(step, composer, changed));
    }

    public static Set plugins(DiscountsEditingStep step) {
      return DefaultImpls.plugins(step);
    }

    /**
     * The discounts are saved to the user's profile, so the step needs a registered account.
     */
    public static AccountRequirement accountRequirement(DiscountsEditingStep step) {
      return AccountRequirement.REGISTERED;
    }

    public static Fragment defaultFragment(DiscountsEditingStep step) {
      return DefaultImpls.createFragment(step);
    }

    /**
     * Unlike the interface's mode(), which follows flowType, this returns DEFAULT for every step.
     */
    public static Mode mode(DiscountsEditingStep step) {
      return Mode.DEFAULT;
    }

    public static String defaultTag(DiscountsEditingStep step) {
      return DefaultImpls.tag(step);
    }
  }

  /**
   * The sheet's tracking, under the name the overview screen reads it by: the step's tracking data.
   */
  public default TrackingData getSheetState() {
    return navigator();
  }
}
