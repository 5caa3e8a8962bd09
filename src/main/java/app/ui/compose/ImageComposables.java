/*
 * Draws a UIImage through Compose, optionally inside a redaction wrapper, following Compose's
 * restartable-function protocol. Image and RedactableImage each open a restart group and fold
 * per-parameter change flags into a dirty mask. They then either skip or resolve defaults and emit
 * content, and on exit they register a lambdaRebuild function so the runtime can rerun them with
 * the same arguments. Image hands drawing to image.Contents, whose callback supplies a painter and
 * a fallback color filter. RedactableImage wraps a call to Image, with the modifier left at its
 * default, in UtilComposeKt.redactable.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;

import androidx.compose.foundation.layout.AspectRatioKt;

import app.ticketing.UIImage;

import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

public abstract class ImageComposables {
    /**
     * Restart entry for RedactableImage, called from the updateScope lambda at its end with the
     * arguments captured there. It ORs bit 0 into the original changed flags and runs them through
     * updateChangedFlags; the trailing int is ignored.
     */
    public static final Unit lambdaRebuildRedactableImage(UIImage image, Modifier modifier, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean keepAspectRatio, int changed, int defaults, Composer composer, int unused) {
        RedactableImage(image, modifier, contentDescription, alignment, contentScale, alpha, colorFilter, keepAspectRatio, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same restart entry, for Image.
     */
    public static final Unit lambdaRebuildImage(UIImage image, Modifier modifier, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean keepAspectRatio, int changed, int defaults, Composer composer, int unused) {
        Image(image, modifier, contentDescription, alignment, contentScale, alpha, colorFilter, keepAspectRatio, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Each parameter owns a 3-bit slot in changed and a bit in defaults: image has bits 1–3 and
     * defaults bit 0, modifier has bits 4–6 and defaults bit 1, and so on up to keepAspectRatio at
     * bits 22–24 and defaults bit 7. A slot already nonzero in changed is trusted; an empty one
     * gets 4 if composer.changed reports a new value and 2 if not, and a defaulted one gets 6.
     */
    public static final void Image(final UIImage image, Modifier modifier, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean keepAspectRatio, Composer composer, final int changed, final int defaults) {
        int i;
        int i2;
        Modifier modifier2;
        Alignment alignment2;
        ContentScale f_2Var;
        ColorFilter s0_2Var;
        boolean z;
        Intrinsics.checkNotNullParameter(image, "image");
        // The restart group opened here is closed by endRestartGroup below on both the skip path
        // and the draw path.
        Composer composerR = composer.startRestartGroup(278161884);
        int i3 = defaults & 1;
        // Example: a caller passing defaults 252 marks bits 2–7, so only image and modifier are
        // compared here.
        if (i3 != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (composerR.changed(image) ? 4 : 2);
        } else {
            i = changed;
        }
        int i4 = defaults & 2;
        if (i4 != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= composerR.changed(modifier) ? 32 : 16;
        }
        int i5 = defaults & 4;
        if (i5 != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= composerR.changed(contentDescription) ? 256 : 128;
        }
        int i6 = defaults & 8;
        if (i6 != 0) {
            i |= 3072;
            alignment2 = alignment;
        } else if ((changed & 3072) == 0) {
            alignment2 = alignment;
            i |= composerR.changed(alignment2) ? 2048 : 1024;
        } else {
            alignment2 = alignment;
        }
        int i7 = defaults & 16;
        if (i7 != 0) {
            i |= 24576;
            f_2Var = contentScale;
        } else if ((changed & 24576) == 0) {
            f_2Var = contentScale;
            i |= composerR.changed(f_2Var) ? 16384 : 8192;
        } else {
            f_2Var = contentScale;
        }
        int i8 = defaults & 32;
        if (i8 != 0) {
            i |= 196608;
        } else if ((196608 & changed) == 0) {
            i |= composerR.changed(alpha) ? 131072 : 65536;
        }
        int i9 = defaults & 64;
        if (i9 != 0) {
            i |= 1572864;
        } else if ((changed & 1572864) == 0) {
            i |= composerR.changed(colorFilter) ? 1048576 : 524288;
        }
        int i10 = defaults & 128;
        if (i10 != 0) {
            i2 = i | 12582912;
            z = keepAspectRatio;
        } else if ((changed & 12582912) == 0) {
            z = keepAspectRatio;
            i2 = i | (composerR.changed(z) ? 8388608 : 4194304);
        } else {
            z = keepAspectRatio;
            i2 = i;
        }
        // 4793491 keeps bit 0 plus the low bit of each slot (2, 16, 128 and so on). Matching
        // 4793490 means bit 0 is clear and every slot holds 2 or 6, none 4, so while the composer
        // is skipping nothing is drawn.
        if ((i2 & 4793491) == 4793490 && composerR.getSkipping()) {
            composerR.skipToGroupEnd();
            // On skip, the raw arguments rather than defaults are kept for the rerun lambda;
            // defaults are still passed, so the rerun resolves them again.
            modifier2 = modifier;
            s0_2Var = colorFilter;
        } else {
            // Defaults are an empty modifier, no description, centered alignment, Fit, full alpha,
            // no filter and no aspect lock.
            modifier2 = i4 != 0 ? Modifier.Companion : modifier;
            if (i5 != 0) {
                contentDescription = null;
            }
            if (i6 != 0) {
                alignment2 = Alignment.Companion.getCenter();
            }
            if (i7 != 0) {
                f_2Var = ContentScale.Companion.getFit();
            }
            if (i8 != 0) {
                alpha = 1.0f;
            }
            s0_2Var = i9 != 0 ? null : colorFilter;
            if (i10 != 0) {
                z = false;
            }
            // Tracing is paired: traceEventStart here and traceEventEnd after Contents returns,
            // both behind the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(278161884, i2, -1, "at.mobility.ui.compose.Image (Image.kt:34)");
            }
            final boolean z3 = z;
            final Modifier modifier4 = modifier2;
            final ColorFilter s0_2Var2 = s0_2Var;
            final String str = contentDescription;
            final Alignment alignment3 = alignment2;
            final ContentScale f_2Var2 = f_2Var;
            final float f2 = alpha;
            // Contents decides how the image becomes a painter and calls this lambda, which
            // composableLambda wraps under its own key. The flags move image's slot from bits 1–3
            // to bits 4–6 and set the first slot to 6, the value used above for defaulted
            // arguments.
            image.Contents((Function4) ComposableLambdaKt.composableLambda(composerR, -788631591, true, new Function4() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    invoke((Painter) obj, (ColorFilter) obj2, (Composer) obj3, ((Number) obj4).intValue());
                    return Unit.INSTANCE;
                }

                // i11 carries change flags for the lambda's parameters, with the painter in bits
                // 1–3.
                public final void invoke(Painter painter, ColorFilter fallbackColorFilter, Composer composer2, int i11) {
                    Modifier i12;
                    Intrinsics.checkNotNullParameter(painter, "painter");
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-788631591, i11, -1, "at.mobility.ui.compose.Image.<anonymous> (Image.kt:36)");
                    }
                    // Applies the painter's intrinsic aspect ratio once it has loaded successfully.
                    if (z3 && (painter instanceof coil.compose.AsyncImagePainter)) {
                        coil.compose.AsyncImagePainter b_2Var = (coil.compose.AsyncImagePainter) painter;
                        // Only a Success state has loaded content to measure; loading, error and
                        // non-async painters get no ratio modifier.
                        if (b_2Var.getState() instanceof coil.compose.AsyncImagePainter.State.Success) {
                            long jK = app.compose.bridge.AsyncImagePainterBridge.getIntrinsicSize(b_2Var);
                            // The ratio is width divided by height, so a 300 by 150 image gives
                            // 2.0; a zero or unspecified size gives no usable ratio and is skipped.
                            float ratio;
                            try {
                                ratio = app.compose.bridge.SizeBridge.getWidth(jK) / app.compose.bridge.SizeBridge.getHeight(jK);
                            } catch (IllegalStateException e) {
                                // NaN fails the ratio > 0 test below, so a size whose getters
                                // throw ends with no ratio modifier.
                                ratio = Float.NaN;
                            }
                            // Infinity, from zero height and nonzero width, is rejected too, and
                            // 0/0 gives NaN. The false argument turns off aspectRatio's
                            // match-height-constraints-first option.
                            i12 = (ratio > 0f && !Float.isInfinite(ratio)) ? AspectRatioKt.aspectRatio(Modifier.Companion, ratio, false) : Modifier.Companion;
                        } else {
                            i12 = Modifier.Companion;
                        }
                    } else {
                        i12 = Modifier.Companion;
                    }
                    // The caller's modifier comes first and the ratio constraint is appended after
                    // it.
                    Modifier modifierF = modifier4.then(i12);
                    ColorFilter s0_2Var3 = s0_2Var2;
                    // An explicit colorFilter wins; only when it is null is the filter supplied by
                    // Contents used.
                    if (s0_2Var3 == null) {
                        s0_2Var3 = fallbackColorFilter;
                    }
                    // i11 & 14 forwards only the painter's slot from the callback's flags; the
                    // other slots stay 0, so ImageKt.Image compares those arguments itself.
                    ImageKt.Image(painter, str, modifierF, alignment3, f_2Var2, f2, s0_2Var3, composer2, i11 & 14, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), composerR, ((i2 << 3) & 112) | 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When endRestartGroup gives a scope, the lambda reruns Image with the resolved values and
        // the original changed and defaults.
        ScopeUpdateScope recomposeScopeY = composerR.endRestartGroup();
        if (recomposeScopeY != null) {
            final Modifier modifier5 = modifier2;
            final String str2 = contentDescription;
            final Alignment alignment4 = alignment2;
            final ContentScale f_2Var3 = f_2Var;
            final float f3 = alpha;
            final ColorFilter s0_2Var3 = s0_2Var;
            final boolean z4 = z;
            // The original changed and defaults are passed, not the dirty mask, so the rerun
            // recomputes every slot.
            recomposeScopeY.updateScope((nextComposer, flags) -> lambdaRebuildImage(image, modifier5, str2, alignment4, f_2Var3, f3, s0_2Var3, z4, changed, defaults, (Composer) nextComposer, (Integer) flags));
        }
    }

    /**
     * Uses the same slot layout, defaults and skip test as Image.
     */
    public static final void RedactableImage(final UIImage image, Modifier modifier, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean keepAspectRatio, Composer composer, final int changed, final int defaults) {
        int i;
        int i2;
        Modifier modifier2;
        String str;
        Alignment alignment2;
        ContentScale f_2Var;
        ColorFilter s0_2Var;
        boolean z;
        Intrinsics.checkNotNullParameter(image, "image");
        Composer composerR = composer.startRestartGroup(-1512994505);
        int i3 = defaults & 1;
        if (i3 != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            i = changed | (composerR.changed(image) ? 4 : 2);
        } else {
            i = changed;
        }
        int i4 = defaults & 2;
        if (i4 != 0) {
            i |= 48;
        } else if ((changed & 48) == 0) {
            i |= composerR.changed(modifier) ? 32 : 16;
        }
        int i5 = defaults & 4;
        if (i5 != 0) {
            i |= 384;
            str = contentDescription;
        } else if ((changed & 384) == 0) {
            str = contentDescription;
            i |= composerR.changed(str) ? 256 : 128;
        } else {
            str = contentDescription;
        }
        int i6 = defaults & 8;
        if (i6 != 0) {
            i |= 3072;
            alignment2 = alignment;
        } else if ((changed & 3072) == 0) {
            alignment2 = alignment;
            i |= composerR.changed(alignment2) ? 2048 : 1024;
        } else {
            alignment2 = alignment;
        }
        int i7 = defaults & 16;
        if (i7 != 0) {
            i |= 24576;
            f_2Var = contentScale;
        } else if ((changed & 24576) == 0) {
            f_2Var = contentScale;
            i |= composerR.changed(f_2Var) ? 16384 : 8192;
        } else {
            f_2Var = contentScale;
        }
        int i8 = defaults & 32;
        if (i8 != 0) {
            i |= 196608;
        } else if ((196608 & changed) == 0) {
            i |= composerR.changed(alpha) ? 131072 : 65536;
        }
        int i9 = defaults & 64;
        if (i9 != 0) {
            i |= 1572864;
        } else if ((changed & 1572864) == 0) {
            i |= composerR.changed(colorFilter) ? 1048576 : 524288;
        }
        int i10 = defaults & 128;
        if (i10 != 0) {
            i2 = i | 12582912;
            z = keepAspectRatio;
        } else if ((changed & 12582912) == 0) {
            z = keepAspectRatio;
            i2 = i | (composerR.changed(z) ? 8388608 : 4194304);
        } else {
            z = keepAspectRatio;
            i2 = i;
        }
        if ((i2 & 4793491) == 4793490 && composerR.getSkipping()) {
            composerR.skipToGroupEnd();
            modifier2 = modifier;
            s0_2Var = colorFilter;
        } else {
            modifier2 = i4 != 0 ? Modifier.Companion : modifier;
            if (i5 != 0) {
                str = null;
            }
            if (i6 != 0) {
                alignment2 = Alignment.Companion.getCenter();
            }
            if (i7 != 0) {
                f_2Var = ContentScale.Companion.getFit();
            }
            if (i8 != 0) {
                alpha = 1.0f;
            }
            s0_2Var = i9 != 0 ? null : colorFilter;
            if (i10 != 0) {
                z = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1512994505, i2, -1, "at.mobility.ui.compose.RedactableImage (Image.kt:76)");
            }
            final String str2 = str;
            final Alignment alignmentE = alignment2;
            final ContentScale f_2VarE = f_2Var;
            final float f = alpha;
            final ColorFilter s0_2Var1 = s0_2Var;
            final boolean z2 = z;
            // The modifier goes to the redaction wrapper, not to the image. (i2 >> 3) & 14 moves
            // the modifier's slot from bits 4–6 to bits 1–3, the first slot of redactable, and
            // 3072 sets its fourth slot, the content lambda, to 6. defaults 6 leaves its second
            // and third arguments, passed here as null and false, at their defaults.
            UtilComposeKt.redactable(modifier2, null, false, (Function2) ComposableLambdaKt.composableLambda(composerR, 888895116, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i11) {
                    // Skips only when, in the lambda's own flags, bit 0 is clear and bit 1 is set
                    // while the composer is skipping.
                    if ((i11 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(888895116, i11, -1, "at.mobility.ui.compose.RedactableImage.<anonymous> (Image.kt:78)");
                    }
                    // changed 0 makes Image compare every argument itself; defaults 2 sets the
                    // modifier bit, so the null modifier becomes Modifier.Companion.
                    ImageComposables.Image(image, null, str2, alignmentE, f_2VarE, f, s0_2Var1, z2, composer2, 0, 2);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }), composerR, ((i2 >> 3) & 14) | 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart registration as Image, rerunning through lambdaRebuildRedactableImage.
        ScopeUpdateScope recomposeScopeY = composerR.endRestartGroup();
        if (recomposeScopeY != null) {
            final Modifier modifier4 = modifier2;
            final String str3 = str;
            final Alignment alignment3 = alignment2;
            final ContentScale f_2Var2 = f_2Var;
            final float f2 = alpha;
            final ColorFilter s0_2Var2 = s0_2Var;
            final boolean z3 = z;
            recomposeScopeY.updateScope((nextComposer, flags) -> lambdaRebuildRedactableImage(image, modifier4, str3, alignment3, f_2Var2, f2, s0_2Var2, z3, changed, defaults, (Composer) nextComposer, (Integer) flags));
        }
    }

    /** {@link #Image} under the lower-case name its decompiled callers use. */
    public static final void image(UIImage image, Modifier modifier, String contentDescription, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean keepAspectRatio, Composer composer, int changed, int defaults) {
        Image(image, modifier, contentDescription, alignment, contentScale, alpha, colorFilter, keepAspectRatio, composer, changed, defaults);
    }
}
