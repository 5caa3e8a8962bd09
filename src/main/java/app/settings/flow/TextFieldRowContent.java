package app.settings.flow;

import I0.Alignment;
import I0.Modifier;

import Rg.Unit;

import androidx.compose.foundation.layout.SizeKt;

import b1.LayoutKt;
import b1.MeasurePolicy;

import d0.Arrangement;
import d0.ColumnKt;
import d0.ColumnScopeInstance;

import d1.ComposeUiNode;

import fh.Function0;
import fh.Function1;
import fh.Function2;
import fh.Function3;

import gh.Intrinsics;

import t0.TextFieldKt;

import v0.Applier;
import v0.ComposablesKt;
import v0.Composer;
import v0.ComposerKt;
import v0.CompositionLocalMap;
import v0.MutableState;
import v0.SkippableUpdater;
import v0.Updater;

/**
 * This is the dialog's text field. It edits the shared urlInput state, which confirm reads later.
 */
public final class TextFieldRowContent implements Function2 {
    public final MutableState urlInput;

    public TextFieldRowContent(MutableState urlInput) {
        this.urlInput = urlInput;
    }

    public static Unit valueChangeLambda(MutableState urlInput, String text) {
        return onValueChange(urlInput, text);
    }

    /**
     * Each keystroke replaces the whole stored string, so an empty field stores an empty string.
     */
    private static final Unit onValueChange(MutableState urlInput, String it) {
        Intrinsics.f(it, "it");
        DevSettingsScreenKt.writeInputValue(urlInput, it);
        return Unit.a;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.v()) {
            composer.B();
        } else {
            if (ComposerKt.G()) {
                ComposerKt.S(-1190748378, changed, -1,
                        "at.mobility.settings.settings.DevSettingsScreen.<anonymous>.<anonymous> (DevSettingsScreen.kt:130)");
            }
            MutableState input = urlInput;
            composer.e(-483455358);
            Modifier.Companion companion = Modifier.a_5;
            // This is a column with top arrangement and start alignment that holds a single
            // full-width field.
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.a.g(), Alignment.a.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.F();
            ComposeUiNode.Companion node = ComposeUiNode.n;
            Function0 constructor = node.a();
            Function3 materializer = LayoutKt.b(companion);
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
            Updater.c(updater, measurePolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setCompositeKeyHash = node.b();
            if (updater.n() || !Intrinsics.a(updater.f(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.h(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.g(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            String text = DevSettingsScreenKt.readInputValue(input);
            composer.e(-1697598323);
            Object valueChange = composer.f();
            // The callback captures only the remembered state, so it is created once.
            if (valueChange == Composer.a.a()) {
                valueChange = (Function1) textArg -> valueChangeLambda(input, (String) textArg);
                composer.I(valueChange);
            }
            Function1 onTextChange = (Function1) valueChange;
            composer.N();
            TextFieldKt.a(text, onTextChange, SizeKt.h(companion, 0.0F, 1, null), false, false, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, 0, 0, null, null, null, composer, 432, 0, 0, 8388600);
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (ComposerKt.G()) {
                ComposerKt.R();
            }
        }
    }

    @Override
    public Object r(Object composerArg, Object changedArg) {
        Content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.a;
    }
}
