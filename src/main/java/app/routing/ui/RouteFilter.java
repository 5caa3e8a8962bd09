/*
 * Bundles the image, text and click callback of one route filter, with value equality over all
 * three.
 */
package app.routing.ui;

import app.ticketing.Text;
import app.ticketing.UIImage;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class RouteFilter {
    public final UIImage image;
    /**
     * Compared through Intrinsics.areEqual, which uses the function object's own equals. Two
     * callbacks created separately are therefore unequal unless their class overrides equals.
     */
    public final Function0 onClick;
    public final Text text;

    public RouteFilter(UIImage image, Text text, Function0 onClick) {
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.image = image;
        this.text = text;
        this.onClick = onClick;
    }

    public final UIImage getImage() {
        return this.image;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final Text getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteFilter)) {
            return false;
        }
        RouteFilter routeFilter = (RouteFilter) obj;
        if (!Intrinsics.areEqual(this.image, routeFilter.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, routeFilter.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClick, routeFilter.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds image, text and onClick with multiplier 31, in the order that equals checks them.
        return (((this.image.hashCode() * 31) + this.text.hashCode()) * 31) + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "RouteFilter(image=" + this.image + ", text=" + this.text + ", onClick=" + this.onClick + ")";
    }
}
