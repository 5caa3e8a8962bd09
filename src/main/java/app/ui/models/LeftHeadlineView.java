package app.ui.models;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view shown left of a three-line row's headline (ThreeLinesComponentModel.leftHeadlineView).
 */
public interface LeftHeadlineView {

    /** Makes the view to place in the row's headline-left container. */
    View createView(ViewGroup parent);
}
