/*
 * Helpers for drawable painters. rememberDrawablePainter picks a painter for a Drawable and
 * remembers it inside composition. computeIntrinsicSize turns a drawable's intrinsic dimensions
 * into a Size. A lazily created main-thread Handler serves the frame scheduling done by
 * DrawablePainter's callback.
 */
package app.ui.painter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.ui.graphics.painter.ColorPainter;
import app.compose.bridge.ColorPainterBridge;
import app.compose.bridge.SizeBridge;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class DrawablePainterUtils {
    /**
     * Created on first use, without synchronization, and bound to the main looper.
     */
    public static final Lazy mainHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() { 
        public final Object invoke() {
            return new Handler(Looper.getMainLooper());
        }
    });

    public static final long intrinsicSizeOf(Drawable drawable) {
        return computeIntrinsicSize(drawable);
    }

    public static final Painter rememberDrawablePainter(Drawable drawable, Composer composer, int changedFlags) {
        composer.startReplaceableGroup(1756822313);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1756822313, changedFlags, -1, "com.google.accompanist.drawablepainter.rememberDrawablePainter (DrawablePainter.kt:151)");
        }
        // Two groups are opened and are closed in reverse order below; each start needs its
        // matching end on every path.
        composer.startReplaceableGroup(-1791785024);
        boolean changed = composer.changed(drawable);
        Object rememberedValue = composer.rememberedValue();
        // A new painter is built only when the drawable differs from the last composition or
        // nothing is remembered yet; otherwise the remembered painter is returned.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Null gives the shared empty painter, a ColorDrawable gives a plain color painter
            // with its color, and any other drawable gives a DrawablePainter.
            if (drawable == null) {
                rememberedValue = EmptyDrawablePainter.INSTANCE;
            } else if (drawable instanceof ColorDrawable) {
                rememberedValue = ColorPainterBridge.create(ColorKt.Color(((ColorDrawable) drawable).getColor()));
            } else {
                // mutate() gives this painter a drawable whose alpha, filter and bounds changes
                // are not shared with other users of the same resource state.
                Drawable mutate = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(mutate, "mutate(...)");
                rememberedValue = new DrawablePainter(mutate);
            }
            composer.updateRememberedValue(rememberedValue);
        }
        Painter painter = (Painter) rememberedValue;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return painter;
    }

    public static final Handler getMainHandler() {
        return resolveMainHandler();
    }

    public static final long computeIntrinsicSize(Drawable drawable) {
        // A dimension below zero, such as -1 for a drawable without a fixed size, yields an
        // unspecified size; a 24 by 48 drawable gives Size(24f, 48f).
        return (drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0) ? SizeBridge.getUnspecified() : SizeKt.Size(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    public static final Handler resolveMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }
}
