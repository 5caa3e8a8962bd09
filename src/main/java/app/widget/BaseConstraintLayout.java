/*
 * Abstract ConstraintLayout base that also implements RequestAction; its enabled flag is shared by
 * every instance.
 */
package app.widget;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewtree.RequestAction;

public abstract class BaseConstraintLayout extends ConstraintLayout implements RequestAction {

    /**
     * Static, so setting it affects all subclasses at once.
     */
    public static boolean enabled;

    /**
     * Passes null for both the context and the attributes to ConstraintLayout.
     */
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
