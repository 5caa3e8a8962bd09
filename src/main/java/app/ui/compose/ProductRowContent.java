/*
 * Composes the product row's four children inside a shared ConstraintLayoutScope: title text,
 * subtitle text, logo image and price text. For each child it builds a constraint block, remembers
 * it keyed on the references that block links to, and attaches it with constrainAs. The Function0
 * stored as onClick is invoked at the end only when the value read from the scope's b() differs
 * from the value read at the start.
 */
package app.ui.compose;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.ui.Modifier;

import app.ticketing.Text;
import app.ticketing.TextViewKt;
import at.mobility.resources.util.UIImage;

import kotlin.Unit;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

public final class ProductRowContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope constraintSet;
    public final int flags;
    public final UIImage logo;
    /**
     * Despite its name, ProductCard fills this with the Function0 from its ConstraintLayout pair,
     * not with the card's click callback.
     */
    public final Function0 onClick;
    public final Text price;
    public final Text title;
    public final Text subtitle;

    public ProductRowContent(ConstraintLayoutScope constraintSet, int i, Function0 clickAction, Text text, Text text2, UIImage uIImage, Text text3) {
        super(2);
        this.constraintSet = constraintSet;
        this.onClick = clickAction;
        this.title = text;
        this.subtitle = text2;
        this.logo = uIImage;
        this.price = text3;
        this.flags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        drawContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void drawContent(Composer composer, int i) {
        // (i & 11) == 2 allows a skip: i = 2 skips if the composer is skipping, while i = 3 or i =
        // 10 runs the body.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ConstraintLayoutScope set = this.constraintSet;
        // This is read before any child is added so it can be compared with the value read after
        // all four are constrained.
        int helpersHashCode = set.b();
        set.c();
        composer.startReplaceableGroup(-809420525);
        // Judging by how they are used below, A is the title, B the subtitle, C the price and D
        // the logo.
        ConstraintLayoutScope.b_2 refs = set.createRefs();
        final ConstrainedLayoutReference constraintRefA = refs.a();
        final ConstrainedLayoutReference constraintRefB = refs.b();
        final ConstrainedLayoutReference constraintRefC = refs.c();
        final ConstrainedLayoutReference constraintRefD = refs.d();
        TextStyle.a_2 textStyleCompanion = TextStyle.Companion;
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifierM = PaddingKt.m(companion, DpKt.getDp(10), DpKt.getDp(8), 0.0f, DpKt.getDp(8), 4, null);
        TextStyle defaultLine1BoldNoEnd = TextStylesKt.getEmphasisStyle(textStyleCompanion);
        composer.startReplaceableGroup(-441744306);
        // The two checks are joined with | rather than || so that changed() runs for both keys
        // every time, keeping the composer's recorded slots in step.
        boolean zR = composer.changed(constraintRefB) | composer.changed(constraintRefC);
        Object objF = composer.rememberedValue();
        if (zR || objF == Composer.Companion.getEmpty()) {
            // A new block is created only when a key reference changed or the slot is empty;
            // otherwise constrainAs receives the same remembered object.
            objF = new TitleConstraints(constraintRefB, constraintRefC);
            composer.updateRememberedValue(objF);
        }
        composer.endReplaceableGroup();
        // The title's block links its bottom to B's top and its end to C's start, which places the
        // title above the subtitle and before the price.
        TextKt.AppText(this.title, this.constraintSet.constrainAs(modifierM, constraintRefA, (Function1) objF), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, defaultLine1BoldNoEnd, false, composer, 0, 0, 393212);
        Text text = this.subtitle;
        // A null subtitle becomes a Text from TextViewKt.textOf, so reference B is still placed
        // and the title and logo keep their anchor.
        Text textJ = text == null ? TextViewKt.textOf("") : text;
        int iB = TextAlign.Companion.b();
        TextStyle defaultLine1 = TextStylesKt.getBodyStyle(textStyleCompanion);
        Modifier modifierK = PaddingKt.k(companion, DpKt.getDp(10), 0.0f, 2, null);
        composer.startReplaceableGroup(-441724885);
        boolean zR2 = composer.changed(constraintRefA) | composer.changed(constraintRefD);
        Object objF2 = composer.rememberedValue();
        if (zR2 || objF2 == Composer.Companion.getEmpty()) {
            // The subtitle is held between A's bottom and D's top and spans the parent's width.
            objF2 = new PriceConstraints(constraintRefA, constraintRefD);
            composer.updateRememberedValue(objF2);
        }
        composer.endReplaceableGroup();
        TextKt.AppText(textJ, this.constraintSet.constrainAs(modifierK, constraintRefB, (Function1) objF2), false, 0L, 0L, null, null, null, 0L, null, null, 0L, iB, false, 0, null, null, defaultLine1, false, composer, 0, 384, 389116);
        UIImage logo = this.logo;
        // 16 + 15 gives the 31 dp passed to SizeKt.i.
        Modifier modifierI = SizeKt.i(PaddingKt.m(companion, 0.0f, DpKt.getDp(8), 0.0f, 0.0f, 13, null), DpKt.getDp(DpKt.getDp(16) + DpKt.getDp(15)));
        float fL = DpKt.getDp(10);
        float fL2 = DpKt.getDp(8);
        Modifier modifierM2 = PaddingKt.m(modifierI, fL, DpKt.getDp(8), 0.0f, fL2, 4, null);
        composer.startReplaceableGroup(-441705243);
        // The logo's block links only to B, so B is its only key.
        boolean zR3 = composer.changed(constraintRefB);
        Object objF3 = composer.rememberedValue();
        if (zR3 || objF3 == Composer.Companion.getEmpty()) {
            objF3 = new LogoConstraints(constraintRefB);
            composer.updateRememberedValue(objF3);
        }
        composer.endReplaceableGroup();
        Modifier modifierD = this.constraintSet.constrainAs(modifierM2, constraintRefD, (Function1) objF3);
        ImageComposables.Image(logo, modifierD, null, null, null, 0.0f, null, false, composer, 0, 252);
        TextStyle defaultSemiBoldLine1 = TextStylesKt.getEmphasisStyle(textStyleCompanion);
        long jSecondary = Colors.instance.getSecondary();
        Modifier modifierJ = PaddingKt.j(companion, DpKt.getDp(10), DpKt.getDp(8));
        composer.startReplaceableGroup(-441689948);
        Object objF4 = composer.rememberedValue();
        // No key is checked because EndConstraints.instance is one shared object holding no
        // reference, so it is stored once and reused.
        if (objF4 == Composer.Companion.getEmpty()) {
            objF4 = EndConstraints.instance;
            composer.updateRememberedValue(objF4);
        }
        composer.endReplaceableGroup();
        Modifier modifierD2 = this.constraintSet.constrainAs(modifierJ, constraintRefC, (Function1) objF4);
        // The price gets Colors.instance.getSecondary() in the position where the title and
        // subtitle calls pass 0L.
        TextKt.AppText(this.price, modifierD2, false, jSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, defaultSemiBoldLine1, false, composer, 3072, 0, 393204);
        composer.endReplaceableGroup();
        // Helpers added during this composition require a new measurement pass.
        if (this.constraintSet.b() != helpersHashCode) {
            this.onClick.invoke();
        }
    }
}
