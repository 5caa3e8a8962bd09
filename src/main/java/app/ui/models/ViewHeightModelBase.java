/*
 * Base model that forces a row container to full width and to a height set on the model.
 * bindHeight runs the base bind and then writes both sizes into the container's existing layout
 * params.
 */
package app.ui.models;

import android.view.ViewGroup;

import app.ticketing.BaseEpoxyModel;

public abstract class ViewHeightModelBase extends BaseEpoxyModel {

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so by default the container also fills its
     * parent's height.
     */
    public int height = -1;

    public void bindHeight(ViewGroupModelBase holder) {
        super.bind(holder);

        final ViewGroup.LayoutParams params = holder.getContainer().getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = getHeight();
        // The params are assigned back because setLayoutParams is what applies the new width and
        // height to the view.
        holder.getContainer().setLayoutParams(params);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
