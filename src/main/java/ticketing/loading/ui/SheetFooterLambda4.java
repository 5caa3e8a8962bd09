package ticketing.loading.ui;

import Rg.H_2;

import app.ticketing.DialogState;
import common.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.ActionButtonKt;

import d0.i_2;

import fh.q_2;

import gh.t_2;

import v0.k_2;
import v0.n_2;

public final class SheetFooterLambda4 implements q_2 {

    public static final SheetFooterLambda4 INSTANCE = new SheetFooterLambda4();

    @Override
    public Object g(Object sheetScope, Object composer, Object num) {
        invoke((i_2) sheetScope, (k_2) composer, ((Number) num).intValue());
        return H_2.a;
    }

    public final void invoke(i_2 sheetScope, k_2 composer, int i) {
        t_2.f(sheetScope, "$this$BottomSheetFooter");
        // Skips the footer when the scope argument is unchanged and skipping is allowed.
        if ((i & 17) == 16 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(-1547409587, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-4.<anonymous> (LoadingPlaceholderScreen.kt:54)");
        }
        // Empty label with IN_PROGRESS state shows a loading button instead of text.
        Text text = TextViewKt.toText("");
        DialogState dialogState = DialogState.IN_PROGRESS;
        // The no-op callback is remembered once so the button keeps the same instance across
        // recompositions.
        composer.e(1612689994);
        Object remembered = composer.f();
        if (remembered == k_2.a.a()) {
            remembered = (fh.a_2) () -> emptyCallback();
            composer.I(remembered);
        }
        fh.a_2 onClick = (fh.a_2) remembered;
        composer.N();
        ActionButtonKt.PrimaryButton(text, null, dialogState, false, null, onClick, composer, 200064, 18);
        if (n_2.G()) {
            n_2.R();
        }
    }

    private static final H_2 emptyCallback() {
        return H_2.a;
    }
}
