/*
 * Draws a small outlined status label whose text and border share one color, chosen from the
 * ArrivalStatus. On time, cancelled or unreachable, and delayed each get their own color, and a
 * delay also picks its shade by length. LiveBadge follows the Compose restart-group protocol. It
 * records which arguments changed in the changed bitmask, skips its body when nothing changed, and
 * resolves defaults for the modifier and text. It then registers a restart lambda that calls it
 * again through LiveBadge$lambda$1.
 */
package app.ui.compose;

import app.ticketing.Text;
import app.ticketing.TextViewKt;

import kotlin.Unit;

import ui.style.Colors;

import app.compose.bridge.BorderKtBridge;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.DurationUnit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.compose.bridge.RoundedCornerShapeKtBridge;

import androidx.compose.ui.Modifier;

import app.resources2.StringResourceIds;

public abstract class LiveBadgeKt {
    /**
     * Adapter used by the restart lambda; it only forwards its arguments to LiveBadge$lambda$1.
     */
    public static Unit lambda$made$0(ArrivalStatus type, Modifier modifier, Text text, int i, int i2, Composer composer, int i3) {
        return LiveBadge$lambda$1(type, modifier, text, i, i2, composer, i3);
    }

    /**
     * i is the Compose changed bitmask, with bit 0 as the force bit and three bits per parameter
     * after it. i2 is the default mask, where bit values 1, 2 and 4 mean type, modifier and text
     * were omitted. Only type is checked for null.
     */
    public static final void LiveBadge(ArrivalStatus type, Modifier modifier, Text text, Composer composer, int i, int i2) {
        int i3 = i;
        Intrinsics.checkNotNullParameter(type, "type");
        Composer startRestartGroup = composer.startRestartGroup(-932004169);
        // An omitted argument's slot is set to the static value 6 so it never counts as changed.
        // Otherwise, unless the caller already filled the slot, the composer reports whether type
        // differs from the last composition (4) or not (2).
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changed(type) ? 4 : 2);
        }
        int i4 = i2 & 2;
        Modifier modifier2;
        // The modifier's slot is bits 4-6: 48 marks it static, 32 changed and 16 unchanged.
        if (i4 != 0) {
            i3 |= 48;
            modifier2 = modifier;
        } else if ((i & 48) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        Text text2;
        // The text's slot is bits 7-9. An omitted text is recorded as unchanged (128) because its
        // value is resolved further down.
        if ((i & 384) == 0) {
            int i5;
            if ((i2 & 4) == 0) {
                text2 = text;
                if (startRestartGroup.changed(text)) {
                    i5 = 256;
                } else {
                    i5 = 128;
                }
            } else {
                text2 = text;
                i5 = 128;
            }
            i3 |= i5;
        } else {
            text2 = text;
        }
        // 147 keeps bit 0 and the low bit of each of the three slots. Equality with 146 means
        // every slot reports unchanged or static and nothing forces a run, so the previous output
        // is reused.
        if ((i3 & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            // Bit 0 set means a restart call whose captured arguments already hold resolved
            // defaults, so the defaults group is skipped. Masking with -897 clears bits 7-9, so a
            // defaulted text is no longer reported as unchanged to the calls below.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                i3 = (i2 & 4) != 0 ? i3 & -897 : i3;
            } else {
                // On a first pass or with invalid defaults, the code falls back to a plain
                // Modifier and to the text resource for the live indicator.
                modifier2 = i4 != 0 ? Modifier.Companion : modifier2;
                if ((i2 & 4) != 0) {
                    text2 = TextViewKt.resourceText(StringResourceIds.live_indicator_live);
                    i3 &= -897;
                }
            }
            startRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-932004169, i3, -1, "at.mobility.ui.compose.LiveBadge (LiveBadge.kt:27)");
            }
            long color;
            // OnTime uses the inverse primary color, and Cancelled and Unreachable use the
            // alternate error container color. Delayed depends on its delay, and any other subtype
            // throws NoWhenBranchMatchedException.
            if (Intrinsics.areEqual(type, ArrivalStatus.OnTime.INSTANCE)) {
                color = Colors.instance.getInversePrimary();
            } else if (!Intrinsics.areEqual(type, ArrivalStatus.Cancelled.INSTANCE) && !Intrinsics.areEqual(type, ArrivalStatus.Unreachable.INSTANCE)) {
                if (!(type instanceof ArrivalStatus.Delayed)) {
                    throw new NoWhenBranchMatchedException();
                }
                long j = ((ArrivalStatus.Delayed) type).getDelayMillis();
                Duration.Companion companion = Duration.Companion;
                // delays above 20 minutes get the stronger color
                if (app.compose.bridge.DurationBridge.compareTo(j, kotlin.time.DurationKt.toDuration(20, DurationUnit.MINUTES)) > 0) {
                    color = Colors.instance.getErrorContainerAlt();
                } else {
                    // Reached when the comparison returns 0 or less, so a delay equal to the limit
                    // still gets the warning color.
                    color = Colors.instance.getWarning();
                }
            } else {
                color = Colors.instance.getErrorContainerAlt();
            }
            // Letter spacing of 0.05em with an 8sp normal-weight font; the same color value feeds
            // both the text style and the border below.
            long a = TextUnitKt.getEm(0.05d);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long fontSize = TextUnitKt.getSp(8);
            TextStyle textStyleSpec = app.compose.bridge.TextStyleBridge.create(color, fontSize, fontWeight, null, null, null, null, a, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777080, null);
            float borderWidth = DpKt.getDp(1);
            float f = 2;
            // The border is chained onto the caller's modifier before the padding, so the 1dp
            // outline with 2dp rounded corners surrounds the padded text. (i3 >> 6) & 14 moves the
            // text's slot from bits 7-9 down to bits 1-3, the slot of TextKt.text's first
            // argument.
            TextKt.text(text2, app.compose.bridge.PaddingKtBridge.padding(BorderKtBridge.border(modifier2, borderWidth, color, RoundedCornerShapeKtBridge.RoundedCornerShape(DpKt.getDp(f))), DpKt.getDp(4), DpKt.getDp(f)), false, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, textStyleSpec, false, startRestartGroup, (i3 >> 6) & 14, 0, 393212);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When a restart scope exists, it is re-run with the resolved modifier and text captured
        // here, not the arguments as originally passed.
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final Text text3 = text2;
            endRestartGroup.updateScope((given0, given1) -> lambda$made$0(type, modifier3, text3, i, i2, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Restart entry: updateChangedFlags(i | 1) sets bit 0, which forces the body to run and lets
     * the defaults step be skipped, while i2 keeps the original default mask.
     */
    public static final Unit LiveBadge$lambda$1(ArrivalStatus arrivalStatus, Modifier modifier, Text text, int i, int i2, Composer composer, int i3) {
        LiveBadge(arrivalStatus, modifier, text, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
