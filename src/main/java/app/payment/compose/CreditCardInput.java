/*
 * Renders a card entry form. It is a column with a titled number row, holding a masked number
 * input and a camera scanner button sized from the input's measured size, followed by a row with
 * titled expiry and CVC inputs. CreditCardFields owns remembered state that its callbacks share:
 * the measured width, a flag for a one-shot focus jump, the expiry input's focus flag and two
 * FocusRequesters. Number edits run moveFocusIfComplete before onNumberChange and may focus the
 * expiry input. Expiry edits call onExpiryChange first and may then focus the CVC input, while CVC
 * edits are only forwarded. The number input's trailing icon comes from the brand detected in the
 * typed number, and ErrorIcon fades the chosen drawable in or out.
 */
package app.payment.compose;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.IntSize;

import payment.CardUtils;

import app.cardfields.CardCvcField;
import app.cardfields.CardExpirationField;
import app.cardfields.CardNumber;
import app.cardfields.CardState;

import app.ui.compose.TextKt;

import ui.compose.input.MaskedInput;

import ui.style.Colors;
import ui.style.TextStylesKt;

import androidx.compose.ui.text.TextStyle;

import app.resources2.DrawableIds;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members. Each composable here takes the Composer plus $changed and $default
 * flag words explicitly, with one three-bit slot per parameter starting above bit 0.
 */
public abstract class CreditCardInput {
    /**
     * $changed carries what the caller already knows about each argument, and bit n of $default
     * marks parameter n as omitted. Only modifier, isEnabled and onClickCameraScanner get
     * substitute values below, so for example $default = 0x380 yields Modifier.Companion, an
     * enabled form and a remembered no-op scanner callback.
     */
    public static final void CreditCardFields(CardState cardState, String numberValue, String expirationValue, String cvcValue, Function1 onNumberChange, Function1 onExpiryChange, Function1 onCvcChange, Modifier modifier, boolean isEnabled, Function0 onClickCameraScanner, Composer composer, int $changed, int $default) {
        // Collected change flags: inside a parameter's slot, 4 means changed since the last
        // composition, 2 means unchanged, and both bits (6) mark an omitted argument.
        int $dirty = $changed;
        // Preset to the full omitted-argument value for onCvcChange's slot (0x180000), used when
        // bit 0x40 of $default is set.
        int onCvcChangeBits = 1572864;
        Intrinsics.checkNotNullParameter(cardState, "cardState");
        Intrinsics.checkNotNullParameter(numberValue, "numberValue");
        Intrinsics.checkNotNullParameter(expirationValue, "expirationValue");
        Intrinsics.checkNotNullParameter(cvcValue, "cvcValue");
        Intrinsics.checkNotNullParameter(onNumberChange, "onNumberChange");
        Intrinsics.checkNotNullParameter(onExpiryChange, "onExpiryChange");
        Intrinsics.checkNotNullParameter(onCvcChange, "onCvcChange");
        // Everything up to endRestartGroup runs inside one restart group, so the runtime can
        // re-invoke just this method through the scope registered at the end.
        Composer $composer = composer.startRestartGroup(1005484535);
        // An omitted argument gets 6 in its slot and is not compared at all.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // Asked only when the caller passed no knowledge for this slot; changedInstance
            // compares by identity, so a new but equal CardState still counts as changed.
            $dirty = $changed | ($composer.changedInstance(cardState) ? 4 : 2);
        }
        // Each later parameter follows the same pattern in a slot three bits higher than the one
        // before it.
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            // changed() compares by equality, so the same text arriving again reads as unchanged.
            $dirty |= $composer.changed(numberValue) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(expirationValue) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(cvcValue) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            // Callbacks are compared by instance, so a caller creating a fresh lambda on every
            // recomposition marks this slot changed every time.
            $dirty |= $composer.changedInstance(onNumberChange) ? 16384 : 8192;
        }
        if (($default & 0x20) != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changedInstance(onExpiryChange) ? 131072 : 65536;
        }
        // Same pattern written through a local: if onCvcChange was supplied, the local becomes
        // 0x100000 (changed) or 0x80000 (unchanged) before being OR-ed in; if omitted, the preset
        // 0x180000 is used.
        if (($default & 0x40) == 0) {
            if ((0x180000 & $changed) == 0) {
                onCvcChangeBits = $composer.changedInstance(onCvcChange) ? 1048576 : 524288;
                $dirty |= onCvcChangeBits;
            }
        } else {
            $dirty |= onCvcChangeBits;
        }
        // Kept as locals because the default substitution after the skip check needs them again.
        int modifierDefault = $default & 0x80;
        if (modifierDefault != 0) {
            $dirty |= 0xc00000;
        } else if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changed(modifier) ? 8388608 : 4194304;
        }
        int enabledDefault = 0x100 & $default;
        if (enabledDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(isEnabled) ? 67108864 : 33554432;
        }
        int onClickDefault = $default & 0x200;
        if (onClickDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changedInstance(onClickCameraScanner) ? 536870912 : 268435456;
        }
        Function0 onClickCameraScanner2;
        Modifier modifier2;
        // The mask selects bit 0 and the lower bit of each of the ten slots (0x2, 0x10, 0x80 up to
        // 0x10000000), which sum to 0x12492492. Equality therefore holds only when bit 0 is clear
        // and every slot reads unchanged or omitted, and the composer must also allow skipping.
        if (($dirty & 0x12492493) == 306783378 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            // Nothing is emitted on skip. The passed values are kept as they are so the restart
            // lambda re-invokes with the same arguments.
            onClickCameraScanner2 = onClickCameraScanner;
            modifier2 = modifier;
        } else {
            // Defaults are substituted only on the composing path, never on skip.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (enabledDefault != 0) {
                isEnabled = true;
            }
            // The default scanner callback is remembered, so every recomposition hands IconButton
            // the same instance rather than a new lambda.
            if (onClickDefault != 0) {
                $composer.startReplaceableGroup(-1302589090);
                Object it$iv = $composer.rememberedValue();
                if (it$iv == Composer.Companion.getEmpty()) {
                    it$iv = (Function0) () -> doNothing$lambda$3$lambda$2();
                    $composer.updateRememberedValue(it$iv);
                }
                onClickCameraScanner2 = (Function0) it$iv;
                $composer.endReplaceableGroup();
            } else {
                onClickCameraScanner2 = onClickCameraScanner;
            }
            // Tracing runs only while a composition trace is being recorded and does not change
            // what is emitted.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1005484535, $dirty, -1, "at.mobility.payment.screens.paymentOptions.createNew.compose.CreditCardInput (CreditCardInput.kt:56)");
            }
            // Read from the composition locals so the size conversion in the onSizeChanged
            // callback uses the current screen density.
            Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
            // One 15dp rounded shape shared by the scanner button's background and its border.
            RoundedCornerShape cornerShape = app.compose.bridge.RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(15));
            // Each remember block sits in its own replaceable group with a fixed key.
            // rememberedValue returns Empty only on first composition, when the value is created
            // and stored; afterwards the stored object comes back, so these blocks must keep their
            // order.
            $composer.startReplaceableGroup(-1302584995);
            Object it$iv3 = $composer.rememberedValue();
            Composer.Companion empty = Composer.Companion;
            if (it$iv3 == empty.getEmpty()) {
                // Starts at 0dp, so the scanner button has zero size until the number input
                // reports its first size.
                it$iv3 = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(app.compose.bridge.DpBridge.box(DpKt.getDp(0)), null, 2, null);
                $composer.updateRememberedValue(it$iv3);
            }
            MutableState numberFieldWidth$delegate = (MutableState) it$iv3;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1302582755);
            Object it$iv4 = $composer.rememberedValue();
            if (it$iv4 == empty.getEmpty()) {
                // Starts true and is cleared by moveFocusIfComplete after a jump through its
                // getMaxLength rule.
                it$iv4 = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.TRUE, null, 2, null);
                $composer.updateRememberedValue(it$iv4);
            }
            MutableState numberIsValid$delegate = (MutableState) it$iv4;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1302580802);
            Object it$iv5 = $composer.rememberedValue();
            if (it$iv5 == empty.getEmpty()) {
                // Holds whether the expiry input currently has focus.
                // updateFocus$lambda$10$lambda$9 writes it, and the expiry edit handler reads it
                // through isExpiryValid$delegate before jumping to CVC. It starts false.
                MutableState it = app.compose.bridge.SnapshotStateKtBridge.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(it);
                it$iv5 = it;
            }
            MutableState expiryState$delegate = (MutableState) it$iv5;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1302578663);
            Object it$iv6 = $composer.rememberedValue();
            if (it$iv6 == empty.getEmpty()) {
                // Bound to the expiry input with focusRequester below; the number edit handler
                // requests it.
                it$iv6 = new FocusRequester();
                $composer.updateRememberedValue(it$iv6);
            }
            FocusRequester expiryFocusRequester = (FocusRequester) it$iv6;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1302576807);
            Object it$iv7 = $composer.rememberedValue();
            if (it$iv7 == empty.getEmpty()) {
                // Bound to the CVC input; the expiry edit handler requests it.
                it$iv7 = new FocusRequester();
                $composer.updateRememberedValue(it$iv7);
            }
            FocusRequester cvcFocusRequester = (FocusRequester) it$iv7;
            $composer.endReplaceableGroup();
            // Each error flag is remembered with itself as the key. When it differs from the last
            // composition the block stores the fresh value, otherwise the stored Boolean is
            // returned, and either path yields the current isExternalError value.
            boolean hasNumberError = cardState.getNumber().isExternalError();
            $composer.startReplaceableGroup(-1302573785);
            boolean $changed3 = $composer.changed(hasNumberError);
            Object it$iv8 = $composer.rememberedValue();
            if ($changed3 || it$iv8 == empty.getEmpty()) {
                it$iv8 = cardState.getNumber().isExternalError();
                $composer.updateRememberedValue(it$iv8);
            }
            boolean hasNumberError2 = (Boolean) it$iv8;
            $composer.endReplaceableGroup();
            // Same keyed remember for the expiry field; the result becomes the expiry input's
            // error argument.
            boolean hasExpirationError = cardState.getExpiry().isExternalError();
            $composer.startReplaceableGroup(-1302570265);
            boolean $changed4 = $composer.changed(hasExpirationError);
            Object it$iv9 = $composer.rememberedValue();
            if ($changed4 || it$iv9 == empty.getEmpty()) {
                it$iv9 = cardState.getExpiry().isExternalError();
                $composer.updateRememberedValue(it$iv9);
            }
            boolean hasExpirationError2 = (Boolean) it$iv9;
            $composer.endReplaceableGroup();
            // Same keyed remember for the CVC field's external error.
            boolean hasCvcError = cardState.getCvc().isExternalError();
            $composer.startReplaceableGroup(-1302566975);
            boolean $changed5 = $composer.changed(hasCvcError);
            Object it$iv10 = $composer.rememberedValue();
            if ($changed5 || it$iv10 == empty.getEmpty()) {
                it$iv10 = cardState.getCvc().isExternalError();
                $composer.updateRememberedValue(it$iv10);
            }
            boolean hasCvcError2 = (Boolean) it$iv10;
            $composer.endReplaceableGroup();
            // Outer column with top arrangement and start alignment, laid out with modifier2.
            // Every group and node opened from here on must be closed in exactly the reverse
            // order.
            $composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical vertical = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The key hash and the composition locals are captured before the node is emitted so
            // they can be written onto it below.
            int compoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion layoutNode = ComposeUiNode.Companion;
            Function0 factory = layoutNode.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(modifier2);
            // Layout nodes may only be emitted into a composition whose applier handles them.
            // ComposablesKt.invalidApplier() is called when it does not.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // createNode builds a fresh layout node during first insertion, while useNode steps
            // onto the existing node during recomposition.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // Writes the measure policy and the resolved composition locals onto the node through
            // UpdaterBridge.
            Composer constructor = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(constructor, columnMeasurePolicy, layoutNode.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(constructor, localMap, layoutNode.getSetResolvedCompositionLocals());
            Function2 function2 = layoutNode.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // one, so an unchanged hash costs no node update.
            if (constructor.getInserting() || !Intrinsics.areEqual(constructor.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                constructor.updateRememberedValue(Integer.valueOf(compoundKeyHash));
                constructor.apply(Integer.valueOf(compoundKeyHash), function2);
            }
            // Applies modifier2 to the node that was just created or reused.
            materializerOf.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Number title, taken from the card number field's label and drawn with the title text
            // style. The last mask, 131070 = 0x1FFFE, marks arguments 1 to 16 as defaults, so only
            // the label, the style and the final flag are explicit.
            TextKt.text(cardState.getNumber().getLabel(), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.titleTextStyle(TextStyle.Companion), true, $composer, 0, 100663296, 131070);
            // Leaves 8dp of space above the number row.
            Modifier alignModifier = app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, DpKt.getDp(8), 0.0f, 0.0f, 13, null);
            // Children of the row sit 16dp apart.
            Arrangement.HorizontalOrVertical horizontalArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(16));
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Function0 factory2 = layoutNode.getConstructor();
            Function3 materializerOf2 = LayoutKt.modifierMaterializerOf(alignModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            Composer constructor1 = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(constructor1, rowMeasurePolicy, layoutNode.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(constructor1, localMap2, layoutNode.getSetResolvedCompositionLocals());
            Function2 function24 = layoutNode.getSetCompositeKeyHash();
            if (constructor1.getInserting() || !Intrinsics.areEqual(constructor1.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                constructor1.updateRememberedValue(Integer.valueOf(compoundKeyHash2));
                constructor1.apply(Integer.valueOf(compoundKeyHash2), function24);
            }
            materializerOf2.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Supplies weight for children of the row that is being built.
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            CardNumber cardNumber = cardState.getNumber();
            // With weight 1 and fill true, the number input takes all of the row's width left
            // after the scanner button and the 16dp gap.
            Modifier weightModifier = rowScope.weight(Modifier.Companion, 1.0f, true);
            $composer.startReplaceableGroup(-195573997);
            // The callback is rebuilt when density changes, so later conversions use the new
            // density.
            boolean $changed6 = $composer.changed(density);
            Object it$iv11 = $composer.rememberedValue();
            if ($changed6 || it$iv11 == empty.getEmpty()) {
                it$iv11 = (Function1) size -> updateWidth$lambda$8$lambda$7(density, numberFieldWidth$delegate, (IntSize) size);
                $composer.updateRememberedValue(it$iv11);
            }
            Function1 onSizeChanged = (Function1) it$iv11;
            $composer.endReplaceableGroup();
            // Every size change of the number input is stored as Dp in numberFieldWidth, which
            // sizes the scanner button below. Because that state is read during composition, each
            // change recomposes this function.
            Modifier a2 = OnRemeasuredModifierKt.onSizeChanged(weightModifier, onSizeChanged);
            // Keyboard options built from KeyboardOptionsBridge with its number keyboard type and
            // next-action arguments.
            KeyboardOptions keyboardOptions = app.compose.bridge.KeyboardOptionsBridge.create(0, false, app.compose.bridge.KeyboardOptionsBridge.getNumber(), app.compose.bridge.KeyboardOptionsBridge.getNext(), null, 17, null);
            $composer.startReplaceableGroup(-195581509);
            // The handler is rebuilt when the CardState instance changes or when onNumberChange's
            // slot (mask 0xe000) reads 0x4000, meaning changed. The focus requester and the flag
            // it captures are remembered objects that stay the same.
            boolean numberChanged = $composer.changedInstance(cardState) | (0xe000 & $dirty) == 16384;
            Object it$iv12 = $composer.rememberedValue();
            if (numberChanged || it$iv12 == empty.getEmpty()) {
                // The focus check runs before onNumberChange, so a focus jump is requested before
                // the caller stores the new value.
                it$iv12 = (Function1) input -> $android$lambdaImpl(onNumberChange, cardState, expiryFocusRequester, numberIsValid$delegate, (String) input);
                $composer.updateRememberedValue(it$iv12);
            }
            Function1 onNumberValueChange = (Function1) it$iv12;
            $composer.endReplaceableGroup();
            // Trailing content for the number input. It receives a Boolean from MaskedInputContent
            // and shows the brand or error icon for the current number.
            ComposableLambda content$iv = ComposableLambdaKt.composableLambda($composer, -1538111058, true, new Function3() {
                public final void content(boolean it, Composer $composer2, int $changed$iv) {
                    // The Boolean's slot is tested only when the caller passed no knowledge of it.
                    if (($changed$iv & 6) == 0) {
                        $changed$iv |= $composer2.changed(it) ? 4 : 2;
                    }
                    // 0x13 selects bit 0, the Boolean's unchanged bit (2) and bit 4. Skipping
                    // needs 18 = 0x12, meaning those two bits are set and bit 0 is clear.
                    if (($changed$iv & 0x13) == 18 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1538111058, $changed$iv, -1, "at.mobility.payment.screens.paymentOptions.createNew.compose.CreditCardInput.<anonymous>.<anonymous>.<anonymous> (CreditCardInput.kt:122)");
                        }
                        // The brand is detected from the captured numberValue each time this runs.
                        // Shifting left by 3 moves the Boolean's slot onto hasError's slot (mask
                        // 0x70).
                        CreditCardInput.NumberTrailingIconWrapper(CardUtils.INSTANCE.detectBrandWithFlag(numberValue, true), it, $composer2, $changed$iv << 3 & 0x70);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((Boolean) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            });
            // A right shift by 3 lines this function's slots up with MaskedInputContent's.
            // numberValue's slot (bits 4 to 6) lands on bits 1 to 3 (& 0xe), and isEnabled's slot
            // (bits 25 to 27) lands on bits 22 to 24, the slot of MaskedInputContent's eighth
            // argument.
            int shiftedDirty = $dirty >> 3;
            int enabledBits = shiftedDirty & 0x1c00000;
            // Default mask 96 = 0x60 lets MaskedInputContent fill its sixth and seventh arguments
            // itself, and 0x30000000 sets flag bits in the slot of the tenth argument, the
            // trailing lambda.
            MaskedInput.MaskedInputContent(numberValue, cardNumber, onNumberValueChange, a2, hasNumberError2, false, 0, isEnabled, keyboardOptions, content$iv, $composer, shiftedDirty & 0xe | 0x30000000 | enabledBits, 96);
            Colors colors = Colors.instance;
            // Scanner button look: a surface-colored background and a 2dp border, both in the
            // shared 15dp shape, sized from the stored Dp so it follows the number input's
            // measurements. It stays at 0dp until the first measurement.
            Modifier borderModifier = app.compose.bridge.SizeKtBridge.size(app.compose.bridge.BorderKtBridge.border(app.compose.bridge.BackgroundKtBridge.background$default(Modifier.Companion, colors.getSurfaceBrightAlt(), cornerShape, 0, null), DpKt.getDp(2), colors.getBorderColor(), cornerShape), updateWidth$lambda$8$lambda$6(numberFieldWidth$delegate));
            PaymentComposables composables = PaymentComposables.INSTANCE;
            // $dirty >> 27 & 0xe moves onClickCameraScanner's slot (bits 28 to 30) onto
            // IconButton's first slot; the icon content comes from PaymentComposables.
            IconButtonKt.IconButton(onClickCameraScanner2, borderModifier, false, null, null, null, composables.getIconLambda(), $composer, $dirty >> 27 & 0xe | 0x180000, 60);
            // Closes the number row in reverse order of its starts: content group, node, then the
            // two groups opened before the node. Starts and ends must pair up this way.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Second row: 24dp of space above it, full width, and 16dp between the expiry and CVC
            // columns.
            Modifier yearFieldModifier = app.compose.bridge.SizeKtBridge.fillMaxWidth$default(app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, DpKt.getDp(24), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            Arrangement.HorizontalOrVertical expirationColumnArrangement = app.compose.bridge.ArrangementBridge.spacedBy(arrangement, DpKt.getDp(16));
            $composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(expirationColumnArrangement, alignment.getTop(), $composer, 6);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
            Function0 factory6 = layoutNode.getConstructor();
            Function3 materializerOf3 = LayoutKt.modifierMaterializerOf(yearFieldModifier);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory6);
            } else {
                $composer.useNode();
            }
            Composer constructor2 = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(constructor2, rowMeasurePolicy2, layoutNode.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(constructor2, localMap3, layoutNode.getSetResolvedCompositionLocals());
            Function2 function25 = layoutNode.getSetCompositeKeyHash();
            if (constructor2.getInserting() || !Intrinsics.areEqual(constructor2.rememberedValue(), Integer.valueOf(compoundKeyHash3))) {
                constructor2.updateRememberedValue(Integer.valueOf(compoundKeyHash3));
                constructor2.apply(Integer.valueOf(compoundKeyHash3), function25);
            }
            materializerOf3.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            // Expiry column nested inside the row, holding the title and then the input.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy1 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap4 = $composer.getCurrentCompositionLocalMap();
            Function0 factory7 = layoutNode.getConstructor();
            Function3 materializerOf4 = LayoutKt.modifierMaterializerOf(Modifier.Companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory7);
            } else {
                $composer.useNode();
            }
            Composer constructor3 = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(constructor3, columnMeasurePolicy1, layoutNode.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(constructor3, localMap4, layoutNode.getSetResolvedCompositionLocals());
            Function2 function26 = layoutNode.getSetCompositeKeyHash();
            if (constructor3.getInserting() || !Intrinsics.areEqual(constructor3.rememberedValue(), Integer.valueOf(compoundKeyHash4))) {
                constructor3.updateRememberedValue(Integer.valueOf(compoundKeyHash4));
                constructor3.apply(Integer.valueOf(compoundKeyHash4), function26);
            }
            materializerOf4.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            // Content group of the expiry column; its title uses the same style as the number
            // title.
            $composer.startReplaceableGroup(2058660585);
            TextKt.text(cardState.getExpiry().getLabel(), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.titleTextStyle(TextStyle.Companion), true, $composer, 0, 100663296, 131070);
            CardExpirationField cardExpirationField = cardState.getExpiry();
            // Expiry input: 8dp above, width at most 140dp, and bound to expiryFocusRequester so
            // the number edit handler can focus it.
            Modifier modifier4 = FocusRequesterModifierKt.focusRequester(app.compose.bridge.SizeKtBridge.widthIn$default(app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, DpKt.getDp(8), 0.0f, 0.0f, 13, null), 0.0f, DpKt.getDp(140), 1, null), expiryFocusRequester);
            // The focus listener is remembered once, because it only writes into the stable
            // focus-flag state.
            $composer.startReplaceableGroup(581008879);
            Object it$iv13 = $composer.rememberedValue();
            if (it$iv13 == empty.getEmpty()) {
                Function1 it2 = (Function1) focus -> updateFocus$lambda$10$lambda$9(expiryState$delegate, (FocusState) focus);
                $composer.updateRememberedValue(it2);
                it$iv13 = it2;
            }
            Function1 onFocusChanged = (Function1) it$iv13;
            $composer.endReplaceableGroup();
            Modifier a3 = FocusChangedModifierKt.onFocusChanged(modifier4, onFocusChanged);
            KeyboardOptions keyboardOptions2 = app.compose.bridge.KeyboardOptionsBridge.create(0, false, app.compose.bridge.KeyboardOptionsBridge.getNumber(), app.compose.bridge.KeyboardOptionsBridge.getNext(), null, 17, null);
            $composer.startReplaceableGroup(580992964);
            // Rebuilt only when onExpiryChange's slot (mask 0x70000) reads 0x20000, meaning
            // changed. cvcFocusRequester and the focus flag stay the same objects.
            int expiryChanged = ($dirty & 0x70000) == 131072 ? 1 : 0;
            Object it$iv14 = $composer.rememberedValue();
            if (expiryChanged != 0 || it$iv14 == empty.getEmpty()) {
                it$iv14 = (Function1) value -> $android$lambdaImpl$2(onExpiryChange, cvcFocusRequester, expiryState$delegate, (String) value);
                $composer.updateRememberedValue(it$iv14);
            }
            Function1 function13 = (Function1) it$iv14;
            $composer.endReplaceableGroup();
            // $dirty >> 6 & 0xe moves expirationValue's slot (bits 7 to 9) onto the first slot.
            // enabledBits is reused because isEnabled sits at the same position in all three input
            // calls.
            MaskedInput.MaskedInputContent(expirationValue, cardExpirationField, function13, a3, hasExpirationError2, false, 0, isEnabled, keyboardOptions2, composables.getInputLambda(), $composer, $dirty >> 6 & 0xe | 0x30000000 | enabledBits, 96);
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // CVC column, built like the expiry column as the row's second child.
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compoundKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap5 = $composer.getCurrentCompositionLocalMap();
            Function0 factory8 = layoutNode.getConstructor();
            Function3 materializerOf5 = LayoutKt.modifierMaterializerOf(Modifier.Companion);
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory8);
            } else {
                $composer.useNode();
            }
            Composer constructor4 = app.compose.bridge.UpdaterBridge.constructorImpl($composer);
            app.compose.bridge.UpdaterBridge.set(constructor4, columnMeasurePolicy2, layoutNode.getSetMeasurePolicy());
            app.compose.bridge.UpdaterBridge.set(constructor4, localMap5, layoutNode.getSetResolvedCompositionLocals());
            Function2 function27 = layoutNode.getSetCompositeKeyHash();
            if (constructor4.getInserting() || !Intrinsics.areEqual(constructor4.rememberedValue(), Integer.valueOf(compoundKeyHash5))) {
                constructor4.updateRememberedValue(Integer.valueOf(compoundKeyHash5));
                constructor4.apply(Integer.valueOf(compoundKeyHash5), function27);
            }
            materializerOf5.invoke(app.compose.bridge.SkippableUpdaterBridge.boxImpl($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            TextKt.text(cardState.getCvc().getLabel(), null, false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, TextStylesKt.titleTextStyle(TextStyle.Companion), true, $composer, 0, 100663296, 131070);
            CardCvcField cardCvcField = cardState.getCvc();
            // CVC input: 8dp above, width at most 130dp, and bound to cvcFocusRequester.
            Modifier modifier5 = FocusRequesterModifierKt.focusRequester(app.compose.bridge.SizeKtBridge.widthIn$default(app.compose.bridge.PaddingKtBridge.padding$default(Modifier.Companion, 0.0f, DpKt.getDp(8), 0.0f, 0.0f, 13, null), 0.0f, DpKt.getDp(130), 1, null), cvcFocusRequester);
            // Left null; the default mask below makes MaskedInputContent use its own value for
            // this argument instead.
            KeyboardOptions keyboardOptions3 = null;
            $composer.startReplaceableGroup(581039210);
            // Rebuilt only when onCvcChange's slot (mask 0x380000) reads 0x100000, meaning
            // changed.
            int cvcChanged = ($dirty & 0x380000) != 1048576 ? 0 : 1;
            Object it$iv15 = $composer.rememberedValue();
            if (cvcChanged != 0 || it$iv15 == empty.getEmpty()) {
                it$iv15 = (Function1) value -> $android$lambdaImpl$3(onCvcChange, (String) value);
                $composer.updateRememberedValue(it$iv15);
            }
            Function1 factory9 = (Function1) it$iv15;
            $composer.endReplaceableGroup();
            // $dirty >> 9 & 0xe moves cvcValue's slot (bits 10 to 12) onto the first slot. Mask
            // 352 = 0x160 adds bit 8 to the 96 used above, so the keyboard options also fall back
            // to MaskedInputContent's default.
            MaskedInput.MaskedInputContent(cvcValue, cardCvcField, factory9, modifier5, hasCvcError2, false, 0, isEnabled, keyboardOptions3, composables.getValidationLambda(), $composer, $dirty >> 9 & 0xe | 0x30000000 | enabledBits, 352);
            // Closes the CVC column's content group, node and two opening groups.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // Closes the expiry/CVC row, then the outer column's content group, node and two
            // opening groups, mirroring their starts.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Returns a scope when the runtime may restart this function; the lambda registered on it
        // recomposes with the same arguments.
        ScopeUpdateScope recomposeScope = $composer.endRestartGroup();
        if (recomposeScope != null) {
            Modifier modifier6 = modifier2;
            // isEnabled is reassigned when its default applies, so it cannot be captured directly;
            // this copy is effectively final.
            boolean isEnabled3 = isEnabled;
            Function0 onClickCameraScanner3 = onClickCameraScanner2;
            // $changed and $default are forwarded as first received, so on restart the same
            // omitted arguments get their defaults again.
            recomposeScope.updateScope((composer2, force) -> CreditCardFields$lambda$18(cardState, numberValue, expirationValue, cvcValue, onNumberChange, onExpiryChange, onCvcChange, modifier6, isEnabled3, onClickCameraScanner3, $changed, $default, (Composer) composer2, (Integer) force));
        }
    }

    /**
     * Default scanner callback; it does nothing.
     */
    public static final Unit doNothing$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * Chooses the number input's trailing icon. VISA and MASTERCARD show the error drawable when
     * hasError is set, otherwise the brand's display resource, or 0 when there is none. UNKNOWN
     * shows the error drawable or nothing, and any other brand throws
     * NoWhenBranchMatchedException. For example, UNKNOWN without an error gives iconRes 0 and the
     * icon stays hidden.
     */
    public static final void NumberTrailingIcon(final CardUtils.CardBrand brand, final boolean hasError, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(2041659179);
        int i;
        if (($changed & 6) == 0) {
            i = ($composer2.changed(brand) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 0x30) == 0) {
            i |= $composer2.changed(hasError) ? 32 : 16;
        }
        // Skips only when both slots read unchanged, bit 0 is clear and the composer allows
        // skipping.
        if ((i & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2041659179, i, -1, "at.mobility.payment.screens.paymentOptions.createNew.compose.NumberTrailingIcon (CreditCardInput.kt:217)");
            }
            // Never reassigned, so ErrorIcon's first argument reduces to iconRes != 0.
            boolean showIcon = true;
            int iconRes;
            // Switching on a null brand throws NullPointerException before any branch is reached.
            switch (brand) {
                case VISA:
                case MASTERCARD:
                    {
                        if (hasError) {
                            iconRes = DrawableIds.inline_error;
                            break;
                        }
                        // Null when the brand has no display entry, which leaves iconRes at 0.
                        CardUtils.CardBrandDisplay brandInfo = CardUtils.INSTANCE.findDisplayForBrand(brand);
                        if (brandInfo != null) {
                            iconRes = brandInfo.getTicketFlowsRes();
                            break;
                        }
                        iconRes = 0;
                        break;
                    }
                case UNKNOWN:
                    if (hasError) {
                        iconRes = DrawableIds.inline_error;
                        break;
                    }
                    iconRes = 0;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // $default is 0 here, so ErrorIcon uses iconRes as given rather than its inline_error
            // fallback.
            ErrorIcon(iconRes == 0 ? false : showIcon, iconRes, $composer2, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((it, force) -> NumberTrailingIcon$lambda$28(brand, hasError, $changed, (Composer) it, (Integer) force));
        }
    }

    /**
     * Restart entry: re-invokes with the captured arguments, with bit 0 set in $changed so the
     * call is not skipped.
     */
    public static final Unit NumberTrailingIcon$lambda$28(CardUtils.CardBrand $brand, boolean $hasError, int $$changed, Composer composer, int xx) {
        NumberTrailingIcon($brand, $hasError, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Pass-through to ErrorIcon with the same flag words.
     */
    public static final void ErrorIconWrapper(boolean showError, Integer inlineError, Composer composer, int $changed, int $default) {
        ErrorIcon(showError, inlineError, composer, $changed, $default);
    }

    /**
     * Pass-through called from the number input's trailing lambda.
     */
    public static final void NumberTrailingIconWrapper(CardUtils.CardBrand brand, boolean hasError, Composer composer, int $changed) {
        NumberTrailingIcon(brand, hasError, composer, $changed);
    }

    // Moves focus to the expiry field once the entered card number is complete.
    public static final void moveFocusIfComplete(CardState cardState, FocusRequester expiryFocusRequester, MutableState numberIsValid$delegate, String newNumber) {
        // Two completion rules apply, and both need a non-empty value whose length the card number
        // field accepts. The value must either reach getMaxLength() while numberIsValid is still
        // true, or reach the maximum length for the brand detected from it. For example, if the
        // detected brand's maximum is 16, entering the 16th character focuses the expiry input.
        CardUtils cardUtils = CardUtils.INSTANCE;
        int maxNumberLength = cardUtils.getMaxNumberLength(cardUtils.detectBrand(newNumber));
        if (newNumber.length() > 0 && cardState.getNumber().isLengthValid(newNumber) && (newNumber.length() == cardUtils.getMaxLength() && isNumberValid$delegate(numberIsValid$delegate) || newNumber.length() == maxNumberLength)) {
            app.compose.bridge.FocusRequesterBridge.requestFocus(expiryFocusRequester);
            // Clearing the flag makes the getMaxLength rule fire at most once while this
            // remembered state lives; the brand-length rule does not read the flag.
            setNumberValid$delegate(numberIsValid$delegate, false);
        }
    }

    /**
     * Reads the stored Dp and returns its float value, which sizes the scanner button.
     */
    public static final float updateWidth$lambda$8$lambda$6(MutableState numberFieldWidth$delegate) {
        return ((Dp) numberFieldWidth$delegate.getValue()).getValue();
    }

    /**
     * Size-change handler: converts the measured IntSize through DensityBridge.heightToDp with the
     * captured density and stores the result. It runs on every size change the modifier reports.
     */
    public static final Unit updateWidth$lambda$8$lambda$7(Density $this_run, MutableState numberFieldWidth$delegate, IntSize it) {
        setWidth$delegate(numberFieldWidth$delegate, app.compose.bridge.DensityBridge.heightToDp($this_run, it));
        return Unit.INSTANCE;
    }

    /**
     * Number edit handler. The focus check runs first, then the value is forwarded unchanged to
     * onNumberChange.
     */
    public static final Unit $android$lambdaImpl(Function1 onNumberChange, CardState cardState, FocusRequester expiryFocusRequester, MutableState $numberIsValid$delegate, String input) {
        Intrinsics.checkNotNullParameter(input, "newValue");
        moveFocusIfComplete(cardState, expiryFocusRequester, $numberIsValid$delegate, input);
        onNumberChange.invoke(input);
        return Unit.INSTANCE;
    }

    /**
     * Records whether the expiry input has focus; runs on every focus change of that input.
     */
    public static final Unit updateFocus$lambda$10$lambda$9(MutableState $expiryState$delegate, FocusState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        setFocused$delegate($expiryState$delegate, it.isFocused());
        return Unit.INSTANCE;
    }

    /**
     * Expiry edit handler: forwards the value first, then moves focus to CVC when the expiry input
     * has focus and the value has at least 4 characters. A 3-character value keeps focus where it
     * is, and the 4th character triggers the jump.
     */
    public static final Unit $android$lambdaImpl$2(Function1 onExpiryChange, FocusRequester cvcFocusRequester, MutableState $expiryState$delegate, String value) {
        Intrinsics.checkNotNullParameter(value, "newValue");
        onExpiryChange.invoke(value);
        if (isExpiryValid$delegate($expiryState$delegate) && value.length() > 0 && value.length() >= 4) {
            app.compose.bridge.FocusRequesterBridge.requestFocus(cvcFocusRequester);
        }
        return Unit.INSTANCE;
    }

    /**
     * CVC edits are forwarded with no focus handling.
     */
    public static final Unit $android$lambdaImpl$3(Function1 onCvcChange, String value) {
        Intrinsics.checkNotNullParameter(value, "newValue");
        onCvcChange.invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for CreditCardFields: re-invokes with the captured arguments, with bit 0 set
     * in $changed and $default unchanged.
     */
    public static final Unit CreditCardFields$lambda$18(CardState cardState, String numberValue, String expirationValue, String cvcValue, Function1 onNumberChange, Function1 onExpiryChange, Function1 onCvcChange, Modifier modifier, boolean isEnabled, Function0 onClickCameraScanner, int $$changed, int $$default, Composer $composer, int xx) {
        CreditCardFields(cardState, numberValue, expirationValue, cvcValue, onNumberChange, onExpiryChange, onCvcChange, modifier, isEnabled, onClickCameraScanner, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
        return Unit.INSTANCE;
    }

    /**
     * Boxes the float through DpBridge before storing it as the width state's value.
     */
    public static final void setWidth$delegate(MutableState $this$numberFieldWidth_u24delegate, float value) {
        $this$numberFieldWidth_u24delegate.setValue(app.compose.bridge.DpBridge.box(value));
    }

    /**
     * Read by moveFocusIfComplete to decide whether the getMaxLength rule may still fire.
     */
    public static final boolean isNumberValid$delegate(MutableState $this$numberIsValid_u24delegate) {
        return (Boolean) $this$numberIsValid_u24delegate.getValue();
    }

    public static final void setNumberValid$delegate(MutableState $this$numberIsValid_u24delegate, boolean value) {
        $this$numberIsValid_u24delegate.setValue(value);
    }

    /**
     * Written by the expiry focus listener.
     */
    public static final void setFocused$delegate(MutableState $this$expiryState_u24delegate, boolean value) {
        $this$expiryState_u24delegate.setValue(value);
    }

    /**
     * Returns the expiry focus flag that setFocused$delegate writes.
     */
    public static final boolean isExpiryValid$delegate(MutableState $this$expiryState_u24delegate) {
        return (Boolean) $this$expiryState_u24delegate.getValue();
    }

    /**
     * Fades an icon button in or out. With bit 1 of $default set, inlineError falls back to
     * DrawableIds.inline_error. The button is visible only when showError is true and inlineError
     * is null or non-zero; for example, NumberTrailingIcon's iconRes 0 yields showError false,
     * which hides it.
     */
    public static final void ErrorIcon(final boolean showError, Integer inlineError, Composer $composer, final int $changed, final int $default) {
        Composer $composer2 = $composer.startRestartGroup(843301562);
        int i;
        if (($default & 1) != 0) {
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            i = ($composer2.changed(showError) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 0x30) == 0) {
            // inlineError's slot reads changed only when the argument was supplied and compares
            // unequal; an omitted one always counts as unchanged (16).
            i |= ($default & 2) == 0 && $composer2.changed(inlineError) ? 32 : 16;
        }
        if ((i & 0x13) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Defaults block. On a forced restart with valid defaults the value passed in is kept;
            // otherwise an omitted inlineError is filled in. Either way, an omitted argument's
            // slot bits are cleared.
            $composer2.startDefaults();
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 2) != 0) {
                    i &= ~0x70;
                }
            } else if (($default & 2) != 0) {
                inlineError = DrawableIds.inline_error;
                i &= ~0x70;
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(843301562, i, -1, "at.mobility.payment.screens.paymentOptions.createNew.compose.ErrorIcon (CreditCardInput.kt:238)");
            }
            // A null inlineError still counts as visible, even though ErrorIconContent then draws
            // nothing inside the button.
            boolean visible = showError && (inlineError == null || inlineError.intValue() != 0);
            Integer icon = inlineError;
            // Fade-in and fade-out transitions come from the bridge's defaults; the content lambda
            // is composed while the button is visible or animating.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, app.compose.bridge.EnterExitTransitionKtBridge.fadeIn$default(null, 0.0f, 3, null), app.compose.bridge.EnterExitTransitionKtBridge.fadeOut$default(null, 0.0f, 3, null), null, (Function3) ComposableLambdaKt.composableLambda($composer2, -802646638, true, new Function3() {
                public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer3, int $changed$iv) {
                    Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-802646638, $changed$iv, -1, "at.mobility.payment.screens.paymentOptions.createNew.compose.ErrorIcon.<anonymous> (CreditCardInput.kt:244)");
                    }
                    // The button's click handler is a remembered no-op, so tapping the icon does
                    // nothing.
                    $composer3.startReplaceableGroup(44908509);
                    Object it$iv = $composer3.rememberedValue();
                    if (it$iv == Composer.Companion.getEmpty()) {
                        it$iv = (Function0) () -> ErrorIcon$lambda$20$lambda$19$lambda$12$lambda$11();
                        $composer3.updateRememberedValue(it$iv);
                    }
                    Function0 onClick = (Function0) it$iv;
                    $composer3.endReplaceableGroup();
                    // The drawable is captured from icon and drawn by ErrorIconContent inside the
                    // button.
                    IconButtonKt.IconButton(onClick, null, false, null, null, null, (Function2) ComposableLambdaKt.composableLambda($composer3, 12645039, true, new ErrorIconContent(icon)), $composer3, 1573254, 58);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }), $composer2, 200064, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            // inlineError may be reassigned by the defaults block, so an effectively final copy is
            // captured; the restart then passes the value that was filled in.
            Integer inlineError2 = inlineError;
            recomposeScope.updateScope((it, force) -> ErrorIcon$lambda$22(showError, inlineError2, $changed, $default, (Composer) it, (Integer) force));
        }
    }

    /**
     * Click handler for the error icon button; it does nothing.
     */
    public static final Unit ErrorIcon$lambda$20$lambda$19$lambda$12$lambda$11() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ErrorIcon. Bit 0 is set in $changed so the defaults block keeps the
     * captured inlineError.
     */
    public static final Unit ErrorIcon$lambda$22(boolean z, Integer num, int $changed, int $default, Composer composer, int xx) {
        ErrorIcon(z, num, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
