/*
 * Adds an int color resource field, with plain getter and setter and no checks, for models that
 * color their views.
 */
package app.ui.models;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class ColoredModelBase<T extends EpoxyHolder> extends EpoxyModelWithHolder<T> {

    public int colorRes;

    public final int getColorRes() {
        return this.colorRes;
    }

    public final void setColorRes(int value) {
        this.colorRes = value;
    }
}
