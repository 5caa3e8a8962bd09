/*
 * Shows a birthday date picker as a Material 3 dialog and reports the chosen day.
 * birthdayPickerDialog turns the optional LocalDate into UTC epoch millis and remembers a
 * DatePickerState that YearMinDateLambda limits to instants up to now. On each composition it
 * converts the state's selection back to a LocalDate. Confirm, cancel and outside-dismiss actions
 * are remembered lambdas keyed on the values they capture, and the button labels come from
 * DatePickerComposables. Change flags decide whether the body runs or is skipped, and the restart
 * scope calls the function again with the same arguments through recomposeBirthdayPicker.
 */
package app.datepicker;

import app.ticketing.Text;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DisplayMode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public abstract class BirthdayPickerDialogKt {


    /**
     * Each $default bit marks a defaulted parameter: 1 is date, 4 onDateSelected, 8 onDismiss and
     * 16 modifier, and only modifier gets a substitute value. Each parameter owns a three-bit
     * field in $changed. A field the caller already filled is kept; otherwise the composer
     * compares the value and sets the higher bit if it changed or the lower bit if it did not.
     */
    public static final void birthdayPickerDialog(
        final LocalDate date,
        final Text title,
        final Function1 onDateSelected,
        final Function0 onDismiss,
        final Modifier modifier,
        Composer $composer,
        final int $changed,
        final int $default
    ) {
        int changed = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onDateSelected, "onDateSelected");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composer = $composer.startRestartGroup(1463977155);

        int effChanged;
        // Example for date, whose field is mask 6: a defaulted date counts as 6, a changed
        // instance adds 4 and an equal one adds 2.
        if ((($default & 1) != 0)) {
            effChanged = changed | 6;
        } else if ((($changed & 6) == 0)) {
            effChanged = changed | (composer.changedInstance(date) ? 4 : 2);
        } else {
            effChanged = changed;
        }
        if ((($default & 4) != 0)) {
            effChanged |= 384;
        } else if ((($changed & 384) == 0)) {
            effChanged |= composer.changedInstance(onDateSelected) ? 256 : 128;
        }
        if ((($default & 8) != 0)) {
            effChanged |= 3072;
        } else if ((($changed & 3072) == 0)) {
            effChanged |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        Modifier effModifier = modifier;
        if ((($default & 16) != 0)) {
            effChanged |= 24576;
        } else if ((($changed & 24576) == 0)) {
            effChanged |= composer.changed(modifier) ? 16384 : 8192;
        }

        // 9347 masks the force bit 1 plus the lower bit of each of the four fields (2, 128, 1024,
        // 8192). A result of 9346 means every input reported unchanged and no forced run, and only
        // then, with the composer skipping, is the body skipped.
        if ((effChanged & 9347) != 9346 || !composer.getSkipping()) {

            if ((($default & 16) != 0)) {
                effModifier = Modifier.Companion;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1463977155,
                    effChanged,
                    -1,
                    "at.mobility.ui.dialog.BirthdayPickerDialog (DatePickerHelper.kt:173)"
                );
            }

            // DatePickerState counts in UTC epoch millis, so the day is stamped at UTC midnight.
            // Converting back with the same offset returns the same LocalDate with no zone shift.
            // A null date leaves no initial selection.
            final Long initialEpochMillis = date != null ? date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() : null;
            final SelectableDates selectableDates = new YearMinDateLambda();
            final DatePickerState state = app.compose.bridge.DatePickerKtBridge.rememberDatePickerState(initialEpochMillis, null, null, app.compose.bridge.DatePickerKtBridge.displayModePicker(), selectableDates, composer, 0, 6);

            // Read on every composition, so pickedDate follows the user's current choice and,
            // through the key in the confirm button, the confirm action captures it.
            final Long selectedMillis = state.getSelectedDateMillis();
            final LocalDate pickedDate = selectedMillis != null ? Instant.ofEpochMilli(selectedMillis).atOffset(ZoneOffset.UTC).toLocalDate() : null;

            composer.startReplaceableGroup(-2034267594);

            // 7168 covers the onDismiss field, and 2048 means the new onDismiss was reported
            // changed. That forces a fresh lambda; otherwise the remembered one is reused across
            // recompositions.
            boolean dismissInKey = (effChanged & 7168) == 2048;
            Object dismissInVal = composer.rememberedValue();
            Function0 onDismissAction;

            if (dismissInKey || dismissInVal == Composer.Companion.getEmpty()) {
                dismissInVal = (Function0) () -> invokeDismiss(onDismiss);
                composer.updateRememberedValue(dismissInVal);
            }
            onDismissAction = (Function0) dismissInVal;

            composer.endReplaceableGroup();

            kotlin.jvm.functions.Function2 confirmCallback = ComposableLambdaKt.composableLambda(composer, -1440332943, true,
                new kotlin.jvm.functions.Function2() {
                    public final void c(Composer composer, int changed) {
                        // Skips when the flags show no change and the composer allows skipping;
                        // otherwise the button is emitted.
                        if ((changed & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        }
                        else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1440332943, changed, -1,
                                "at.mobility.ui.dialog.BirthdayPickerDialog.<anonymous> (DatePickerHelper.kt:192)");
                            }

                            composer.startReplaceableGroup(409073140);
                            // Keyed on pickedDate, onDateSelected and onDismiss so the remembered
                            // action uses the current values; an old capture would report an
                            // earlier selection.
                            boolean newKey = composer.changedInstance(pickedDate) | composer.changed(onDateSelected) | composer.changed(onDismiss);
                            Object newVal = composer.rememberedValue();
                            Function0 confirmAction;
                            if (newKey || newVal == Composer.Companion.getEmpty()) {
                                newVal = (Function0) () -> e(pickedDate, onDateSelected, onDismiss);

                                composer.updateRememberedValue(newVal);
                            }
                            confirmAction = (Function0) newVal;
                            composer.endReplaceableGroup();

                            Function3 okButton = DatePickerComposables.INSTANCE.getOkButton();

                            androidx.compose.material3.ButtonKt.TextButton(confirmAction, null, false, null, null, null, null, null, null, okButton, composer, 805306368, 510);

                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        c((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                    // With no selection only onDismiss runs; otherwise onDateSelected receives the
                    // date before the dialog is dismissed.
                    private static final Unit e(LocalDate pickedDate, Function1 onDateSelected, Function0 onDismiss) {
                        LocalDate date = pickedDate;
                        if (date != null) {
                            onDateSelected.invoke(date);
                        }
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }

                }
            );

            kotlin.jvm.functions.Function2 dismissButton = ComposableLambdaKt.composableLambda(composer, 1931466927, true,
                new kotlin.jvm.functions.Function2() {
                    public final void c(Composer composer, int changed) {
                        if ((changed & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        }
                        else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1931466927, changed, -1,
                                    "at.mobility.ui.dialog.BirthdayPickerDialog.<anonymous> (DatePickerHelper.kt:205)");
                            }

                            composer.startReplaceableGroup(409084153);
                            // Rebuilt only when onDismiss changes, since it is the only captured
                            // value.
                            boolean dismissKey = composer.changed(onDismiss);
                            Object dismissVal = composer.rememberedValue();
                            Function0 dismissAction;
                            if (dismissKey || dismissVal == Composer.Companion.getEmpty()) {
                                dismissVal = (Function0) () -> e(onDismiss);
                                composer.updateRememberedValue(dismissVal);
                            }
                            dismissAction = (Function0) dismissVal;
                            composer.endReplaceableGroup();
                            Function3 cancelButton = DatePickerComposables.INSTANCE.getCancelButton();

                            androidx.compose.material3.ButtonKt.TextButton(dismissAction, null, false, null, null, null, null, null, null, cancelButton, composer, 805306368, 510);

                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        c((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }

                    private static final Unit e(Function0 onDismiss) {
                        onDismiss.invoke();
                        return Unit.INSTANCE;
                    }

                }
            );

            // The dialog body is a DatePicker bound to the shared state, whose selection is read
            // back near the top of the function when it recomposes.
            Function3 datePicker = ComposableLambdaKt.composableLambda(composer, -1165047750, true,
                new Function3() {
                    public final void a(ColumnScope $this$DatePickerDialog, Composer composer, int changed) {
                        Intrinsics.checkNotNullParameter($this$DatePickerDialog, "$this$DatePickerDialog");

                        if ((changed & 17) == 16 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1165047750, changed, -1,
                                    "at.mobility.ui.dialog.BirthdayPickerDialog.<anonymous> (DatePickerHelper.kt:214)");
                            }

                            DatePickerKt.DatePicker(state, null, null, null, null, null, false, null, composer, 1572864, 190);

                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object p1, Object p2, Object p3) {
                        a((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                        return Unit.INSTANCE;
                    }

                }
            );

            // Moves the modifier's change bits into the dialog's third-parameter field. The shift
            // by 6 maps 8192 to 128 and 16384 to 256, and the mask 896 drops everything else:
            // onDismiss's 3072 becomes 48 and is masked out.
            final int combined = (effChanged >> 6 & 896) | 100666416;

            app.compose.bridge.DatePickerKtBridge.DatePickerDialog(onDismissAction, confirmCallback, effModifier, dismissButton, null, 0.0F, null, null, datePicker, composer,
                    combined,240);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // On a skipped run nothing is emitted, and the caller's modifier is kept for the
            // restart lambda.
            composer.skipToGroupEnd();
            effModifier = modifier;
        }

        ScopeUpdateScope dialogScope = composer.endRestartGroup();

        // A non-null scope means this group can be recomposed on its own; the lambda calls back
        // with the original arguments and flags.
        if (dialogScope != null) {
            Modifier callModifier = effModifier;
            dialogScope.updateScope((nextComposer, newChanged) -> recomposeBirthdayPicker(date, title, onDateSelected, onDismiss, callModifier, changed, $default, (Composer) nextComposer, (Integer) newChanged));
        }

    }

    /**
     * Target of the remembered outside-dismiss lambda; it calls onDismiss and returns Unit.
     */
    private static Unit invokeDismiss(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Calls birthdayPickerDialog again with the saved arguments and $default, and with the saved
     * $changed after setting force bit 1 and passing it through updateChangedFlags. The current
     * argument is not used.
     */
    private static Unit recomposeBirthdayPicker(
        final LocalDate date,
        final Text title,
        final Function1 onDateSelected,
        final Function0 onDismiss,
        final Modifier modifier,
        final int changed,
        final int $default,
        final Composer it,
        final int current) {

            birthdayPickerDialog(date, title, onDateSelected, onDismiss, modifier, it, RecomposeScopeImplKt.updateChangedFlags(changed | 1), $default);
            return Unit.INSTANCE;
    }

    // Only dates up to now are selectable.
    public static final class YearMinDateLambda implements SelectableDates {
        /**
         * Compares against the wall clock on each call, so the limit moves with time. Today,
         * stamped at its UTC midnight, becomes selectable once that instant has passed.
         */
        @Override
        public final boolean isSelectableDate(long utcMillis) {
            return utcMillis <= System.currentTimeMillis();
        }
    }

    /** birthdayPickerDialog under the name the passenger details screen calls it by. */
    public static final void BirthdayPickerDialog(LocalDate date, Text title, Function1 onDateSelected, Function0 onDismiss, Modifier modifier, Composer $composer, int $changed, int $default) {
        birthdayPickerDialog(date, title, onDateSelected, onDismiss, modifier, $composer, $changed, $default);
    }
}
