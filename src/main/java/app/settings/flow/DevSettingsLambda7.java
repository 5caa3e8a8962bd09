package app.settings.flow;

import I0.Alignment;

import I0.Modifier;

import Rg.Unit;

import X.AnimatedVisibilityKt;

import androidx.compose.foundation.layout.e_2;

import b1.LayoutKt;
import b1.MeasurePolicy;

import d0.Arrangement;
import d0.RowKt;
import d0.RowScopeInstance;

import fh.Function0;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import t0.ButtonKt;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.MutableState;
import v0.SkippableUpdater;
import v0.SnapshotStateKt;
import v0.Updater;

import d1.ComposeUiNode;

import x1.Dp;

/**
 * A row holding an animated block and a button; each click toggles the block's visibility.
 */
public final class DevSettingsLambda7 implements Function2 {
    public static final DevSettingsLambda7 instance = new DevSettingsLambda7();

    public DevSettingsLambda7() {
    }

    /**
     * Unboxes the stored Boolean; the state must hold a non-null Boolean.
     */
    public static final boolean content$readChecked(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final void content$writeChecked(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /**
     * Click handler: flips the flag, so visibility alternates on each press.
     */
    public static final Unit content$lambda$3$lambda$2(MutableState mutableState) {
        content$writeChecked(mutableState, !content$readChecked(mutableState));
        return Unit.a;
    }

    @Override // fh.Function2
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void content(Composer composer, int i) {
        if ((i & 3) == 2 && composer.v()) {
            composer.B();
            return;
        }
        if (ComposerKt.G()) {
            ComposerKt.S(-1958666051, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-7.<anonymous> (DevSettingsScreen.kt:423)");
        }
        // 8dp padding around the row, with 10dp spacing between its children.
        Modifier modifier = e_2.i(Modifier.a_5, Dp.l(8));
        Arrangement.HorizontalOrVertical spacing = Arrangement.a.n(Dp.l(10));
        composer.e(693286680);
        MeasurePolicy measurePolicy = RowKt.a(spacing, Alignment.a.l(), composer, 6);
        composer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.n;
        Function0 constructor = nodeCompanion.a();
        Function3 materialized = LayoutKt.b(modifier);
        // Node emission needs an Applier in this composer.
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.u();
        if (composer.n()) {
            composer.t(constructor);
        } else {
            composer.H();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, nodeCompanion.c());
        Updater.c(updater, localMap, nodeCompanion.e());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // Updates the key hash only when inserting or when it differs.
        if (updater.n() || !Intrinsics.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.h(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.a;
        composer.e(-1576426280);
        // The state is remembered in the slot table; it starts true, so the block is visible at
        // first composition.
        Object cachedState = composer.f();
        Composer.Companion composerCompanion = Composer.a;
        if (cachedState == composerCompanion.a()) {
            cachedState = SnapshotStateKt.j(Boolean.TRUE, null, 2, null);
            composer.I(cachedState);
        }
        MutableState mutableState = (MutableState) cachedState;
        composer.N();
        // The visible argument reads the state during composition, so a toggle triggers
        // recomposition.
        AnimatedVisibilityKt.e(rowScope, content$readChecked(mutableState), null, null, null, null, DevSettingsScreenComposables.instance.getLambda5(), composer, 1572870, 30);
        composer.e(-1576416971);
        // The click lambda is cached once; it captures the state, which stays the same object
        // across recompositions.
        Object cachedClick = composer.f();
        if (cachedClick == composerCompanion.a()) {
            cachedClick = (Function0) () -> content$lambda$3$lambda$2(mutableState);
            composer.I(cachedClick);
        }
        composer.N();
        ButtonKt.a((Function0) cachedClick, null, false, null, null, null, null, null, null, DevSettingsScreenComposables.instance.getLambda6(), composer, 805306374, 510);
        // Closes the row, node, layout and replaceable groups in reverse of their opening.
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
