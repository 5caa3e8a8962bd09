package app.ui.compose;

import E1.ConstrainedLayoutReference;
import E1.ConstraintLayoutScope;

import I0.Modifier;

import K7.Text;
import K7.TextViewKt;
import K7.UIImage;

import Rg.Unit;

import Ua.Colors;
import Ua.TextStylesKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import fh.Function0;
import fh.Function1;
import fh.Function2;

import gh.Lambda;

import l1.TextStyle;

import v0.Composer;

import w1.TextAlign;

import x1.Dp;

/**
 * Draws the four card parts inside the constraint scope; the stored Function0 requests
 * remeasurement, not a click.
 */
public final class ProductRowContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope constraintSet;
    public final int flags;
    public final UIImage logo;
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
    public Object r(Object obj, Object obj2) {
        drawContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void drawContent(Composer composer, int i) {
        // Mask 11 with value 2 means no parameter changed, so the content is skipped when allowed.
        if ((i & 11) == 2 && composer.v()) {
            composer.B();
            return;
        }
        ConstraintLayoutScope set = this.constraintSet;
        // The helper hash is taken before reset so any helper change during this pass can be
        // detected at the end.
        int helpersHashCode = set.b();
        set.c();
        composer.e(-809420525);
        // References are created in order a, b, c, d: title, subtitle, price, logo in the
        // constraint lambdas below.
        ConstraintLayoutScope.b_2 refs = set.f();
        final ConstrainedLayoutReference constraintRefA = refs.a();
        final ConstrainedLayoutReference constraintRefB = refs.b();
        final ConstrainedLayoutReference constraintRefC = refs.c();
        final ConstrainedLayoutReference constraintRefD = refs.d();
        TextStyle.a_2 textStyleCompanion = TextStyle.d;
        Modifier.a_2 companion = Modifier.a_5;
        Modifier modifierM = PaddingKt.m(companion, Dp.l(10), Dp.l(8), 0.0f, Dp.l(8), 4, null);
        TextStyle defaultLine1BoldNoEnd = TextStylesKt.getEmphasisStyle(textStyleCompanion);
        composer.e(-441744306);
        // Constraint lambdas are rebuilt only when a referenced handle changes, so the layout is
        // not told of new constraints on every recomposition.
        boolean zR = composer.R(constraintRefB) | composer.R(constraintRefC);
        Object objF = composer.f();
        if (zR || objF == Composer.a.a()) {
            objF = new TitleConstraints(constraintRefB, constraintRefC);
            composer.I(objF);
        }
        composer.N();
        TextKt.AppText(this.title, this.constraintSet.d(modifierM, constraintRefA, (Function1) objF), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, defaultLine1BoldNoEnd, false, composer, 0, 0, 393212);
        Text text = this.subtitle;
        // A null subtitle becomes empty text, so the element still exists and the price and logo
        // constraints that anchor to it stay valid.
        Text textJ = text == null ? TextViewKt.textOf("") : text;
        int iB = TextAlign.a.b();
        TextStyle defaultLine1 = TextStylesKt.getBodyStyle(textStyleCompanion);
        Modifier modifierK = PaddingKt.k(companion, Dp.l(10), 0.0f, 2, null);
        composer.e(-441724885);
        boolean zR2 = composer.R(constraintRefA) | composer.R(constraintRefD);
        Object objF2 = composer.f();
        if (zR2 || objF2 == Composer.a.a()) {
            objF2 = new PriceConstraints(constraintRefA, constraintRefD);
            composer.I(objF2);
        }
        composer.N();
        TextKt.AppText(textJ, this.constraintSet.d(modifierK, constraintRefB, (Function1) objF2), false, 0L, 0L, null, null, null, 0L, null, null, 0L, iB, false, 0, null, null, defaultLine1, false, composer, 0, 384, 389116);
        UIImage logo = this.logo;
        // Logo height is 31 dp, from 16 + 15, before the extra padding is applied.
        Modifier modifierI = SizeKt.i(PaddingKt.m(companion, 0.0f, Dp.l(8), 0.0f, 0.0f, 13, null), Dp.l(Dp.l(16) + Dp.l(15)));
        float fL = Dp.l(10);
        float fL2 = Dp.l(8);
        Modifier modifierM2 = PaddingKt.m(modifierI, fL, Dp.l(8), 0.0f, fL2, 4, null);
        composer.e(-441705243);
        boolean zR3 = composer.R(constraintRefB);
        Object objF3 = composer.f();
        if (zR3 || objF3 == Composer.a.a()) {
            objF3 = new LogoConstraints(constraintRefB);
            composer.I(objF3);
        }
        composer.N();
        Modifier modifierD = this.constraintSet.d(modifierM2, constraintRefD, (Function1) objF3);
        ImageComposables.Image(logo, modifierD, null, null, null, 0.0f, null, false, composer, 0, 252);
        TextStyle defaultSemiBoldLine1 = TextStylesKt.getEmphasisStyle(textStyleCompanion);
        long jSecondary = Colors.instance.getSecondary();
        Modifier modifierJ = PaddingKt.j(companion, Dp.l(10), Dp.l(8));
        composer.e(-441689948);
        Object objF4 = composer.f();
        // EndConstraints captures nothing, so it is remembered once with no key.
        if (objF4 == Composer.a.a()) {
            objF4 = EndConstraints.instance;
            composer.I(objF4);
        }
        composer.N();
        Modifier modifierD2 = this.constraintSet.d(modifierJ, constraintRefC, (Function1) objF4);
        TextKt.AppText(this.price, modifierD2, false, jSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, defaultSemiBoldLine1, false, composer, 3072, 0, 393204);
        composer.N();
        // Helpers added during this composition require a new measurement pass.
        if (this.constraintSet.b() != helpersHashCode) {
            this.onClick.d();
        }
    }
}
