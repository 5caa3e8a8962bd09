package app.ui.compose;

import Rg.H_2;

import action.Action;
import action.ActionButtonConfiguration;
import action.ActionName;
import action.ActionUtils;
import action.ButtonStyle;
import action.IntentAction;

import actionlist.ActionList;

import app.steps.StepCompositionLocals;
import app.ticketing.Text;

import d0.S_2;
import d0.U_2;
import d0.j_2;

import fh.l_2;
import fh.p_2;
import fh.q_2;

import gh.t_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import partner.ActionButtonMapper;
import partner.PartnerActionExecutor;

import v0.E0_2;
import v0.G_2;
import v0.J_2;
import v0.O0_2;
import v0.e_2;
import v0.i_2;
import v0.v_2;

import x1.h_2;

/**
 * Static helpers that turn an ActionList into buttons and register per-id intent handlers on a
 * PartnerActionExecutor. Each entry point re-registers itself so it can be called again later with
 * the same arguments.
 */
public abstract class PartnerActions {
    /**
     * These bridges are what the re-invocation lambdas call. They forward the arguments unchanged
     * and ignore their last int.
     */
    public static H_2 onRecomposeProvideIntentAction(ActionName id, PartnerActionExecutor executor, ActionButtonMapper provider, int changed, int defaults, v0.k_2 composer, int ignoredChanged) {
        return recomposeProvideIntentAction(id, executor, provider, changed, defaults, composer, ignoredChanged);
    }

    public static H_2 onRecomposeEmptyPartnerActions(ActionList allActions, PartnerActionExecutor partnerActionExecutor, I0.g_2 modifier, boolean markInternal, float cornerRadius, int changed, int defaults, v0.k_2 composer, int ignoredChanged) {
        return recomposeEmptyPartnerActions(allActions, partnerActionExecutor, modifier, markInternal, cornerRadius, changed, defaults, composer, ignoredChanged);
    }

    public static H_2 onRecomposeHandleIntentAction(ActionName id, PartnerActionExecutor executor, fh.a_2 handler, int changed, int defaults, v0.k_2 composer, int ignoredChanged) {
        return recomposeHandleIntentAction(id, executor, handler, changed, defaults, composer, ignoredChanged);
    }

    public static H_2 onActionClicked(fh.a_2 handler, Action action) {
        return invokeHandler(handler, action);
    }

    public static G_2 startIntentActionEffect(PartnerActionExecutor executor, ActionName id, v0.p1_2 updatedProvider, v0.H_2 effectScope) {
        return registerIntentActionHandler(executor, id, updatedProvider, effectScope);
    }

    public static H_2 onRecomposePartnerActions(ActionList allActions, PartnerActionExecutor partnerActionExecutor, I0.g_2 modifier, boolean markInternal, float cornerRadius, int changed, int defaults, v0.k_2 composer, int ignoredChanged) {
        return recomposePartnerActions(allActions, partnerActionExecutor, modifier, markInternal, cornerRadius, changed, defaults, composer, ignoredChanged);
    }

    /**
     * Wraps handler in an ActionButtonMapper and hands it to provideIntentAction. In changed, each
     * parameter owns two bits: id 0x6, executor 0x30, handler 0x180. A value of 4/32/256 means
     * "differs" and 2/16/128 means "same". defaults bits 1, 2 and 4 mark id, executor and handler
     * as defaulted.
     */
    public static final void handleIntentAction(ActionName id, PartnerActionExecutor executor, fh.a_2 handler, v0.k_2 composer, int changed, int defaults) {
        t_2.f(id, "id");
        t_2.f(handler, "handler");
        v0.k_2 restartComposer = composer.r(190999359);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A defaulted executor is always recorded as "same" (16), because its real value is
            // only looked up further down.
            dirty |= (defaults & 2) == 0 && restartComposer.l(executor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.l(handler) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the low bit of each slot. 146 = 0x92 = 2|16|128, so the body is
        // skipped only when all three slots report "same" and bit 0 is clear.
        if ((dirty & 0x93) == 146 && restartComposer.v()) {
            restartComposer.B();
        } else {
            restartComposer.q();
            // Bit 0 of changed is set only by recomposeHandleIntentAction (changed | 1).
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.B();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Falls back to the executor provided by the composition
                Object providedExecutor = restartComposer.m(StepCompositionLocals.getLocalStepStatus());
                // If the executor is defaulted and the lookup yields null, this throws
                // IllegalArgumentException instead of going on with a null executor.
                if (providedExecutor == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                executor = (PartnerActionExecutor) providedExecutor;
                // The executor came from the lookup and not from the caller, so its slot bits are
                // cleared.
                dirty &= ~0x70;
            }
            restartComposer.P();
            if (v0.n_2.G()) {
                v0.n_2.S(190999359, dirty, -1, "at.mobility.ui.compose.HandleIntentAction (PartnerActions.kt:95)");
            }
            restartComposer.e(1195812871);
            // The mapper is rebuilt only when the handler slot equals 256 ("differs"), or on first
            // use. Otherwise the stored lambda would keep calling an old handler.
            int handlerChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = restartComposer.f();
            if (handlerChanged != 0 || remembered == v0.k_2.a.a()) {
                remembered = (ActionButtonMapper) action -> makeActionItem(handler, action);
                restartComposer.I(remembered);
            }
            ActionButtonMapper mapper = (ActionButtonMapper) remembered;
            restartComposer.N();
            // dirty & 0x7e passes on only the id and executor slots, which sit at the same
            // positions in provideIntentAction. The provider slot is left 0 so that it gets
            // checked there.
            provideIntentAction(id, executor, mapper, restartComposer, dirty & 0x7e, 0);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        // An effectively-final copy is needed because executor may have been reassigned above and
        // the lambda captures it.
        PartnerActionExecutor scopeExecutor = executor;
        O0_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            recomposeScope.a((composerArg, changedArg) -> onRecomposeHandleIntentAction(id, scopeExecutor, handler, changed, defaults, (v0.k_2) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Builds the default button for an intent action. A click runs handler and ignores the clicked
     * action. The 31 marks the first five optional arguments, passed as null, as defaulted.
     */
    public static final ActionButtonConfiguration makeActionItem(fh.a_2 handler, IntentAction action) {
        t_2.f(action, "action");
        return ActionUtils.createButtonDefaults$default(action, null, null, null, null, null, clicked -> onActionClicked(handler, (Action) clicked), 31, null);
    }

    public static final H_2 invokeHandler(fh.a_2 handler, Action it) {
        t_2.f(it, "it");
        handler.d();
        return H_2.a;
    }

    /**
     * changed | 1 flags this as a repeat call, so the branch guarded by bit 0 is taken.
     */
    public static final H_2 recomposeHandleIntentAction(ActionName id, PartnerActionExecutor executor, fh.a_2 handler, int changed, int defaults, v0.k_2 composer, int ignoredChanged) {
        handleIntentAction(id, executor, handler, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }

    /**
     * Maps every action through the executor, drops null and invisible configurations, and lays
     * out the rest. Slots in changed: allActions 0x6, executor 0x30, modifier 0x180, markInternal
     * 0xc00, cornerRadius 0x6000. Each one is forced to "static" when its defaults bit (1, 2, 4,
     * 8, 0x10) is set.
     */
    public static final void partnerActions(ActionList allActions, PartnerActionExecutor partnerActionExecutor, I0.g_2 modifier, boolean markInternal, float cornerRadius, v0.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        t_2.f(allActions, "allActions");
        t_2.f(partnerActionExecutor, "partnerActionExecutor");
        v0.k_2 restartComposer = composer.r(1434261732);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 of changed chooses which of the two comparisons is used for allActions.
            dirty = (((changed & 8) == 0 ? restartComposer.R(allActions) : restartComposer.l(allActions)) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.l(partnerActionExecutor) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        I0.g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= restartComposer.R(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int markInternalDefault = defaults & 8;
        if (markInternalDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.c(markInternal) ? 2048 : 1024;
        }
        int cornerRadiusDefault = defaults & 0x10;
        if (cornerRadiusDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.g(cornerRadius) ? 16384 : 8192;
        }
        // 9362 = 0x2492 = 2|16|128|1024|8192, meaning all five slots report "same" and bit 0 is
        // clear. Only in that case is the body skipped.
        if ((dirty & 0x2493) == 9362 && restartComposer.v()) {
            restartComposer.B();
        } else {
            // Defaults are applied only when the body runs: the a_5 modifier, markInternal false,
            // and cornerRadius 16.
            if (modifierDefault != 0) {
                actualModifier = I0.g_2.a_5;
            }
            if (markInternalDefault != 0) {
                markInternal = false;
            }
            if (cornerRadiusDefault != 0) {
                cornerRadius = h_2.l(16);
            }
            if (v0.n_2.G()) {
                v0.n_2.S(1434261732, dirty, -1, "at.mobility.ui.compose.PartnerActions (PartnerActions.kt:26)");
            }
            ArrayList configurations = new ArrayList<>();
            Iterator actionIterator = allActions.iterator();
            while (actionIterator.hasNext()) {
                // toButtonConfig may return null, and such actions are left out entirely.
                ActionButtonConfiguration configuration = partnerActionExecutor.toButtonConfig((Action) actionIterator.next());
                if (configuration != null) {
                    configurations.add(configuration);
                }
            }
            ArrayList visibleConfigurations = new ArrayList<>();
            Iterator configurationIterator = configurations.iterator();
            while (configurationIterator.hasNext()) {
                Object configuration = configurationIterator.next();
                if (((ActionButtonConfiguration) configuration).isVisible()) {
                    visibleConfigurations.add(configuration);
                }
            }
            // With nothing visible, no container is emitted. The re-invocation is still registered
            // so that a later call with visible actions draws them.
            if (visibleConfigurations.isEmpty()) {
                if (v0.n_2.G()) {
                    v0.n_2.R();
                }
                O0_2 recomposeScope = restartComposer.y();
                if (recomposeScope != null) {
                    I0.g_2 scopeModifier = actualModifier;
                    boolean scopeMarkInternal = markInternal;
                    float scopeCornerRadius = cornerRadius;
                    recomposeScope.a((composerArg, changedArg) -> onRecomposeEmptyPartnerActions(allActions, partnerActionExecutor, scopeModifier, scopeMarkInternal, scopeCornerRadius, changed, defaults, (v0.k_2) composerArg,
                            (Integer) changedArg));
                }
                return;
            }
            // Lays the buttons out in a row when markInternal is set, otherwise in a column
            if (markInternal) {
                restartComposer.e(1831469301);
                // cornerRadius is passed as the spacing between buttons here, not as a corner
                // shape.
                d0.b_2.f_2 arrangement = d0.b_2.a.n(cornerRadius);
                restartComposer.e(693286680);
                b1.D_2 measurePolicy = S_2.a(arrangement, I0.b_2.a.l(), restartComposer, 0);
                restartComposer.e(-1323940314);
                int compositeKeyHash = i_2.a(restartComposer, 0);
                v_2 localMap = restartComposer.F();
                d1.g_2.a_2 nodeCompanion = d1.g_2.n;
                fh.a_2 nodeFactory = nodeCompanion.a();
                q_2 materializer = b1.v_2.b(actualModifier);
                if (!(restartComposer.w() instanceof e_2)) {
                    i_2.c();
                }
                restartComposer.u();
                if (restartComposer.n()) {
                    restartComposer.t(nodeFactory);
                } else {
                    restartComposer.H();
                }
                v0.k_2 updater = v0.u1_2.a(restartComposer);
                v0.u1_2.c(updater, measurePolicy, nodeCompanion.c());
                v0.u1_2.c(updater, localMap, nodeCompanion.e());
                p_2 setCompositeKeyHash = nodeCompanion.b();
                if (updater.n() || !t_2.a(updater.f(), compositeKeyHash)) {
                    updater.I(compositeKeyHash);
                    updater.h(compositeKeyHash, setCompositeKeyHash);
                }
                materializer.g(v0.Q0_2.a(v0.Q0_2.b(restartComposer)), restartComposer, 0);
                restartComposer.e(2058660585);
                U_2 rowScope = U_2.a;
                // Both branches call the same printActions. Only the container and its alignment
                // differ.
                printActions(visibleConfigurations, restartComposer, 0);
                restartComposer.N();
                restartComposer.O();
                restartComposer.N();
                restartComposer.N();
                restartComposer.N();
            } else {
                restartComposer.e(1831643924);
                d0.b_2.f_2 arrangement = d0.b_2.a.n(cornerRadius);
                restartComposer.e(-483455358);
                b1.D_2 measurePolicy = d0.h_2.a(arrangement, I0.b_2.a.k(), restartComposer, 0);
                restartComposer.e(-1323940314);
                int compositeKeyHash = i_2.a(restartComposer, 0);
                v_2 localMap = restartComposer.F();
                d1.g_2.a_2 nodeCompanion = d1.g_2.n;
                fh.a_2 nodeFactory = nodeCompanion.a();
                q_2 materializer = b1.v_2.b(actualModifier);
                if (!(restartComposer.w() instanceof e_2)) {
                    i_2.c();
                }
                restartComposer.u();
                if (restartComposer.n()) {
                    restartComposer.t(nodeFactory);
                } else {
                    restartComposer.H();
                }
                v0.k_2 updater = v0.u1_2.a(restartComposer);
                v0.u1_2.c(updater, measurePolicy, nodeCompanion.c());
                v0.u1_2.c(updater, localMap, nodeCompanion.e());
                p_2 setCompositeKeyHash = nodeCompanion.b();
                if (updater.n() || !t_2.a(updater.f(), compositeKeyHash)) {
                    updater.I(compositeKeyHash);
                    updater.h(compositeKeyHash, setCompositeKeyHash);
                }
                materializer.g(v0.Q0_2.a(v0.Q0_2.b(restartComposer)), restartComposer, 0);
                restartComposer.e(2058660585);
                j_2 columnScope = j_2.a;
                printActions(visibleConfigurations, restartComposer, 0);
                restartComposer.N();
                restartComposer.O();
                restartComposer.N();
                restartComposer.N();
                restartComposer.N();
            }
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        boolean scopeMarkInternal = markInternal;
        float scopeCornerRadius = cornerRadius;
        O0_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            I0.g_2 scopeModifier = actualModifier;
            recomposeScope.a((composerArg, changedArg) -> onRecomposePartnerActions(allActions, partnerActionExecutor, scopeModifier, scopeMarkInternal, scopeCornerRadius, changed, defaults, (v0.k_2) composerArg, (Integer) changedArg));
        }
    }

    public static final H_2 recomposePartnerActions(ActionList allActions, PartnerActionExecutor partnerActionExecutor, I0.g_2 modifier, boolean markInternal, float cornerRadius, int changed, int defaults, v0.k_2 composer, int ignoredChanged) {
        partnerActions(allActions, partnerActionExecutor, modifier, markInternal, cornerRadius, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }

    public static final H_2 recomposeEmptyPartnerActions(ActionList allActions, PartnerActionExecutor partnerActionExecutor, I0.g_2 modifier, boolean markInternal, float cornerRadius, int changed, int defaults, v0.k_2 composer, int ignoredChanged) {
        partnerActions(allActions, partnerActionExecutor, modifier, markInternal, cornerRadius, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }

    /**
     * Tertiary becomes a SecondaryButton and Secondary becomes a PrimaryButton. Any other style
     * draws nothing, but it still opens and closes its own group so that the group sequence stays
     * balanced.
     */
    public static final void printActions(List $this$printActions, v0.k_2 composer, int changed) {
        composer.e(533779608);
        if (v0.n_2.G()) {
            v0.n_2.S(533779608, changed, -1, "at.mobility.ui.compose.PartnerActions.printActions (PartnerActions.kt:33)");
        }
        for (ActionButtonConfiguration configuration : (List<ActionButtonConfiguration>) $this$printActions) {
            if (t_2.a(configuration.getStyle(), ButtonStyle.Tertiary.INSTANCE)) {
                composer.e(-2033446076);
                Text title = configuration.getTitle();
                fh.a_2 onClick = configuration.getOnClick();
                composer.e(765692074);
                // A missing onClick is replaced by a no-op that is created once and then reused.
                if (onClick == null) {
                    composer.e(765692508);
                    Object remembered = composer.f();
                    if (remembered == v0.k_2.a.a()) {
                        remembered = (fh.a_2) () -> defaultTertiaryClick();
                        composer.I(remembered);
                    }
                    onClick = (fh.a_2) remembered;
                    composer.N();
                }
                composer.N();
                ActionButtonKt.SecondaryButton(title, null, false, configuration.getActionState(), null, onClick, composer, 0, 22);
                composer.N();
                continue;
            }
            if (t_2.a(configuration.getStyle(), ButtonStyle.Secondary.INSTANCE)) {
                composer.e(-2033203098);
                Text title = configuration.getTitle();
                fh.a_2 onClick = configuration.getOnClick();
                composer.e(765699850);
                if (onClick == null) {
                    composer.e(765700284);
                    Object remembered = composer.f();
                    if (remembered == v0.k_2.a.a()) {
                        remembered = (fh.a_2) () -> defaultSecondaryClick();
                        composer.I(remembered);
                    }
                    onClick = (fh.a_2) remembered;
                    composer.N();
                }
                composer.N();
                ActionButtonKt.PrimaryButton(title, null, configuration.getActionState(), false, null, onClick, composer, 0, 26);
                composer.N();
                continue;
            }
            composer.e(-2033016664);
            composer.N();
        }
        if (v0.n_2.G()) {
            v0.n_2.R();
        }
        composer.N();
    }

    public static final H_2 defaultTertiaryClick() {
        return H_2.a;
    }

    public static final H_2 defaultSecondaryClick() {
        return H_2.a;
    }

    /**
     * Registers provider under id on the executor for as long as this call stays in place. The
     * slot layout and the executor fallback match handleIntentAction.
     */
    public static final void provideIntentAction(ActionName id, PartnerActionExecutor executor, ActionButtonMapper provider, v0.k_2 composer, int changed, int defaults) {
        t_2.f(id, "id");
        t_2.f(provider, "provider");
        v0.k_2 restartComposer = composer.r(398905347);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.R(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.l(executor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.l(provider) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartComposer.v()) {
            restartComposer.B();
        } else {
            restartComposer.q();
            if ((changed & 1) != 0 && !restartComposer.G()) {
                restartComposer.B();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Falls back to the executor provided by the composition
                Object providedExecutor = restartComposer.m(StepCompositionLocals.getLocalStepStatus());
                if (providedExecutor == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                executor = (PartnerActionExecutor) providedExecutor;
                dirty &= ~0x70;
            }
            restartComposer.P();
            if (v0.n_2.G()) {
                v0.n_2.S(398905347, dirty, -1, "at.mobility.ui.compose.ProvideIntentAction (PartnerActions.kt:74)");
            }
            // dirty >> 6 & 0xe moves the provider slot (0x180) into the first slot position. For
            // example, 256 >> 6 = 4.
            v0.p1_2 updatedProvider = v0.f1_2.p(provider, restartComposer, dirty >> 6 & 0xe);
            H_2 effectKey = H_2.a;
            restartComposer.e(-1767091580);
            // The effect lambda is rebuilt when id differs (slot == 4) or when the executor or
            // updatedProvider reports a change.
            boolean invalid = (dirty & 0xe) == 4 | restartComposer.l(executor) | restartComposer.R(updatedProvider);
            Object remembered = restartComposer.f();
            if (invalid || remembered == v0.k_2.a.a()) {
                PartnerActionExecutor effectExecutor = executor;
                remembered = (l_2) effectScope -> startIntentActionEffect(effectExecutor, id, updatedProvider, (v0.H_2) effectScope);
                restartComposer.I(remembered);
            }
            l_2 effect = (l_2) remembered;
            restartComposer.N();
            J_2.a(effectKey, effect, restartComposer, 6);
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        // An effectively-final copy is needed because executor may be reassigned by the fallback
        // above.
        PartnerActionExecutor scopeExecutor = executor;
        O0_2 recomposeScope = restartComposer.y();
        if (recomposeScope != null) {
            recomposeScope.a((composerArg, changedArg) -> onRecomposeProvideIntentAction(id, scopeExecutor, provider, changed, defaults, (v0.k_2) composerArg, (Integer) changedArg));
        }
    }

    /**
     * The handler reads the provider at call time. The returned ActionDisposable unregisters
     * exactly this id from this executor.
     */
    public static final G_2 registerIntentActionHandler(PartnerActionExecutor executor, ActionName id, v0.p1_2 updatedProvider, v0.H_2 $this$DisposableEffect) {
        t_2.f($this$DisposableEffect, "$this$DisposableEffect");
        executor.registerHandler(id, action -> mapWithCurrentProvider(updatedProvider, action));
        return new ActionDisposable(executor, id);
    }

    // Always maps with the latest provider passed to provideIntentAction
    public static final ActionButtonConfiguration mapWithCurrentProvider(v0.p1_2 updatedProvider, IntentAction it) {
        t_2.f(it, "it");
        return ((ActionButtonMapper) updatedProvider.getValue()).invoke(it);
    }

    public static final H_2 recomposeProvideIntentAction(ActionName id, PartnerActionExecutor executor, ActionButtonMapper provider, int changed, int defaults, v0.k_2 composer, int ignoredChanged) {
        provideIntentAction(id, executor, provider, composer, E0_2.a(changed | 1), defaults);
        return H_2.a;
    }
}
