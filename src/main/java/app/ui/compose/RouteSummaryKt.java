package app.ui.compose;

import D0.c_2;

import E1.j_2;
import E1.l_2;
import E1.w_2;
import E1.y_2;

import I0.b_2;

import Rg.H_2;
import Rg.q_2;

import app.device.util.DateUtilsKt;
import app.device.util.TimeFormats;
import app.model2.RouteInfo;
import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import ui.style.Colors;

import androidx.compose.foundation.layout.f_2;

import b1.v_2;

import com.airbnb.epoxy.K_2;

import fh.a_2;
import fh.p_2;

import gh.t_2;

import java.time.OffsetDateTime;

import v0.E0_2;
import v0.O0_2;
import v0.k0_2;

import x1.h_2;

/**
 * Draws a route as two rows, start and destination, each with an icon, a name and a time, placed
 * by constraint layout. Callers pass a parameter bitmask in i and a defaults bitmask in i2.
 */
public abstract class RouteSummaryKt {
    public static final void RouteSummary(RouteInfo routeInfo, I0.g_2 modifier, v0.k_2 composer, int i, int i2) {
        t_2.f(routeInfo, "routeInfo");
        v0.k_2 composerStartRestartGroup = composer.r(287532620);
        int i3;
        // Bit 1 of i2 means routeInfo was defaulted, so it is marked static (6) and never
        // compared. Otherwise the 4 or 2 bit records whether it changed since the last
        // composition.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerStartRestartGroup.R(routeInfo) : composerStartRestartGroup.l(routeInfo)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 means the caller omitted modifier, and the empty modifier is substituted
        // below.
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.R(modifier) ? 32 : 16;
        }
        // 18 in bits 19 means both parameters are unchanged and bit 1 is clear, so composition is
        // skipped only when the composer also allows it.
        if ((i3 & 19) == 18 && composerStartRestartGroup.v()) {
            composerStartRestartGroup.B();
        } else {
            if (modifierDefault != 0) {
                modifier = I0.g_2.a_5;
            }
            if (v0.n_2.G()) {
                v0.n_2.S(287532620, i3, -1, "at.mobility.ui.compose.RouteSummary (RouteSummary.kt:59)");
            }
            // Fill width first, then append the caller's modifier, so a caller can narrow or pad
            // the row but it starts full width.
            I0.g_2 defaultModifier = f_2.h(I0.g_2.a_5, 0.0F, 1, null).f(modifier);
            composerStartRestartGroup.e(-270267587);
            composerStartRestartGroup.e(-3687241);
            // The measurer, constraint set and flag are remembered once per call site. Recreating
            // them on each recomposition would drop the solved layout.
            Object objectRememberedValue = composerStartRestartGroup.f();
            v0.k_2.a_2 companion = v0.k_2.a;
            if (objectRememberedValue == companion.a()) {
                objectRememberedValue = new w_2();
                composerStartRestartGroup.I(objectRememberedValue);
            }
            composerStartRestartGroup.N();
            final w_2 measurer = (w_2) objectRememberedValue;
            composerStartRestartGroup.e(-3687241);
            Object objectRememberedValue2 = composerStartRestartGroup.f();
            if (objectRememberedValue2 == companion.a()) {
                objectRememberedValue2 = new l_2();
                composerStartRestartGroup.I(objectRememberedValue2);
            }
            composerStartRestartGroup.N();
            final l_2 constraintSet = (l_2) objectRememberedValue2;
            composerStartRestartGroup.e(-3687241);
            Object objectRememberedValue3 = composerStartRestartGroup.f();
            if (objectRememberedValue3 == companion.a()) {
                objectRememberedValue3 = v0.f1_2.j(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.I(objectRememberedValue3);
            }
            composerStartRestartGroup.N();
            // The returned pair holds the measure policy and a callback that must run when helpers
            // change during composition.
            q_2 pairRememberConstraintLayoutContentMeasurePolicy = j_2.f(257, constraintSet, (k0_2) objectRememberedValue3, measurer, composerStartRestartGroup, 4544);
            b1.D_2 measurePolicy = (b1.D_2) pairRememberConstraintLayoutContentMeasurePolicy.a();
            final a_2 onHelpersChanged = (a_2) pairRememberConstraintLayoutContentMeasurePolicy.b();
            // Exposes the measurer to semantics, so layout debug information is available for this
            // node.
            final class SemanticsLambda extends gh.u_2 implements fh.l_2 {
                public SemanticsLambda() {
                    super(1);
                }

                public final void invoke(j1.w_2 semantics) {
                    t_2.f(semantics, "$this$semantics");
                    y_2.a(semantics, measurer);
                }

                @Override
                public Object h(Object obj) {
                    invoke((j1.w_2) obj);
                    return H_2.a;
                }
            }
            final class ContentLambda extends gh.u_2 implements p_2 {
                public ContentLambda() {
                    super(2);
                }

                public final void invoke(v0.k_2 composer2, int i4) {
                    // Skips the whole body when nothing changed and the composer allows skipping.
                    if ((i4 & 11) == 2 && composer2.v()) {
                        composer2.B();
                        return;
                    }
                    // The hash is taken before the children are placed, so the check at the end
                    // can detect helper changes made during this pass.
                    int helpersHash = constraintSet.b();
                    constraintSet.c();
                    l_2 constraintSet2 = constraintSet;
                    composer2.e(-603922785);
                    l_2.b_2 references = constraintSet2.f();
                    E1.f_2 startIconRef = references.a();
                    E1.f_2 destinationIconRef = references.b();
                    E1.f_2 startNameRef = references.c();
                    E1.f_2 destinationNameRef = references.d();
                    E1.f_2 startTimeRef = references.e();
                    E1.f_2 destinationTimeRef = references.f();
                    // Both icons share the same padding (18 start, 8 top, 17 end) and a 15 dp
                    // size, so the two rows line up.
                    UIImage startIcon = ImageExtensionsKt.resourceImage(DrawableIds.input_text_start, 0, null, 3, null);
                    I0.g_2.a_2 modifierCompanion = I0.g_2.a_5;
                    I0.g_2 startIconPadding = androidx.compose.foundation.layout.e_2.m(modifierCompanion, h_2.l(18), h_2.l(8), h_2.l(17), 0.0F, 8, null);
                    I0.g_2 startIconSize = f_2.t(startIconPadding, h_2.l(15));
                    composer2.e(257619836);
                    boolean zChanged = composer2.R(startNameRef);
                    Object objRememberedValue = composer2.f();
                    // Each constraint lambda is rebuilt only when one of its references changes. A
                    // stale lambda would anchor to an old reference.
                    if (zChanged || objRememberedValue == v0.k_2.a.a()) {
                        objRememberedValue = new StartConstraint(startNameRef);
                        composer2.I(objRememberedValue);
                    }
                    fh.l_2 startIconConstraints = (fh.l_2) objRememberedValue;
                    composer2.N();
                    I0.g_2 startIconModifier = constraintSet2.d(startIconSize, startIconRef, startIconConstraints);
                    b1.f_2.a_2 contentScale = b1.f_2.a;
                    ImageComposables.image(startIcon, startIconModifier, null, null, contentScale.b(), 0.0F, null, false, composer2, 24576, 236);
                    UIImage destinationIcon = ImageExtensionsKt.resourceImage(DrawableIds.input_text_destination, 0, null, 3, null);
                    I0.g_2 destinationIconSize = f_2.t(androidx.compose.foundation.layout.e_2.m(modifierCompanion, h_2.l(18), h_2.l(8), h_2.l(17), 0.0F, 8, null), h_2.l(15));
                    composer2.e(257633402);
                    boolean zChanged2 = composer2.R(destinationNameRef);
                    Object objRememberedValue2 = composer2.f();
                    if (zChanged2 || objRememberedValue2 == v0.k_2.a.a()) {
                        objRememberedValue2 = new EndConstraint(destinationNameRef);
                        composer2.I(objRememberedValue2);
                    }
                    fh.l_2 destinationIconConstraints = (fh.l_2) objRememberedValue2;
                    composer2.N();
                    ImageComposables.image(destinationIcon, constraintSet2.d(destinationIconSize, destinationIconRef, destinationIconConstraints), null, null, contentScale.b(), 0.0F, null, false, composer2, 24576, 236);
                    String startName;
                    // A missing start name renders as an empty string, so the row still takes its
                    // place.
                    Text.Content content = new Text.Content((startName = routeInfo.getStartName()) == null ? "" : startName);
                    Colors colors = Colors.instance;
                    long jC = colors.textPrimary();
                    long jSp = x1.w_2.g(16);
                    w1.t_2.a_2 textOverflow = w1.t_2.a;
                    int overflow = textOverflow.b();
                    I0.g_2 namePadding = androidx.compose.foundation.layout.e_2.m(modifierCompanion, 0.0F, h_2.l(5), 0.0F, h_2.l(5), 5, null);
                    b_2.a_2 alignment = b_2.a;
                    // Text wraps its content width and aligns start, so the constraints position
                    // it and fill is not used.
                    I0.g_2 modifier3 = f_2.B(namePadding, alignment.i(), false, 2, null);
                    composer2.e(257651561);
                    boolean zChanged3 = composer2.R(startIconRef) | composer2.R(startTimeRef);
                    Object objRememberedValue3 = composer2.f();
                    if (zChanged3 || objRememberedValue3 == v0.k_2.a.a()) {
                        objRememberedValue3 = new CenterConstraint(startIconRef, startTimeRef);
                        composer2.I(objRememberedValue3);
                    }
                    fh.l_2 startNameConstraints = (fh.l_2) objRememberedValue3;
                    composer2.N();
                    TextKt.redactableTextBody(content, constraintSet2.d(modifier3, startNameRef, startNameConstraints), false, jC, jSp, null, null, null, 0L, null, null, 0L, overflow, false, 0, null, null, null, false, composer2, 27648, 384, 520164);
                    String destinationName;
                    Text.Content content2 = new Text.Content((destinationName = routeInfo.getDestinationName()) == null ? "" : destinationName);
                    long jC2 = colors.textPrimary();
                    long jSp2 = x1.w_2.g(16);
                    int overflow2 = textOverflow.b();
                    I0.g_2 modifier4 = f_2.B(androidx.compose.foundation.layout.e_2.m(modifierCompanion, 0.0F, h_2.l(5), 0.0F, h_2.l(5), 5, null), alignment.i(), false, 2, null);
                    composer2.e(257671368);
                    // The destination name is anchored below the start name, which chains the two
                    // rows vertically.
                    boolean zChanged4 = composer2.R(startNameRef) | composer2.R(destinationIconRef) | composer2.R(destinationTimeRef);
                    Object objRememberedValue4 = composer2.f();
                    if (zChanged4 || objRememberedValue4 == v0.k_2.a.a()) {
                        objRememberedValue4 = new TopConstraint(startNameRef, destinationIconRef, destinationTimeRef);
                        composer2.I(objRememberedValue4);
                    }
                    fh.l_2 destinationNameConstraints = (fh.l_2) objRememberedValue4;
                    composer2.N();
                    TextKt.redactableTextBody(content2, constraintSet2.d(modifier4, destinationNameRef, destinationNameConstraints), false, jC2, jSp2, null, null, null, 0L, null, null, 0L, overflow2, false, 0, null, null, null, false, composer2, 27648, 384, 520164);
                    // An explicit departure text wins. Otherwise the departure time is shown in
                    // local time with the app time formatter, and missing time gives empty text.
                    Text textF = routeInfo.getDepartureText();
                    if (textF == null) {
                        OffsetDateTime departureTime = routeInfo.getDepartureTime();
                        Text departureText;
                        if (departureTime != null) {
                            String formatted = TimeFormats.instance.timeFormatter().format(DateUtilsKt.toTemporal(DateUtilsKt.toLocal(departureTime)));
                            t_2.e(formatted, "format(...)");
                            departureText = TextViewKt.textOf(formatted);
                        } else {
                            departureText = null;
                        }
                        textF = TextViewKt.orEmpty(departureText);
                    }
                    long jS = colors.textSecondary();
                    long jSp3 = x1.w_2.g(12);
                    q1.h_2.a_2 fontFamilies = q1.h_2.b;
                    q1.r_2 fontFamily = fontFamilies.c();
                    q1.p_2.a_2 fontWeights = q1.p_2.v;
                    q1.p_2 fontWeight = fontWeights.d();
                    int overflow3 = textOverflow.b();
                    I0.g_2 modifier5 = f_2.B(androidx.compose.foundation.layout.e_2.m(modifierCompanion, h_2.l(8), h_2.l(5), h_2.l(16), 0.0F, 8, null), alignment.i(), false, 2, null);
                    composer2.e(257704806);
                    boolean zChanged5 = composer2.R(startIconRef);
                    Object objRememberedValue5 = composer2.f();
                    if (zChanged5 || objRememberedValue5 == v0.k_2.a.a()) {
                        objRememberedValue5 = new BottomConstraint(startIconRef);
                        composer2.I(objRememberedValue5);
                    }
                    fh.l_2 startTimeConstraints = (fh.l_2) objRememberedValue5;
                    composer2.N();
                    // Times are single-line (max lines 1), smaller at 12 sp, and use the secondary
                    // colour.
                    TextKt.redactableTextBody(textF, constraintSet2.d(modifier5, startTimeRef, startTimeConstraints), false, jS, jSp3, null, fontWeight, fontFamily, 0L, null, null, 0L, overflow3, false, 1, null, null, null, false, composer2, 1600512, 24960, 503588);
                    Text textB = routeInfo.getArrivalText();
                    if (textB == null) {
                        OffsetDateTime arrivalTime = routeInfo.getArrivalTime();
                        Text arrivalText;
                        if (arrivalTime != null) {
                            String formatted = TimeFormats.instance.timeFormatter().format(DateUtilsKt.toTemporal(DateUtilsKt.toLocal(arrivalTime)));
                            t_2.e(formatted, "format(...)");
                            arrivalText = TextViewKt.textOf(formatted);
                        } else {
                            arrivalText = null;
                        }
                        textB = TextViewKt.orEmpty(arrivalText);
                    }
                    long jS2 = colors.textSecondary();
                    long jSp4 = x1.w_2.g(12);
                    q1.r_2 fontFamily2 = fontFamilies.c();
                    q1.p_2 fontWeight2 = fontWeights.d();
                    int overflow4 = textOverflow.b();
                    I0.g_2 modifier6 = f_2.B(androidx.compose.foundation.layout.e_2.m(modifierCompanion, h_2.l(8), h_2.l(5), h_2.l(16), 0.0F, 8, null), alignment.i(), false, 2, null);
                    composer2.e(257737986);
                    boolean zChanged6 = composer2.R(destinationIconRef);
                    Object objRememberedValue6 = composer2.f();
                    if (zChanged6 || objRememberedValue6 == v0.k_2.a.a()) {
                        objRememberedValue6 = new BottomEndConstraint(destinationIconRef);
                        composer2.I(objRememberedValue6);
                    }
                    fh.l_2 function1 = (fh.l_2) objRememberedValue6;
                    composer2.N();
                    TextKt.redactableTextBody(textB, constraintSet2.d(modifier6, destinationTimeRef, function1), false, jS2, jSp4, null, fontWeight2, fontFamily2, 0L, null, null, 0L, overflow4, false, 1, null, null, null, false, composer2, 1600512, 24960, 503588);
                    composer2.N();
                    // Helpers changed during composition: notify the layout
                    if (constraintSet.b() != helpersHash) {
                        onHelpersChanged.d();
                    }
                }

                @Override
                public Object r(Object obj, Object obj2) {
                    invoke((v0.k_2) obj, ((Number) obj2).intValue());
                    return H_2.a;
                }
            }
            v_2.a(j1.n_2.d(defaultModifier, false, new SemanticsLambda(), 1, null), c_2.b(composerStartRestartGroup, -819894182, true, new ContentLambda()), measurePolicy, composerStartRestartGroup, 48, 0);
            composerStartRestartGroup.N();
            if (v0.n_2.G()) {
                v0.n_2.R();
            }
        }
        O0_2 recomposeScopeEndRestartGroup = composerStartRestartGroup.y();
        if (recomposeScopeEndRestartGroup != null) {
            I0.g_2 finalModifier = modifier;
            // The restart lambda captures the resolved modifier, so a default substituted above is
            // replayed unchanged.
            recomposeScopeEndRestartGroup.a((restartComposer, changed) -> restartRouteSummary(routeInfo, finalModifier, i, i2, (v0.k_2) restartComposer, (Integer) changed));
        }
    }

    public static final H_2 restartRouteSummary(RouteInfo routeInfo, I0.g_2 modifier, int i, int i2, v0.k_2 composer, int changed) {
        // Sets bit 1 so the restarted call is treated as forced, with the same defaults mask.
        RouteSummary(routeInfo, modifier, composer, E0_2.a(i | 1), i2);
        return H_2.a;
    }

    /**
     * Registers an Epoxy model with the given id that renders the summary inside the app theme.
     * The z flag turns redaction on or off. The model keys on routeInfo alone.
     */
    public static final void addRouteSummary(K_2 modelCollector, String id, RouteInfo routeInfo, boolean z) {
        t_2.f(modelCollector, "<this>");
        t_2.f(id, "id");
        t_2.f(routeInfo, "routeInfo");
        InteropBridge.addComposableModel(modelCollector, id, new Object[]{routeInfo}, null, c_2.c(665331075, true, new p_2() {
            public final void invoke(v0.k_2 composer, int i) {
                if ((i & 3) == 2 && composer.v()) {
                    composer.B();
                    return;
                }
                if (v0.n_2.G()) {
                    v0.n_2.S(665331075, i, -1, "at.mobility.ui.compose.routeSummary.<anonymous> (RouteSummary.kt:45)");
                }
                AppThemeKt.AppTheme(c_2.b(composer, -1738030388, true, new RouteOuterContent(z, routeInfo)), composer, 6);
                if (v0.n_2.G()) {
                    v0.n_2.R();
                }
            }

            @Override
            public Object r(Object obj, Object obj2) {
                invoke((v0.k_2) obj, ((Number) obj2).intValue());
                return H_2.a;
            }
        }), 4, null);
    }

    /**
     * Bit 4 of i means z was omitted, which defaults it to false.
     */
    public static void addRouteSummaryDefaults(K_2 modelCollector, String str, RouteInfo routeInfo, boolean z, int i, Object obj) {
        addRouteSummary(modelCollector, str, routeInfo, (i & 4) != 0 ? false : z);
    }
}
