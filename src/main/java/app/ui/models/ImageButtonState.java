/*
 * Holds the immutable state of an image button: image, enabled flag, optional tint and click
 * listener, all set once in a constructor.
 */
package app.ui.models;

import app.ticketing.UIImage;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageButtonState {

    public final UIImage image;
    public final boolean enabled;
    /**
     * Boxed, so unlike enabled it can be null.
     */
    public final Integer tintColor;
    public final View.OnClickListener clickListener;

    public ImageButtonState(UIImage image, boolean enabled, Integer tintColor, View.OnClickListener handler) {
        this.image = image;
        this.enabled = enabled;
        this.tintColor = tintColor;
        this.clickListener = handler;
    }

    // "enabled" falls back to true when bit 2 of the mask is set
    public ImageButtonState(UIImage image, boolean enabled, Integer tintColor, View.OnClickListener handler,
            int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 with enabled false stores true, while mask 0 stores the enabled argument
        // as given. No other bit of the mask is read here.
        this(image, (mask & 2) != 0 ? true : enabled, tintColor, handler);
    }

    // region accessors

    public final Integer getTintColor() {
        return this.tintColor;
    }

    public final UIImage getImage() {
        return this.image;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    // endregion

}
