/*
 * Captures the ten arguments of a content-renderer call and passes them, together with the
 * composer and int flag given to invoke, to ContentRendererKt.restartContentRenderer each time it
 * is invoked.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import app.tracking.TrackingData;

import androidx.compose.runtime.Composer;

public final class LoadableContentRenderer implements Function2 {
    public final Function2 $loading;
    public final Function4 $content;
    public final TrackingData $source;
    public final Function2 $placeholder;
    public final androidx.compose.ui.Modifier $modifier;
    public final Z.Y_2 $theme;
    public final androidx.compose.ui.graphics.Color $layoutOptions;
    public final boolean $enabled;
    /**
     * $flags and $extraFlags are handed back unchanged on every invocation, so each replay uses
     * the masks captured at construction.
     */
    public final int $flags;
    public final int $extraFlags;

    public LoadableContentRenderer(TrackingData trackingData, Function2 loading, kotlin.jvm.functions.Function4 content, Function2 placeholder, androidx.compose.ui.Modifier modifier, Z.Y_2 theme, androidx.compose.ui.graphics.Color layoutOptions, boolean enabled, int flags, int extraFlags) {
        this.$source = trackingData;
        this.$loading = loading;
        this.$content = content;
        this.$placeholder = placeholder;
        this.$modifier = modifier;
        this.$theme = theme;
        this.$layoutOptions = layoutOptions;
        this.$enabled = enabled;
        this.$flags = flags;
        this.$extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ContentRendererKt.restartContentRenderer(this.$source, this.$loading, this.$content, this.$placeholder, this.$modifier, this.$theme, this.$layoutOptions, this.$enabled, this.$flags, this.$extraFlags, (Composer) obj, (Integer) obj2);
    }
}
