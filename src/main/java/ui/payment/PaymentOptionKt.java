/*
 * Draws one selectable payment choice as a full-width white card. The card holds a radio button on
 * the left and, beside it, a column with the title and an optional image, followed by an optional
 * banner, info, extra and note text, each drawn only when non-null. paymentOption folds the
 * caller's change flags and default mask into a dirty bitset and skips its body when nothing
 * changed. Otherwise it fills in defaults and hands a content lambda to DefaultCard. On exit it
 * registers paymentOptionWrapper so Compose can rerun this function alone with the same arguments,
 * and doNothing is the click handler when none is given.
 */
package ui.payment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import model.Text;
import app.ticketing.TextViewKt;
import app.ticketing.UIImage;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.ui.compose.BooleanSettingKt;
import app.ui.compose.DefaultCardKt;
import app.ui.compose.ImageComposables;
import app.ui.compose.TextKt;
import app.ui.compose.UtilComposeKt;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.CardDefaults;
import androidx.compose.material.RadioButtonKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class PaymentOptionKt {

    /**
     * Bits 0 to 9 of defaults mark which of the ten parameters, title through onClick in order,
     * were not passed and must take their default. changed carries a force flag in bit 0 and one
     * 3-bit slot per parameter, starting at bit 1. title is checked for null even when its default
     * bit is set. banner must be a non-null Pair whose first item is a BannerLevel, or the card
     * content fails when it reads it.
     */
    public static final void paymentOption(final Text title, final UIImage image, Modifier modifier, boolean selected, boolean enabled, Pair banner, Text infoText, Text extraText, Text noteText, Function0 onClick, Composer composer, final int changed, final int defaults) {
        Function0 onClickOrDefault;
        final boolean selectedValue;
        final boolean enabledValue;
        final Pair bannerValue;
        final Text infoTextValue;
        final Text extraTextValue;
        final Text noteTextValue;
        final Function0 onClickValue;
        Intrinsics.checkNotNullParameter(title, "title");
        Composer restartComposer = composer.startRestartGroup(-1323208517);
        // Collect which parameters changed since the last composition
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (restartComposer.changed(title) ? 4 : 2) : changed;
        // The title's slot uses the values 2 and 4, the image's 16 and 32, and each later
        // parameter shifts three bits left. A value of 4 (shifted) means changed and 2 means the
        // same. A defaulted parameter gets both bits, e.g. 48 for the image, so it still counts as
        // unchanged. A slot the caller already filled in changed is kept as given.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(image) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changed(enabled) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartComposer.changed(banner) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restartComposer.changed(infoText) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restartComposer.changed(extraText) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= restartComposer.changed(noteText) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            // changedInstance compares the lambda by identity, so a new lambda instance on every
            // call always marks onClick as changed.
            dirty |= restartComposer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        // The mask 306783379 keeps bit 0 plus the "same" bit of every slot (2+16+128+…+268435456 =
        // 306783378). The test passes only when every slot reports same or defaulted and the force
        // bit is clear. Example: a changed title leaves 4 in its slot instead of 2, so bit 1 is
        // clear and the body runs.
        if ((306783379 & dirty) == 306783378 && restartComposer.getSkipping()) {
            // The previous output is kept. The raw arguments are copied into the final locals so
            // the restart lambda at the end rebuilds the same call.
            restartComposer.skipToGroupEnd();
            onClickValue = onClick;
            infoTextValue = infoText;
            extraTextValue = extraText;
            noteTextValue = noteText;
            selectedValue = selected;
            enabledValue = enabled;
            bannerValue = banner;
        } else {
            // Apply the defaults of parameters that were not passed
            modifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
            selectedValue = (defaults & 8) != 0 ? false : selected;
            enabledValue = (defaults & 16) != 0 ? true : enabled;
            bannerValue = (defaults & 32) != 0 ? TuplesKt.to(BannerLevel.ERROR, null) : banner;
            infoTextValue = (defaults & 64) != 0 ? null : infoText;
            extraTextValue = (defaults & 128) != 0 ? null : extraText;
            noteTextValue = (defaults & 256) != 0 ? null : noteText;
            onClickValue = (defaults & 512) != 0 ? null : onClick;
            // Tracing happens only while a trace is recording, and each start is paired with the
            // traceEventEnd after DefaultCard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1323208517, dirty, -1, "at.mobility.ticketing_flow.widget.compose.PaymentOption (PaymentOption.kt:51)");
            }
            restartComposer.startReplaceableGroup(1974774865);
            // With no handler given, a no-op lambda is remembered in the composition slot.
            // DefaultCard therefore always gets a non-null click handler, and it is the same
            // instance on every recomposition. The inner group keeps the slot table aligned when
            // onClick switches between null and non-null.
            if (onClickValue == null) {
                restartComposer.startReplaceableGroup(1974775206);
                Object remembered = restartComposer.rememberedValue();
                // The empty sentinel means nothing was stored yet, so the lambda is created only
                // on the first composition of this group.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> PaymentOptionKt.doNothing();
                    restartComposer.updateRememberedValue(remembered);
                }
                onClickOrDefault = (Function0) remembered;
                restartComposer.endReplaceableGroup();
            } else {
                onClickOrDefault = onClickValue;
            }
            restartComposer.endReplaceableGroup();
            // The card fills the available width with 16dp horizontal and 5dp vertical padding,
            // uses a white background and 2dp elevation, and receives its body as a remembered
            // composable lambda.
            DefaultCardKt.DefaultCard(onClickOrDefault, PaddingKt.padding(SizeKt.fillMaxWidthDefault(modifier, 0.0f, 1, null), DpKt.getDp(16), DpKt.getDp(5)), Colors.Companion.getWhite(), false, UtilComposeKt.cardElevation(CardDefaults.INSTANCE, DpKt.getDp(2), restartComposer, CardDefaults.$stable | 48), null, null, null, ComposableLambdaKt.composableLambda(restartComposer, -1581158963, true, new Function3() {

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    // The boxed int from the runtime is unboxed, and Unit is returned to satisfy
                    // Function3.
                    content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                // Builds a nested layout: Row(RadioButton, Column(Row(title, image), banner, info,
                // extra, note)). Every start group below must be matched by an end group in the
                // same order, or the composer's slot table breaks.
                public final void content(final ColumnScope cardScope, Composer composer2, int cardChanged) {
                    Intrinsics.checkNotNullParameter(cardScope, "$this$DefaultCard");
                    // 17 tests bit 0 and bit 4. The body is skipped only when bit 4 is set, bit 0
                    // (force) is clear and the composer allows skipping.
                    if ((cardChanged & 17) != 16 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1581158963, cardChanged, -1, "at.mobility.ticketing_flow.widget.compose.PaymentOption.<anonymous> (PaymentOption.kt:60)");
                        }
                        // The outer parameters are captured into locals so the layout code reads
                        // one consistent set of values per composition.
                        final boolean isSelected = selectedValue;
                        final boolean isEnabled = enabledValue;
                        final Pair cardBanner = bannerValue;
                        final Text cardInfoText = infoTextValue;
                        final Text cardExtraText = extraTextValue;
                        final Text cardNoteText = noteTextValue;
                        final Text cardTitle = title;
                        final UIImage cardImage = image;
                        // Row: radio button followed by the text column
                        composer2.startReplaceableGroup(693286680);
                        Modifier.Companion companion = Modifier.Companion;
                        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                        Alignment.Companion alignment = Alignment.Companion;
                        // The outer row aligns its children to the top, so the radio button stays
                        // level with the title row while the text column grows downward.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
                        // Emitting a UI node requires a real applier. Otherwise invalidApplier
                        // reports the misuse before any node is touched.
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        // The measure policy and composition locals are set on the node; set only
                        // writes when the value differs from the last one.
                        Composer updater = Updater.constructorImpl(composer2);
                        Updater.set-impl(updater, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set-impl(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is stored and reapplied only on insert or when it changed,
                        // saving a node update on every recomposition.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                            updater.updateRememberedValue(Integer.valueOf(keyHash));
                            updater.apply(Integer.valueOf(keyHash), setKeyHash);
                        }
                        // Applies the modifier chain to the node just emitted.
                        materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructor-impl(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The radio button gets no click handler of its own, so taps are handled
                        // by the card. It is inset 12dp on both sides and pushed 20dp down, and it
                        // is disabled when enabledValue is false.
                        RadioButtonKt.RadioButton(isSelected, null, PaddingKt.paddingSidesDefault(PaddingKt.paddingDefault(companion, DpKt.getDp(12), 0.0f, 2, null), 0.0f, DpKt.getDp(20), 0.0f, 0.0f, 13, null), isEnabled, null, null, composer2, 432, 48);
                        // The text column gets 16dp vertical padding and 8dp at its end.
                        Modifier columnModifier = PaddingKt.paddingSidesDefault(PaddingKt.paddingDefault(companion, 0.0f, DpKt.getDp(16), 1, null), 0.0f, 0.0f, DpKt.getDp(8), 0.0f, 11, null);
                        // Column with the title row and the optional texts
                        composer2.startReplaceableGroup(-483455358);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), composer2, 0);
                        composer2.startReplaceableGroup(-1323940314);
                        int keyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                        Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer2 = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor2);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater2 = Updater.constructor-impl(composer2);
                        Updater.set-impl(updater2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set-impl(updater2, localMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(keyHash2))) {
                            updater2.updateRememberedValue(Integer.valueOf(keyHash2));
                            updater2.apply(Integer.valueOf(keyHash2), setKeyHash2);
                        }
                        materializer2.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructor-impl(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        Alignment.Vertical centerVertically = alignment.getCenterVertically();
                        Modifier fullWidth = SizeKt.fillMaxWidthDefault(companion, 0.0f, 1, null);
                        // Title row: title text and the optional image
                        composer2.startReplaceableGroup(693286680);
                        // The title row fills the width and centers the title and image
                        // vertically.
                        MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        int keyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                        Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer3 = LayoutKt.modifierMaterializerOf(fullWidth);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor3);
                        } else {
                            composer2.useNode();
                        }
                        Composer updater3 = Updater.constructor-impl(composer2);
                        Updater.set-impl(updater3, titleRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set-impl(updater3, localMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (updater3.getInserting() || !Intrinsics.areEqual(updater3.rememberedValue(), Integer.valueOf(keyHash3))) {
                            updater3.updateRememberedValue(Integer.valueOf(keyHash3));
                            updater3.apply(Integer.valueOf(keyHash3), setKeyHash3);
                        }
                        materializer3.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructor-impl(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        // The title has a weight of 1, so it takes all the width left over and the
                        // image is pushed to the row's end. Both are grayed out when the option is
                        // disabled.
                        TextKt.text(TextViewKt.orEmpty(cardTitle), BooleanSettingKt.grayscaleIfDefault(RowScope.weightDefault(rowScope, companion, 1.0f, false, 2, null), !isEnabled, false, 2, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.legalTextStyle(TextStyle.Companion), false, composer2, 0, 0, 393212);
                        // Its own group lets the image appear or disappear without shifting the
                        // slots that come after it.
                        composer2.startReplaceableGroup(-2112632878);
                        if (cardImage != null) {
                            // The image is fixed at 35dp, with a 35dp minimum size on top.
                            ImageComposables.Image(cardImage, BooleanSettingKt.grayscaleIfDefault(SizeKt.minSizeDefault(SizeKt.fixedSize(companion, DpKt.getDp(35)), DpKt.getDp(35), 0.0f, 2, null), !isEnabled, false, 2, null), null, null, null, 0.0f, null, false, composer2, 0, 252);
                            Unit imageResult = Unit.INSTANCE;
                        }
                        // This closes, in order, the image group, the title row content, the title
                        // row node and its two enclosing groups.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        // The banner's text is its second item. The first item picks the color,
                        // e.g. WARNING tints the text with banner_strong_hint_text.
                        Text bannerText = (Text) cardBanner.getSecond();
                        composer2.startReplaceableGroup(1261461589);
                        if (bannerText != null) {
                            long lineHeight = TextUnitKt.getSp(12);
                            // The banner text is tinted with the level's color resource, uses a
                            // 12sp size and line height, fills the width and has 5dp vertical
                            // padding.
                            TextKt.text(TextViewKt.withColorResource(bannerText, ((BannerLevel) cardBanner.getFirst()).getTextColor()), PaddingKt.paddingDefault(SizeKt.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, DpKt.getDp(5), 1, null), false, 0L, TextUnitKt.getSp(12), null, null, null, 0L, null, null, lineHeight, 0, false, 0, null, null, null, false, composer2, 24624, 48, 522220);
                            Unit bannerResult = Unit.INSTANCE;
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(1261474352);
                        if (cardInfoText != null) {
                            // The info text uses the helper style and the same 5dp vertical
                            // spacing as the banner. It is not grayed when disabled.
                            TextKt.text(cardInfoText, PaddingKt.paddingDefault(SizeKt.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, DpKt.getDp(5), 1, null), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.helperTextStyle(TextStyle.Companion), false, composer2, 48, 0, 393212);
                            Unit infoResult = Unit.INSTANCE;
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(1261485023);
                        if (cardExtraText != null) {
                            // The extra text matches the info text in style and spacing but passes
                            // true as the third argument where the others pass false.
                            TextKt.text(cardExtraText, PaddingKt.paddingDefault(SizeKt.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, DpKt.getDp(5), 1, null), true, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.helperTextStyle(TextStyle.Companion), false, composer2, 432, 0, 393208);
                            Unit extraResult = Unit.INSTANCE;
                        }
                        composer2.endReplaceableGroup();
                        composer2.startReplaceableGroup(1261497262);
                        if (cardNoteText != null) {
                            // The note uses the tooltip style and the background color from
                            // Colors, and it is the only optional text grayed out when disabled.
                            TextKt.text(cardNoteText, BooleanSettingKt.grayscaleIfDefault(PaddingKt.paddingDefault(SizeKt.fillMaxWidthDefault(companion, 0.0f, 1, null), 0.0f, DpKt.getDp(5), 1, null), !isEnabled, false, 2, null), false, Colors.Companion.getBackground(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.tooltipTextStyle(TextStyle.Companion), false, composer2, 0, 0, 393204);
                            Unit noteResult = Unit.INSTANCE;
                        }
                        // This closes the note group, then the column's content, node and groups,
                        // and then the outer row's content, node and groups, in reverse order of
                        // opening.
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    // Nothing changed, so the card's previous content is kept as it is.
                    composer2.skipToGroupEnd();
                }
            }), restartComposer, 100663296, 232);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read during this call can trigger a
        // recomposition, in which case no restart lambda is needed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifierValue = modifier;
            // The stored lambda reruns paymentOption with the same resolved arguments and the
            // original changed and defaults masks whenever this scope is invalidated.
            scope.updateScope((obj, obj2) -> PaymentOptionKt.paymentOptionWrapper(title, image, modifierValue, selectedValue, enabledValue, bannerValue, infoTextValue, extraTextValue, noteTextValue, onClickValue, changed, defaults, (Composer) obj, ((Integer) obj2).intValue()));
        }
    }

    /**
     * ORing 1 into changed sets the force bit, so the skip test in paymentOption fails and the
     * restarted body always runs. The force value from the runtime is not used.
     */
    public static final Unit paymentOptionWrapper(Text title, UIImage image, Modifier modifier, boolean selected, boolean enabled, Pair banner, Text infoText, Text extraText, Text noteText, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        paymentOption(title, image, modifier, selected, enabled, banner, infoText, extraText, noteText, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A no-op default click handler, so a card shown without onClick still has a handler to call.
     */
    public static final Unit doNothing() {
        return Unit.INSTANCE;
    }
}
