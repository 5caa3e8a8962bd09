/*
 * Renders a Resource by its LoadState inside an AnimatedContent that fades between states.
 * LoadableContent first fills in defaults: showContentOnError becomes true, and the error slot
 * becomes GenericUi or a Banner. It then builds an updateTransition from the resource and keys
 * each target through loadableContentKey, so only a change of key starts the fade from
 * loadableContentTransition. Inside, a column layout calls the loading, content or error slot for
 * the target's state. The restart scope reruns LoadableContent through LoadableContentImpl with
 * the same arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.ContentTransform;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;

import action.Action;
import action.ActionButtonConfiguration;
import action.PartnerActions;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.loading.LoadState;
import app.loading.Resource;

import partner.PartnerActionExecutor;

import app.steps.StepCompositionLocals;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import error.ui.GenericUiData;
import error.ui.ErrorMapper;

public abstract class LoadableContentKt {
    /**
     * content gets the ColumnScope and the non-null content value, loading gets only the
     * ColumnScope, and errorContent gets the ColumnScope and the mapped GenericUiData. changed
     * holds three flag bits per parameter in declaration order, with resource lowest. defaults
     * holds one bit per parameter, from 1 for resource to 32 for errorContent, and a set bit
     * writes that slot's static pattern (6, 48, 384, ...) instead of comparing the value.
     */
    public static final void LoadableContent(Resource resource, Function4 content, Function3 loading, androidx.compose.ui.Modifier modifier, boolean showContentOnError, Function4 errorContent, Composer composer, int changed, int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(resource, "resource");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(loading, "loading");
        Composer $composer = composer.startRestartGroup(-414516585);
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 8 of the caller's flags picks an instance comparison over an equality comparison
            // for resource; the result stores 4 for changed or 2 for unchanged.
            $dirty = (((changed & 8) == 0 ? $composer.changed(resource) : $composer.changedInstance(resource)) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((48 & changed) == 0) {
            $dirty |= $composer.changedInstance(content) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((384 & changed) == 0) {
            $dirty |= $composer.changedInstance(loading) ? 256 : 128;
        }
        // The default bits for modifier, showContentOnError and errorContent are kept in locals
        // because their default values are filled in only after the skip test, and only when the
        // body runs.
        int modifierDefault = defaults & 8;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 3072;
            modifier2 = modifier;
        } else if ((3072 & changed) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        int showContentOnErrorDefault = defaults & 16;
        if (showContentOnErrorDefault != 0) {
            $dirty |= 24576;
        } else if ((24576 & changed) == 0) {
            $dirty |= $composer.changed(showContentOnError) ? 16384 : 8192;
        }
        int errorContentDefault = defaults & 32;
        Function4 errorContent2;
        if (errorContentDefault != 0) {
            $dirty |= 196608;
            errorContent2 = errorContent;
        } else if ((196608 & changed) == 0) {
            errorContent2 = errorContent;
            $dirty |= $composer.changedInstance(errorContent) ? 131072 : 65536;
        } else {
            errorContent2 = errorContent;
        }
        // 74899 masks the unchanged bit of each of the six slots (2, 16, 128, 1024, 8192, 65536)
        // plus bit 0. When every slot is unchanged the masked value is 74898 and the group may be
        // skipped. If content reports 32 instead of 16 the masked value is 74882, and with bit 0
        // set it is 74899; in either case the body runs.
        if (($dirty & 74899) == 74898 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.Modifier.Companion;
            }
            if (showContentOnErrorDefault != 0) {
                showContentOnError = true;
            }
            if (errorContentDefault != 0) {
                // The default error lambda captures this already-resolved copy, so a caller
                // passing showContentOnError false gets the banner form.
                boolean fullScreenError = showContentOnError;
                // Default error UI: full generic UI, or a banner with the primary action
                errorContent2 = ComposableLambdaKt.composableLambda($composer, 1808241124, true, new Function4() {
                    public final void a(ColumnScope columnScope, GenericUiData it, Composer composer2, int changed2) {
                        Intrinsics.checkNotNullParameter(columnScope, "<this>");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Only the slot for it (16, 32 or 48) is checked here; bit 64 picks an
                        // instance comparison over an equality comparison.
                        if ((changed2 & 48) == 0) {
                            changed2 |= ((changed2 & 64) == 0 ? composer2.changed(it) : composer2.changedInstance(it)) ? 32 : 16;
                        }
                        // The body is skipped only when it reads unchanged and the composer allows
                        // skipping.
                        if ((changed2 & 145) == 144 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1808241124, changed2, -1, "at.mobility.ui.compose.LoadableContent.<anonymous> (LoadableContent.kt:28)");
                            }
                            if (fullScreenError) {
                                composer2.startReplaceableGroup(823501379);
                                // The flags for it are moved from the second slot to the first.
                                // For example, a changed it (32) becomes 4 after >> 3 & 14, which
                                // is merged with GenericUiData's stability value.
                                GenericUiKt.GenericUi(it, null, null, null, composer2, GenericUiData.$stable | changed2 >> 3 & 14, 14);
                                composer2.endReplaceableGroup();
                            } else {
                                composer2.startReplaceableGroup(823567099);
                                Text message = TextViewKt.orEmpty(it.getMessage());
                                ButtonStyle.ButtonError buttonError = ButtonStyle.ButtonError.INSTANCE;
                                // Only the first action becomes the banner button; a null list, or
                                // an empty one through firstOrNull, leaves action null.
                                PartnerActions actions = it.getActions();
                                ActionButtonConfiguration actionButtonConfiguration = null;
                                Action action;
                                if (actions != null) {
                                    action = (Action) CollectionsKt.firstOrNull(actions);
                                } else {
                                    action = null;
                                }
                                // consume runs only when an action exists, so the lookup sits in
                                // its own group; this keeps later slots aligned whether or not the
                                // read happened.
                                composer2.startReplaceableGroup(-1635996308);
                                if (action != null) {
                                    // The step-status local is read as a PartnerActionExecutor.
                                    // When it holds null, or no action was found, the banner gets
                                    // a null button configuration and so shows no resolved action.
                                    PartnerActionExecutor executor = (PartnerActionExecutor) composer2.consume(StepCompositionLocals.getLocalStepStatus());
                                    if (executor != null) {
                                        actionButtonConfiguration = executor.resolveAction(action);
                                    }
                                }
                                composer2.endReplaceableGroup();
                                BannerKt.Banner(message, null, buttonError, actionButtonConfiguration, null, composer2, ActionButtonConfiguration.$stable << 9 | 384, 18);
                                composer2.endReplaceableGroup();
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                        a((ColumnScope) obj, (GenericUiData) obj2, (Composer) obj3, ((Number) obj4).intValue());
                        return Unit.INSTANCE;
                    }
                });
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-414516585, $dirty, -1, "at.mobility.ui.compose.LoadableContent (LoadableContent.kt:40)");
            }
            // Each new resource value becomes the transition target; AnimatedContent then compares
            // the keys from resolveKind to decide whether a new fade starts.
            Transition transition = TransitionKt.updateTransition(resource, "AnimatedContent", $composer, Resource.$stable | 48 | $dirty & 14, 0);
            $composer.startReplaceableGroup(-1799169632);
            // The transform lambda is created on the first composition only, and later passes get
            // back the stored value. It captures nothing, so it never needs replacing.
            Object contentTransform$iv = $composer.rememberedValue();
            Composer.Companion empty = Composer.Companion;
            if (contentTransform$iv == empty.getEmpty()) {
                contentTransform$iv = (Function1) scope -> loadableContentTransition((AnimatedContentTransitionScope) scope);
                $composer.updateRememberedValue(contentTransform$iv);
            }
            $composer.endReplaceableGroup();
            Function1 contentTransform = (Function1) contentTransform$iv;
            $composer.startReplaceableGroup(-1799162773);
            // The key lambda is stored once in the same way; it also captures no parameters.
            Object resolveKind$iv = $composer.rememberedValue();
            if (resolveKind$iv == empty.getEmpty()) {
                resolveKind$iv = (Function1) it -> loadableContentKey((Resource) it);
                $composer.updateRememberedValue(resolveKind$iv);
            }
            $composer.endReplaceableGroup();
            Function1 resolveKind = (Function1) resolveKind$iv;
            // These final copies let the content lambda read the resolved error slot and flag
            // rather than the raw arguments.
            final Function4 resolvedErrorContent = errorContent2;
            final boolean resolvedShowContentOnError = showContentOnError;
            // $dirty >> 6 & 112 moves modifier's flags from bits 9–11 into the second slot; for
            // example, 2048 becomes 32.
            AnimatedContentKt.AnimatedContent(transition, modifier2, contentTransform, null, resolveKind, (Function4) ComposableLambdaKt.composableLambda($composer, 530374912, true, new Function4() {
                public final void a(AnimatedContentScope $this$AnimatedContent, Resource target, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
                    Intrinsics.checkNotNullParameter(target, "target");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(530374912, changed2, -1, "at.mobility.ui.compose.LoadableContent.<anonymous> (LoadableContent.kt:64)");
                    }
                    // Opens an inline Column with top arrangement and start alignment around the
                    // per-state content, so every slot is called with ColumnScopeInstance.
                    composer2.startReplaceableGroup(-483455358);
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0 constructor = node.getConstructor();
                    Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(companion);
                    // The layout node is created only while inserting; on later passes the
                    // existing node is reused and only its properties are updated.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer updater = app.compose.bridge.UpdaterBridge.constructorImpl(composer2);
                    app.compose.bridge.UpdaterBridge.set(updater, measurePolicy, node.getSetMeasurePolicy());
                    app.compose.bridge.UpdaterBridge.set(updater, currentCompositionLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only while inserting or when it
                    // differs from the stored value, which avoids a node update on every pass.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    materializer.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Each state branch opens its own group key, so moving between states replaces
                    // the previous branch's slots instead of reusing them.
                    LoadState state = target.getLoadingState();
                    switch (state) {
                        case LOADING:
                            composer2.startReplaceableGroup(-1626738510);
                            // Flag 6 marks the ColumnScope argument, a singleton, as static.
                            loading.invoke(columnScope, composer2, 6);
                            composer2.endReplaceableGroup();
                            break;
                        case LOADED:
                            composer2.startReplaceableGroup(1110778193);
                            // A LOADED resource without content draws nothing.
                            if (target.getContent() != null) {
                                content.invoke(columnScope, target.getContent(), composer2, 6);
                            }
                            composer2.endReplaceableGroup();
                            break;
                        case EMPTY:
                            // EMPTY draws nothing inside the column.
                            composer2.startReplaceableGroup(1111199266);
                            composer2.endReplaceableGroup();
                            break;
                        case ERROR:
                            composer2.startReplaceableGroup(1111274565);
                            // The error is mapped to GenericUiData, with the optional mapping
                            // arguments left at their defaults, and passed to the resolved error
                            // slot.
                            resolvedErrorContent.invoke(columnScope, ErrorMapper.toGenericUiDataWithRetry$default(target.getError(), null, null, null, null, 15, null), composer2, GenericUiData.$stable << 3 | 6);
                            // Content is drawn below the error slot only when showContentOnError
                            // is false and content exists. With the default true, only the error
                            // slot shows: the full generic UI. With false, the banner is drawn and
                            // the content follows it.
                            if (!resolvedShowContentOnError && target.getContent() != null) {
                                content.invoke(columnScope, target.getContent(), composer2, 6);
                            }
                            composer2.endReplaceableGroup();
                            break;
                        default:
                            composer2.startReplaceableGroup(-1626739900);
                            composer2.endReplaceableGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    a((AnimatedContentScope) obj, (Resource) obj2, (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer, $dirty >> 6 & 112 | 221568, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this call may need recomposing. The stored
        // lambda replays the call with the resolved modifier, flag and error slot, plus the
        // original changed and defaults masks.
        ScopeUpdateScope updateScope$iv = $composer.endRestartGroup();
        if (updateScope$iv != null) {
            final androidx.compose.ui.Modifier $modifier = modifier2;
            final boolean $showContentOnError = showContentOnError;
            final Function4 $errorContent = errorContent2;
            updateScope$iv.updateScope((composer2, changed2) -> LoadableContentImpl(resource, content, loading, $modifier, $showContentOnError, $errorContent, changed, defaults, (Composer) composer2, (Integer) changed2));
        }
    }

    /**
     * The incoming state fades in over 220 ms after a 90 ms delay, while the outgoing one fades
     * out over 90 ms. The old view is gone before the new one starts to appear, and the new one is
     * fully shown at 310 ms.
     */
    public static final ContentTransform loadableContentTransition(AnimatedContentTransitionScope $this$AnimatedContent) {
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        return AnimatedContentKt.togetherWith(app.compose.bridge.EnterExitTransitionKtBridge.fadeIn$default(app.compose.bridge.AnimationSpecKtBridge.tween$default(220, 90, null, 4, null), 0.0f, 2, null), app.compose.bridge.EnterExitTransitionKtBridge.fadeOut$default(app.compose.bridge.AnimationSpecKtBridge.tween$default(90, 0, null, 6, null), 0.0f, 2, null));
    }

    /**
     * Chooses the AnimatedContent key, so states that map to the same key swap without a fade.
     * When content is present, EMPTY maps to LOADING and every other state maps to LOADED. Without
     * content the state itself is the key. For example, a resource with content that moves from
     * LOADED to LOADING or ERROR keeps the key LOADED, whereas without content ERROR keys as
     * ERROR.
     */
    public static final Object loadableContentKey(Resource it) {
        Intrinsics.checkNotNullParameter(it, "it");
        LoadState kind;
        if (it.getContent() != null) {
            LoadState current = it.getLoadingState();
            switch (current) {
                case EMPTY:
                    kind = LoadState.LOADING;
                    break;
                default:
                    kind = LoadState.LOADED;
                    break;
            }
        } else {
            kind = it.getLoadingState();
        }
        return kind;
    }

    /**
     * Restart entry: sets bit 0 in the caller's flags before updateChangedFlags, so the skip test
     * fails and the body runs again.
     */
    public static final Unit LoadableContentImpl(Resource $resource, Function4 $content, Function3 $loading, androidx.compose.ui.Modifier $modifier, boolean $showContentOnError, Function4 $errorContent, int $$changed, int $$default, Composer $composer, int i4) {
        LoadableContent($resource, $content, $loading, $modifier, $showContentOnError, $errorContent, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }
}
