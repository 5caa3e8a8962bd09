package app.datepicker;

import app.ticketing.Text;
import Rg.H_2;
import d0.i_2;
import D0.c_2;
import fh.a_2;
import fh.l_2;
import fh.q_2;
import gh.t_2;
import I0.g_2;
import t0.K0_2;
import t0.P_2;
import t0.T_2;
import t0.U_2;
import t0.Y_2;
import v0.E0_2;
import v0.O0_2;
import v0.k_2;
import v0.n_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

public abstract class BirthdayPickerDialogKt {


    /**
     * Birthday date dialog; the selected date is reported in UTC and only dates up to now can be
     * picked.
     */
    public static final void birthdayPickerDialog(
        final LocalDate date,
        final Text title,
        final l_2 onDateSelected,
        final a_2 onDismiss,
        final g_2 modifier,
        k_2 $composer,
        final int $changed,
        final int $default
    ) {
        int changed = $changed;
        t_2.f(title, "title");
        t_2.f(onDateSelected, "onDateSelected");
        t_2.f(onDismiss, "onDismiss");
        k_2 composer = $composer.r(1463977155);

        int effChanged;
        if ((($default & 1) != 0)) {
            // A defaulted date is treated as unchanged (6); otherwise 4 means changed and 2 means
            // unchanged.
            effChanged = changed | 6;
        } else if ((($changed & 6) == 0)) {
            effChanged = changed | (composer.l(date) ? 4 : 2);
        } else {
            effChanged = changed;
        }
        if ((($default & 4) != 0)) {
            // Each parameter has its own bit group; absent defaults are marked as stable.
            effChanged |= 384;
        } else if ((($changed & 384) == 0)) {
            effChanged |= composer.l(onDateSelected) ? 256 : 128;
        }
        if ((($default & 8) != 0)) {
            effChanged |= 3072;
        } else if ((($changed & 3072) == 0)) {
            effChanged |= composer.l(onDismiss) ? 2048 : 1024;
        }
        g_2 effModifier = modifier;
        if ((($default & 16) != 0)) {
            effChanged |= 24576;
        } else if ((($changed & 24576) == 0)) {
            effChanged |= composer.R(modifier) ? 16384 : 8192;
        }

        // Skips the whole body only when no tracked parameter changed and the composer permits
        // skipping.
        if ((effChanged & 9347) != 9346 || !composer.v()) {

            if ((($default & 16) != 0)) {
                // Default modifier used when the caller did not pass one.
                effModifier = g_2.a_5;
            }

            if (n_2.G()) {
                n_2.S(
                    1463977155,
                    effChanged,
                    -1,
                    "at.mobility.ui.dialog.BirthdayPickerDialog (DatePickerHelper.kt:173)"
                );
            }

            // Midnight UTC is used so conversion back to a date gives the same day in any zone.
            final Long initialEpochMillis = date != null ? date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() : null;
            final K0_2 selectableDates = new YearMinDateLambda();
            final U_2 state = T_2.K(initialEpochMillis, null, null, Y_2.b.a(), selectableDates, composer, 0, 6);

            final Long selectedMillis = state.f();
            // Conversion back uses UTC too; null while no date is selected.
            final LocalDate pickedDate = selectedMillis != null ? Instant.ofEpochMilli(selectedMillis).atOffset(ZoneOffset.UTC).toLocalDate() : null;

            composer.e(-2034267594);

            // The remembered dismiss callback is rebuilt only when onDismiss changed.
            boolean dismissInKey = (effChanged & 7168) == 2048;
            Object dismissInVal = composer.f();
            a_2 onDismissAction;

            if (dismissInKey || dismissInVal == k_2.a.a()) {
                dismissInVal = (a_2) () -> invokeDismiss(onDismiss);
                composer.I(dismissInVal);
            }
            onDismissAction = (a_2) dismissInVal;

            composer.N();

            fh.p_2 confirmCallback = c_2.b(composer, -1440332943, true,
                new fh.p_2() {
                    public final void c(k_2 composer, int changed) {
                        if ((changed & 3) == 2 && composer.v()) {
                            composer.B();
                        }
                        else {
                            if (n_2.G()) {
                                n_2.S(-1440332943, changed, -1,
                                "at.mobility.ui.dialog.BirthdayPickerDialog.<anonymous> (DatePickerHelper.kt:192)");
                            }

                            composer.e(409073140);
                            // Rebuilt when the picked date or either callback changes, so confirm
                            // never uses a stale date.
                            boolean newKey = composer.l(pickedDate) | composer.R(onDateSelected) | composer.R(onDismiss);
                            Object newVal = composer.f();
                            a_2 confirmAction;
                            if (newKey || newVal == k_2.a.a()) {
                                newVal = (a_2) () -> e(pickedDate, onDateSelected, onDismiss);

                                composer.I(newVal);
                            }
                            confirmAction = (a_2) newVal;
                            composer.N();

                            q_2 okButton = DatePickerComposables.INSTANCE.getOkButton();

                            t0.p_2.c(confirmAction, null, false, null, null, null, null, null, null, okButton, composer, 805306368, 510);

                            if (n_2.G()) {
                                n_2.R();
                            }
                        }
                    }

                    @Override
                    public Object r(Object composer, Object changed) {
                        c((k_2) composer, ((Number) changed).intValue());
                        return H_2.a;
                    }
                    private static final H_2 e(LocalDate pickedDate, l_2 onDateSelected, a_2 onDismiss) {
                        LocalDate date = pickedDate;
                        // With no date chosen, confirm only dismisses.
                        if (date != null) {
                            onDateSelected.h(date);
                        }
                        onDismiss.d();
                        return H_2.a;
                    }

                }
            );

            fh.p_2 dismissButton = c_2.b(composer, 1931466927, true,
                new fh.p_2() {
                    public final void c(k_2 composer, int changed) {
                        if ((changed & 3) == 2 && composer.v()) {
                            composer.B();
                        }
                        else {
                            if (n_2.G()) {
                                n_2.S(1931466927, changed, -1,
                                    "at.mobility.ui.dialog.BirthdayPickerDialog.<anonymous> (DatePickerHelper.kt:205)");
                            }

                            composer.e(409084153);
                            boolean dismissKey = composer.R(onDismiss);
                            Object dismissVal = composer.f();
                            a_2 dismissAction;
                            if (dismissKey || dismissVal == k_2.a.a()) {
                                dismissVal = (a_2) () -> e(onDismiss);
                                composer.I(dismissVal);
                            }
                            dismissAction = (a_2) dismissVal;
                            composer.N();
                            q_2 cancelButton = DatePickerComposables.INSTANCE.getCancelButton();

                            t0.p_2.c(dismissAction, null, false, null, null, null, null, null, null, cancelButton, composer, 805306368, 510);

                            if (n_2.G()) {
                                n_2.R();
                            }
                        }
                    }

                    @Override
                    public Object r(Object composer, Object changed) {
                        c((k_2) composer, ((Number) changed).intValue());
                        return H_2.a;
                    }

                    private static final H_2 e(a_2 onDismiss) {
                        onDismiss.d();
                        return H_2.a;
                    }

                }
            );

            q_2 datePicker = c_2.b(composer, -1165047750, true,
                new q_2() {
                    public final void a(i_2 $this$DatePickerDialog, k_2 composer, int changed) {
                        t_2.f($this$DatePickerDialog, "$this$DatePickerDialog");

                        if ((changed & 17) == 16 && composer.v()) {
                            composer.B();
                        } else {
                            if (n_2.G()) {
                                n_2.S(-1165047750, changed, -1,
                                    "at.mobility.ui.dialog.BirthdayPickerDialog.<anonymous> (DatePickerHelper.kt:214)");
                            }

                            T_2.b(state, null, null, null, null, false, null, composer, 196608, 94);

                            if (n_2.G()) {
                                n_2.R();
                            }
                        }
                    }

                    @Override
                    public Object g(Object p1, Object p2, Object p3) {
                        a((i_2) p1, (k_2) p2, ((Number) p3).intValue());
                        return H_2.a;
                    }

                }
            );

            // Moves the modifier bits to the dialog's modifier slot and adds fixed flags for the
            // other arguments.
            final int combined = (effChanged >> 6 & 896) | 100666416;

            P_2.a(onDismissAction, confirmCallback, effModifier, dismissButton, null, 0.0F, null, null, datePicker, composer,
                    combined,240);

            if (n_2.G()) {
                n_2.R();
            }

        } else {
            composer.B();
            // When skipped, the caller's modifier is passed on for the next recomposition.
            effModifier = modifier;
        }

        O0_2 dialogScope = composer.y();

        if (dialogScope != null) {
            g_2 callModifier = effModifier;
            // Registers a restart so the dialog recomposes with the same arguments when
            // invalidated.
            dialogScope.a((nextComposer, newChanged) -> recomposeBirthdayPicker(date, title, onDateSelected, onDismiss, callModifier, changed, $default, (k_2) nextComposer, (Integer) newChanged));
        }

    }

    private static H_2 invokeDismiss(a_2 onDismiss) {
        onDismiss.d();
        return H_2.a;
    }

    private static H_2 recomposeBirthdayPicker(
        final LocalDate date,
        final Text title,
        final l_2 onDateSelected,
        final a_2 onDismiss,
        final g_2 modifier,
        final int changed,
        final int $default,
        final k_2 it,
        final int current) {

            // Bit 1 forces recomposition on restart.
            birthdayPickerDialog(date, title, onDateSelected, onDismiss, modifier, it, E0_2.a(changed | 1), $default);
            return H_2.a;
    }

    // Only dates up to now are selectable.
    public static final class YearMinDateLambda implements K0_2 {
        @Override
        public final boolean a(long utcMillis) {
            // The limit is the current time, so dates later today are excluded once their UTC
            // midnight passes now.
            return utcMillis <= System.currentTimeMillis();
        }
    }
}
