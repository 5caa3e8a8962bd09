package app.ui.compose;

import fh.Function2;

import app.tracking.TrackingData;

import v0.Composer;

/**
 * Restart lambda that carries all arguments and the changed masks so ContentRendererKt can
 * recompose the renderer with the same inputs.
 */
public final class LoadableContentRenderer implements Function2 {
    public final Function2 $loading;
    public final Function4 $content;
    public final TrackingData $source;
    public final Function2 $placeholder;
    public final I0.Modifier $modifier;
    public final Z.Y_2 $theme;
    public final O0.r0_2 $layoutOptions;
    public final boolean $enabled;
    public final int $flags;
    public final int $extraFlags;

    public LoadableContentRenderer(TrackingData trackingData, Function2 loading, fh.Function4 content, Function2 placeholder, I0.Modifier modifier, Z.Y_2 theme, O0.r0_2 layoutOptions, boolean enabled, int flags, int extraFlags) {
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
    public final Object r(Object obj, Object obj2) {
        return ContentRendererKt.restartContentRenderer(this.$source, this.$loading, this.$content, this.$placeholder, this.$modifier, this.$theme, this.$layoutOptions, this.$enabled, this.$flags, this.$extraFlags, (Composer) obj, (Integer) obj2);
    }
}
