/*
 * Builds a route summary card with Compose ConstraintLayout and exposes it to an Epoxy list.
 * addRouteSummary registers a model whose content runs AppTheme, then RouteOuterContent, then
 * RouteInnerContent, which calls RouteSummary. RouteSummary remembers a Measurer, a
 * ConstraintLayoutScope and a boolean state across recompositions, gets a measure policy from
 * them, and gives MultiMeasureLayout a content lambda. That lambda declares six children: two
 * icons in a left column, the from and to names in the middle, and two times at the right end.
 * Each child is placed by one of this package's constraint classes.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.Pair;

import app.device.util.DateUtilsKt;
import app.device.util.TimeFormats;
import app.model2.RouteInfo;
import app.resources2.DrawableIds;
import app.ticketing.ImageExtensionsKt;
import app.ticketing.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import ui.style.Colors;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.LayoutKt;

import com.airbnb.epoxy.ModelCollector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;

import app.compose.bridge.SizeKtBridge;
import app.compose.bridge.SnapshotStateKtBridge;
import app.compose.bridge.UtilComposeKtBridge;

public abstract class RouteSummaryKt {
    /**
     * Composable entry point. i carries the caller's changed flags and i2 the default mask. Value
     * 2 in i2 means modifier was omitted. routeInfo must be non-null; the check throws before any
     * group is opened.
     */
    public static final void RouteSummary(RouteInfo routeInfo, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(routeInfo, "routeInfo");
        // Every path below, including the skip branch, reaches endRestartGroup, so this group
        // always closes.
        androidx.compose.runtime.Composer composerStartRestartGroup = composer.startRestartGroup(287532620);
        int i3;
        if ((i2 & 1) != 0) {
            // When value 1 of i2 is set, 6 is added for routeInfo and no comparison is made.
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            // If the caller has not reported routeInfo's state, the composer compares it with the
            // stored value. Value 8 in i selects instance comparison. A change adds 4 to i3; no
            // change adds 2.
            i3 = (((i & 8) == 0 ? composerStartRestartGroup.changed(routeInfo) : composerStartRestartGroup.changedInstance(routeInfo)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier adds 48. Otherwise changed(modifier) adds 32 when the modifier
            // changed or 16 when it did not.
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(modifier) ? 32 : 16;
        }
        // The body is skipped only when both arguments are unchanged and value 1 is clear. Example
        // with i=0, i2=2 and an unchanged route: i3 = 2 | 48 = 50, and 50 & 19 = 18, so the body
        // is skipped if the composer allows it. With a changed route, i3 = 52 and 52 & 19 = 16, so
        // the body recomposes.
        if ((i3 & 19) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // The default is filled in only here, after the flags are settled, so the skip test
            // saw the null.
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(287532620, i3, -1, "at.mobility.ui.compose.RouteSummary (RouteSummary.kt:59)");
            }
            // The caller's modifier is appended after fillMaxWidth in the chain, so the card spans
            // the width before any caller modifier applies.
            androidx.compose.ui.Modifier defaultModifier = SizeKtBridge.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null).then(modifier);
            composerStartRestartGroup.startReplaceableGroup(-270267587);
            composerStartRestartGroup.startReplaceableGroup(-3687241);
            Object objectRememberedValue = composerStartRestartGroup.rememberedValue();
            androidx.compose.runtime.Composer.Companion companion = androidx.compose.runtime.Composer.Companion;
            // The Measurer is created only on the first composition, using the density current at
            // that moment. A later density change does not replace it.
            if (objectRememberedValue == companion.getEmpty()) {
                objectRememberedValue = new Measurer((androidx.compose.ui.unit.Density) composerStartRestartGroup.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
                composerStartRestartGroup.updateRememberedValue(objectRememberedValue);
            }
            composerStartRestartGroup.endReplaceableGroup();
            final Measurer measurer = (Measurer) objectRememberedValue;
            composerStartRestartGroup.startReplaceableGroup(-3687241);
            Object objectRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objectRememberedValue2 == companion.getEmpty()) {
                // The same scope instance is reused across recompositions. ContentLambda resets it
                // on every pass instead of making a new one.
                objectRememberedValue2 = new ConstraintLayoutScope();
                composerStartRestartGroup.updateRememberedValue(objectRememberedValue2);
            }
            composerStartRestartGroup.endReplaceableGroup();
            final ConstraintLayoutScope constraintSet = (ConstraintLayoutScope) objectRememberedValue2;
            composerStartRestartGroup.startReplaceableGroup(-3687241);
            Object objectRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (objectRememberedValue3 == companion.getEmpty()) {
                // Remembered state that starts at false and goes to the measure policy along with
                // the scope and the measurer.
                objectRememberedValue3 = SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                composerStartRestartGroup.updateRememberedValue(objectRememberedValue3);
            }
            composerStartRestartGroup.endReplaceableGroup();
            // Returns the measure policy for MultiMeasureLayout and a callback to run when
            // constraint helpers change. Both are built from the same remembered scope, state and
            // measurer.
            Pair pairRememberConstraintLayoutContentMeasurePolicy = app.compose.bridge.ConstraintLayoutKtBridge.rememberConstraintLayoutMeasurePolicy(257, constraintSet, (MutableState) objectRememberedValue3, measurer, composerStartRestartGroup, 4544);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = (androidx.compose.ui.layout.MeasurePolicy) pairRememberConstraintLayoutContentMeasurePolicy.component1();
            final Function0 onHelpersChanged = (Function0) pairRememberConstraintLayoutContentMeasurePolicy.component2();
            // Sets the remembered measurer as the layout's design-info provider in semantics,
            // where tooling can read it.
            final class SemanticsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                public SemanticsLambda() {
                    super(1);
                }

                public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj);
                    return Unit.INSTANCE;
                }
            }
            // Layout content. It captures measurer, constraintSet, onHelpersChanged and routeInfo,
            // which is why all four are final or effectively final locals.
            final class ContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
                public ContentLambda() {
                    super(2);
                }

                public final void invoke(androidx.compose.runtime.Composer composer2, int i4) {
                    // Skips when the flags report no change and skipping is allowed. The children
                    // and their constraints then stay as they were.
                    if ((i4 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    // The hash is read before reset. After the children are declared again, it
                    // shows whether the helper set changed during this pass.
                    int helpersHash = constraintSet.getHelpersHashCode();
                    // Reset clears the previous pass's declarations so the six references below
                    // start fresh on the reused scope.
                    constraintSet.reset();
                    ConstraintLayoutScope constraintSet2 = constraintSet;
                    composer2.startReplaceableGroup(-603922785);
                    // createRefs yields six references, taken out in order. Swapping two
                    // components would swap which child each reference places.
                    ConstraintLayoutScope.ConstrainedLayoutReferences references = constraintSet2.createRefs();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference startIconRef = references.component1();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference destinationIconRef = references.component2();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference startNameRef = references.component3();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference destinationNameRef = references.component4();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference startTimeRef = references.component5();
                    androidx.constraintlayout.compose.ConstrainedLayoutReference destinationTimeRef = references.component6();
                    // Bundled start drawable for the from row. The destination row uses a second
                    // drawable from the same ids.
                    UIImage startIcon = ImageExtensionsKt.resourceImage(DrawableIds.input_text_start, 0, null, 3, null);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // Padding is 18dp start, 8dp top and 17dp end, with the bottom left at its
                    // default. The icon itself is 15dp square.
                    androidx.compose.ui.Modifier startIconPadding = app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, DpKt.getDp(18), DpKt.getDp(8), DpKt.getDp(17), 0.0F, 8, null);
                    androidx.compose.ui.Modifier startIconSize = SizeKtBridge.size(startIconPadding, DpKt.getDp(15));
                    composer2.startReplaceableGroup(257619836);
                    // Each constraint lambda is kept in a remembered slot and rebuilt only when a
                    // reference it captures changes. Otherwise the same instance is reused on
                    // recomposition.
                    boolean zChanged = composer2.changed(startNameRef);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue = new StartConstraint(startNameRef);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    kotlin.jvm.functions.Function1 startIconConstraints = (kotlin.jvm.functions.Function1) objRememberedValue;
                    composer2.endReplaceableGroup();
                    // StartConstraint aligns this icon's top with the from-name's top and its
                    // start with the parent start.
                    androidx.compose.ui.Modifier startIconModifier = constraintSet2.constrainAs(startIconSize, startIconRef, startIconConstraints);
                    androidx.compose.ui.layout.ContentScale.Companion contentScale = androidx.compose.ui.layout.ContentScale.Companion;
                    // Both icons pass FillBounds as their content scale and no description.
                    ImageComposables.Image(startIcon, startIconModifier, null, null, contentScale.getFillBounds(), 0.0F, null, false, composer2, 24576, 236);
                    UIImage destinationIcon = ImageExtensionsKt.resourceImage(DrawableIds.input_text_destination, 0, null, 3, null);
                    // Same padding and 15dp size as the start icon, so the two icons share one
                    // column width.
                    androidx.compose.ui.Modifier destinationIconSize = SizeKtBridge.size(app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, DpKt.getDp(18), DpKt.getDp(8), DpKt.getDp(17), 0.0F, 8, null), DpKt.getDp(15));
                    composer2.startReplaceableGroup(257633402);
                    boolean zChanged2 = composer2.changed(destinationNameRef);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // EndConstraint puts this icon at the parent start, level with the
                        // to-name's top.
                        objRememberedValue2 = new EndConstraint(destinationNameRef);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    kotlin.jvm.functions.Function1 destinationIconConstraints = (kotlin.jvm.functions.Function1) objRememberedValue2;
                    composer2.endReplaceableGroup();
                    ImageComposables.Image(destinationIcon, constraintSet2.constrainAs(destinationIconSize, destinationIconRef, destinationIconConstraints), null, null, contentScale.getFillBounds(), 0.0F, null, false, composer2, 24576, 236);
                    String startName;
                    // A null origin becomes an empty string, so the text composable always
                    // receives a non-null Plain text.
                    Text.Plain content = new Text.Plain((startName = routeInfo.getFrom()) == null ? "" : startName);
                    Colors colors = Colors.instance;
                    long jC = colors.getTextColor();
                    long jSp = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    androidx.compose.ui.text.style.TextOverflow.Companion textOverflow = androidx.compose.ui.text.style.TextOverflow.Companion;
                    int overflow = app.compose.bridge.TextOverflowBridge.getEllipsis();
                    // Only the top and bottom get 5dp padding. The wrapped height is centred
                    // vertically within the box.
                    androidx.compose.ui.Modifier namePadding = app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, 0.0F, DpKt.getDp(5), 0.0F, DpKt.getDp(5), 5, null);
                    Alignment.Companion alignment = Alignment.Companion;
                    androidx.compose.ui.Modifier modifier3 = SizeKtBridge.wrapContentHeight$default(namePadding, alignment.getCenterVertically(), false, 2, null);
                    composer2.startReplaceableGroup(257651561);
                    // Either captured reference changing rebuilds the CenterConstraint. Using |
                    // instead of || means both changed checks run every time.
                    boolean zChanged3 = composer2.changed(startIconRef) | composer2.changed(startTimeRef);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new CenterConstraint(startIconRef, startTimeRef);
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    kotlin.jvm.functions.Function1 startNameConstraints = (kotlin.jvm.functions.Function1) objRememberedValue3;
                    composer2.endReplaceableGroup();
                    // Primary text colour, 16sp and ellipsis overflow. The width comes from the
                    // span between the start icon and the start time, not from the name length.
                    TextKt.redactableTextBody(content, constraintSet2.constrainAs(modifier3, startNameRef, startNameConstraints), false, jC, jSp, null, null, null, 0L, null, null, 0L, overflow, false, 0, null, null, null, false, composer2, 27648, 384, 520164);
                    String destinationName;
                    // The to-name follows the same null-to-empty rule as the from-name.
                    Text.Plain content2 = new Text.Plain((destinationName = routeInfo.getTo()) == null ? "" : destinationName);
                    long jC2 = colors.getTextColor();
                    long jSp2 = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    int overflow2 = app.compose.bridge.TextOverflowBridge.getEllipsis();
                    androidx.compose.ui.Modifier modifier4 = SizeKtBridge.wrapContentHeight$default(app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, 0.0F, DpKt.getDp(5), 0.0F, DpKt.getDp(5), 5, null), alignment.getCenterVertically(), false, 2, null);
                    composer2.startReplaceableGroup(257671368);
                    // All three captured references are checked with |, so each is evaluated on
                    // every pass.
                    boolean zChanged4 = composer2.changed(startNameRef) | composer2.changed(destinationIconRef) | composer2.changed(destinationTimeRef);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // TopConstraint puts the to-name under the from-name, between the
                        // destination icon and the destination time.
                        objRememberedValue4 = new TopConstraint(startNameRef, destinationIconRef, destinationTimeRef);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    kotlin.jvm.functions.Function1 destinationNameConstraints = (kotlin.jvm.functions.Function1) objRememberedValue4;
                    composer2.endReplaceableGroup();
                    TextKt.redactableTextBody(content2, constraintSet2.constrainAs(modifier4, destinationNameRef, destinationNameConstraints), false, jC2, jSp2, null, null, null, 0L, null, null, 0L, overflow2, false, 0, null, null, null, false, composer2, 27648, 384, 520164);
                    // Precedence for the departure label: a ready departure text comes first, then
                    // the formatted departure time, and otherwise orEmpty is called with null.
                    Text textF = routeInfo.getDepartureText();
                    if (textF == null) {
                        OffsetDateTime departureTime = routeInfo.getDepartureTime();
                        Text departureText;
                        if (departureTime != null) {
                            // The OffsetDateTime is converted to a date, then to a LocalDateTime,
                            // and then formatted with the shared time formatter. The null check
                            // throws if the formatter returns null.
                            String formatted = TimeFormats.instance.getTimeFormatter().format(DateUtilsKt.toLocalDateTime(DateUtilsKt.offsetToDate(departureTime)));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                            departureText = TextViewKt.textOf(formatted);
                        } else {
                            departureText = null;
                        }
                        textF = TextViewKt.orEmpty(departureText);
                    }
                    // Secondary colour, 12sp, medium sans-serif and ellipsis set the times apart
                    // from the 16sp names.
                    long jS = colors.getTextSecondary();
                    long jSp3 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    androidx.compose.ui.text.font.FontFamily.Companion fontFamilies = androidx.compose.ui.text.font.FontFamily.Companion;
                    androidx.compose.ui.text.font.FontFamily fontFamily = fontFamilies.getSansSerif();
                    androidx.compose.ui.text.font.FontWeight.Companion fontWeights = androidx.compose.ui.text.font.FontWeight.Companion;
                    androidx.compose.ui.text.font.FontWeight fontWeight = fontWeights.getMedium();
                    int overflow3 = app.compose.bridge.TextOverflowBridge.getEllipsis();
                    // Padding is 8dp start, 5dp top and 16dp end, with the bottom left at its
                    // default. The 16dp end keeps the time off the parent's end edge.
                    androidx.compose.ui.Modifier modifier5 = SizeKtBridge.wrapContentHeight$default(app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, DpKt.getDp(8), DpKt.getDp(5), DpKt.getDp(16), 0.0F, 8, null), alignment.getCenterVertically(), false, 2, null);
                    composer2.startReplaceableGroup(257704806);
                    // Keyed only on startIconRef, the one reference BottomConstraint captures.
                    boolean zChanged5 = composer2.changed(startIconRef);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // BottomConstraint centres the start time vertically on the start icon and
                        // pins it to the parent end.
                        objRememberedValue5 = new BottomConstraint(startIconRef);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    kotlin.jvm.functions.Function1 startTimeConstraints = (kotlin.jvm.functions.Function1) objRememberedValue5;
                    composer2.endReplaceableGroup();
                    TextKt.redactableTextBody(textF, constraintSet2.constrainAs(modifier5, startTimeRef, startTimeConstraints), false, jS, jSp3, null, fontWeight, fontFamily, 0L, null, null, 0L, overflow3, false, 1, null, null, null, false, composer2, 1600512, 24960, 503588);
                    // Same precedence as the departure label, applied to the arrival text and
                    // arrival time.
                    Text textB = routeInfo.getArrivalText();
                    if (textB == null) {
                        OffsetDateTime arrivalTime = routeInfo.getArrivalTime();
                        Text arrivalText;
                        if (arrivalTime != null) {
                            String formatted = TimeFormats.instance.getTimeFormatter().format(DateUtilsKt.toLocalDateTime(DateUtilsKt.offsetToDate(arrivalTime)));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                            arrivalText = TextViewKt.textOf(formatted);
                        } else {
                            arrivalText = null;
                        }
                        textB = TextViewKt.orEmpty(arrivalText);
                    }
                    long jS2 = colors.getTextSecondary();
                    long jSp4 = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    androidx.compose.ui.text.font.FontFamily fontFamily2 = fontFamilies.getSansSerif();
                    androidx.compose.ui.text.font.FontWeight fontWeight2 = fontWeights.getMedium();
                    int overflow4 = app.compose.bridge.TextOverflowBridge.getEllipsis();
                    androidx.compose.ui.Modifier modifier6 = SizeKtBridge.wrapContentHeight$default(app.compose.bridge.PaddingKtBridge.padding$default(modifierCompanion, DpKt.getDp(8), DpKt.getDp(5), DpKt.getDp(16), 0.0F, 8, null), alignment.getCenterVertically(), false, 2, null);
                    composer2.startReplaceableGroup(257737986);
                    // Keyed only on destinationIconRef, the one reference BottomEndConstraint
                    // captures.
                    boolean zChanged6 = composer2.changed(destinationIconRef);
                    Object objRememberedValue6 = composer2.rememberedValue();
                    if (zChanged6 || objRememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // BottomEndConstraint does what BottomConstraint does for the start time,
                        // but against the destination icon.
                        objRememberedValue6 = new BottomEndConstraint(destinationIconRef);
                        composer2.updateRememberedValue(objRememberedValue6);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) objRememberedValue6;
                    composer2.endReplaceableGroup();
                    TextKt.redactableTextBody(textB, constraintSet2.constrainAs(modifier6, destinationTimeRef, function1), false, jS2, jSp4, null, fontWeight2, fontFamily2, 0L, null, null, 0L, overflow4, false, 1, null, null, null, false, composer2, 1600512, 24960, 503588);
                    // Closes the group opened just before createRefs, after all six children are
                    // declared.
                    composer2.endReplaceableGroup();
                    // Helpers changed during composition: notify the layout
                    if (constraintSet.getHelpersHashCode() != helpersHash) {
                        // The callback comes from the measure-policy pair remembered in the outer
                        // function.
                        onHelpersChanged.invoke();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The semantics modifier wraps the caller-extended modifier. The content lambda has a
            // fixed key with tracking on. The remembered measure policy measures the children.
            LayoutKt.MultiMeasureLayout(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(defaultModifier, false, new SemanticsLambda()), (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819894182, true, new ContentLambda()), measurePolicy, composerStartRestartGroup, 48, 0);
            // Closes the group opened before the three remembered values were read.
            composerStartRestartGroup.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this call can be restarted. The lambda re-enters through
        // restartRouteSummary with the same route, flags and default mask.
        ScopeUpdateScope recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // modifier may have been reassigned to the default, so a final copy is captured for
            // the lambda. The restart then sees the resolved modifier, but i2 still triggers the
            // same defaulting.
            androidx.compose.ui.Modifier finalModifier = modifier;
            recomposeScopeEndRestartGroup.updateScope((restartComposer, changed) -> restartRouteSummary(routeInfo, finalModifier, i, i2, (androidx.compose.runtime.Composer) restartComposer, (Integer) changed));
        }
    }

    /**
     * Restart helper. It adds value 1 to the caller's flags before updateChangedFlags and passes
     * the default mask unchanged, so defaulting is decided the same way again.
     */
    public static final Unit restartRouteSummary(RouteInfo routeInfo, androidx.compose.ui.Modifier modifier, int i, int i2, androidx.compose.runtime.Composer composer, int changed) {
        RouteSummary(routeInfo, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Registers an Epoxy model with the given id that renders the summary inside the app theme.
     * The z flag turns redaction on or off. The model keys on routeInfo and the z flag.
     */
    public static final void addRouteSummary(ModelCollector modelCollector, String id, RouteInfo routeInfo, boolean z) {
        // Each non-null check throws before anything is registered with the collector.
        Intrinsics.checkNotNullParameter(modelCollector, "<this>");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(routeInfo, "routeInfo");
        // composableLambdaInstance is used here because no composer exists at registration time.
        // The calls inside composition use composableLambda with the current composer instead.
        UtilComposeKtBridge.composableInterop$default(modelCollector, id, new Object[]{routeInfo, Boolean.valueOf(z)}, null, ComposableLambdaKt.composableLambdaInstance(665331075, true, new Function2() {
            public final void invoke(androidx.compose.runtime.Composer composer, int i) {
                if ((i & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(665331075, i, -1, "at.mobility.ui.compose.routeSummary.<anonymous> (RouteSummary.kt:45)");
                }
                // z and routeInfo are captured from the enclosing call, so each registered model
                // renders the route and flag it was added with.
                AppThemeKt.AppTheme(ComposableLambdaKt.composableLambda(composer, -1738030388, true, new RouteOuterContent(z, routeInfo)), composer, 6);
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }), 4, null);
    }

    /**
     * Default-argument entry point. Value 4 in i means z was omitted, so false is used; obj is
     * ignored.
     */
    public static void addRouteSummaryDefaults(ModelCollector modelCollector, String str, RouteInfo routeInfo, boolean z, int i, Object obj) {
        // Example: i=4 with z=true passes false, while i=0 with z=true keeps true.
        addRouteSummary(modelCollector, str, routeInfo, (i & 4) != 0 ? false : z);
    }
}
