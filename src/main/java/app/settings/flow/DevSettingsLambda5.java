package app.settings.flow;

import I0.Alignment;

import I0.Modifier;

import Rg.Unit;

import X.AnimatedVisibilityScope;

import b1.LayoutKt;
import b1.MeasurePolicy;

import d0.Arrangement;
import d0.ColumnKt;
import d0.ColumnScopeInstance;

import fh.Function0;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import t0.TextKt;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.SkippableUpdater;
import v0.Updater;

import d1.ComposeUiNode;

/**
 * Content shown inside the animated visibility block: a column with two text lines.
 */
public final class DevSettingsLambda5 implements Function3 {
    public static final DevSettingsLambda5 instance = new DevSettingsLambda5();

    public DevSettingsLambda5() {
    }

    @Override // fh.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((AnimatedVisibilityScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void content(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int i) {
        // The animation scope must be non-null. This body has no skip check, so it recomposes
        // every time.
        Intrinsics.f(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.G()) {
            ComposerKt.S(-1641937151, i, -1, "at.mobility.settings.settings.ComposableSingletons$DevSettingsScreenKt.lambda-5.<anonymous> (DevSettingsScreen.kt:430)");
        }
        // Groups opened here are closed by the matching N and O calls at the end; the order must
        // stay mirrored.
        composer.e(-483455358);
        Modifier.Companion modifier = Modifier.a_5;
        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.F();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.n;
        Function0 constructor = nodeCompanion.a();
        Function3 materialized = LayoutKt.b(modifier);
        // Emitting a node requires an Applier; otherwise ComposablesKt.c is called to signal the
        // wrong context.
        if (!(composer.w() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.u();
        // Inserting creates a new layout node; otherwise the existing node is reused.
        if (composer.n()) {
            composer.t(constructor);
        } else {
            composer.H();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, nodeCompanion.c());
        Updater.c(updater, localMap, nodeCompanion.e());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        // The key hash is written only on insert or when it changed, so unchanged nodes avoid
        // redundant updates.
        if (updater.n() || !Intrinsics.a(updater.f(), Integer.valueOf(compositeKeyHash))) {
            updater.I(Integer.valueOf(compositeKeyHash));
            updater.h(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        materialized.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.e(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        TextKt.b("pfpffpokdspfoofksdp\nfijodfoiok", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        TextKt.b("pfpfk", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        // Closes the content, node, layout and column groups in reverse of their opening.
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (ComposerKt.G()) {
            ComposerKt.R();
        }
    }
}
