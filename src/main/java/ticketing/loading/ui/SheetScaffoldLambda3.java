package ticketing.loading.ui;

import I0.g_2;

import Rg.H_2;

import b1.D_2;

import app.ticketing.ImageExtensionsKt;
import common.Text;
import app.ticketing.TextViewKt;

import app.ui.compose.OfferSummaryCard;
import app.ui.compose.SeparatorKt;
import app.ui.compose.SeparatorStyle;
import app.ui.compose.TertiaryActionKt;

import d0.J_2;
import d0.b_2;
import d0.h_2;
import d0.i_2;
import d0.j_2;

import app.model2.Feature;

import fh.p_2;
import fh.q_2;
import fh.r_2;

import gh.t_2;

import java.util.UUID;

import app.resources2.DrawableIds;

import sh.c_2;

import v0.Q0_2;
import v0.k_2;
import v0.n_2;
import v0.u1_2;
import v0.v_2;

public final class SheetScaffoldLambda3 implements r_2 {

    public static final SheetScaffoldLambda3 INSTANCE = new SheetScaffoldLambda3();

    @Override
    public Object l(Object sheetScope, Object sheetContent, Object composer, Object num) {
        invoke((i_2) sheetScope, (J_2) sheetContent, (k_2) composer, ((Number) num).intValue());
        return H_2.a;
    }

    public final void invoke(i_2 sheetScope, J_2 sheetContent, k_2 composer, int i) {
        t_2.f(sheetScope, "$this$SheetScaffold");
        t_2.f(sheetContent, "it");
        // The mask checks only the change bits of the composer parameter, since the two scope
        // arguments are not read for skipping.
        if ((i & 129) == 128 && composer.v()) {
            composer.B();
            return;
        }
        if (n_2.G()) {
            n_2.S(60083087, i, -1, "at.mobility.ticketing_flow.steps.loading.ComposableSingletons$LoadingPlaceholderScreenKt.lambda-3.<anonymous> (LoadingPlaceholderScreen.kt:62)");
        }
        // Inlined layout node setup for the preview content
        g_2.a_2 modifier = g_2.a_5;
        // Each start group opened here must be closed by a matching end call at the bottom, in
        // reverse order, or the slot table becomes corrupt.
        composer.e(-483455358);
        D_2 measurePolicy = h_2.a(b_2.a.g(), I0.b_2.a.k(), composer, 0);
        composer.e(-1323940314);
        int compositeKeyHash = v0.i_2.a(composer, 0);
        v_2 localMap = composer.F();
        d1.g_2.a_2 uiNode = d1.g_2.n;
        fh.a_2 factory = uiNode.a();
        q_2 materializer = b1.v_2.b(modifier);
        // The node can only be inserted into the expected applier type; anything else fails here.
        if (!(composer.w() instanceof v0.e_2)) {
            v0.i_2.c();
        }
        composer.u();
        // While inserting, a new layout node is created; otherwise the existing node is reused.
        if (composer.n()) {
            composer.t(factory);
        } else {
            composer.H();
        }
        k_2 updater = u1_2.a(composer);
        u1_2.c(updater, measurePolicy, uiNode.c());
        u1_2.c(updater, localMap, uiNode.e());
        p_2 setCompositeKeyHash = uiNode.b();
        // The composite key hash is written only on insert or when it differs, to avoid needless
        // updates.
        if (updater.n() || !t_2.a(updater.f(), compositeKeyHash)) {
            updater.I(compositeKeyHash);
            updater.h(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.g(Q0_2.a(Q0_2.b(composer)), composer, 0);
        composer.e(2058660585);
        j_2 columnScope = j_2.a;
        Text title = TextViewKt.toText("Some title");
        Text price = TextViewKt.toText("45 euro");
        // Two sample features with the same check icon, wrapped as an immutable list for the card.
        c_2 features = sh.a_2.g((Iterable) Sg.r_2.p(new Feature[]{new Feature(TextViewKt.toText("Longer feature"),
                ImageExtensionsKt.imageResource(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null),
                new Feature(TextViewKt.toText("Feature"), ImageExtensionsKt.imageResource(DrawableIds.feature_summary_check, 0, null, 3, null), null, 4, null)}));
        composer.e(-1994812472);
        // The click callback is remembered so the same instance is passed on every recomposition
        // and the card is not invalidated.
        Object remembered = composer.f();
        if (remembered == k_2.a.a()) {
            remembered = (fh.a_2) () -> emptyCallback();
            composer.I(remembered);
        }
        fh.a_2 onClick = (fh.a_2) remembered;
        composer.N();
        OfferSummaryCard.render(title, price, null, features, null, null, false, onClick, null, null, sh.a_2.g((Iterable) Sg.r_2.m()), null, composer,
                Feature.$stable << 9 | 0x36db6180, 0, 2048);
        SeparatorKt.Separator(null, SeparatorStyle.Companion.getDefault(), composer, SeparatorStyle.$stable << 3, 1);
        // Labels and values use random UUID slices of 20 and 8 characters, so the text changes on
        // each recomposition; it only fills space.
        String uuid1 = UUID.randomUUID().toString();
        String label1 = uuid1.substring(0, 20);
        Text labelText1 = TextViewKt.toText(label1);
        String uuid2 = UUID.randomUUID().toString();
        String value1 = uuid2.substring(0, 8);
        TertiaryActionKt.TertiaryAction(labelText1, null, TextViewKt.toText(value1), null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0,
                16378);
        String uuid3 = UUID.randomUUID().toString();
        String label2 = uuid3.substring(0, 20);
        Text labelText2 = TextViewKt.toText(label2);
        String uuid4 = UUID.randomUUID().toString();
        String value2 = uuid4.substring(0, 8);
        TertiaryActionKt.TertiaryAction(labelText2, null, TextViewKt.toText(value2), null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0,
                16378);
        String uuid5 = UUID.randomUUID().toString();
        String label3 = uuid5.substring(0, 20);
        Text labelText3 = TextViewKt.toText(label3);
        String uuid6 = UUID.randomUUID().toString();
        String value3 = uuid6.substring(0, 8);
        TertiaryActionKt.TertiaryAction(labelText3, null, TextViewKt.toText(value3), null, null, null, null, null, null, null, null, null, null, null, composer, 0, 0,
                16378);
        // Closes the groups in reverse order of opening, ending the node before its outer groups.
        composer.N();
        composer.O();
        composer.N();
        composer.N();
        if (n_2.G()) {
            n_2.R();
        }
    }

    private static final H_2 emptyCallback() {
        return H_2.a;
    }
}
