/*
 * Holds the arguments of one composable call so that invoking it with two more values re-runs
 * RouteInformation.restart. The constructor copies every argument into a public final field, and r
 * appends the two values supplied at call time.
 */
package app.settings.compose;

import app.ticketing.Text;

import fh.a_2;
import fh.l_2;
import fh.p_2;

import l1.J_2;

import v0.k_2;

public final class SettingsHeaderLambda implements p_2 {
    public final a_2 $onBack;
    public final J_2 $insets;
    public final boolean $showNavigation;
    public final boolean $showActions;
    public final boolean $showDivider;
    public final l_2 $colors;
    public final I0.g_2 $modifier;
    public final Text $title;
    /**
     * The change flags and omitted-argument mask of the captured call, passed back to restart as
     * they were.
     */
    public final int $changed;
    public final int $default;

    public SettingsHeaderLambda(Text title, boolean showNavigation, boolean showActions, boolean showDivider, a_2 onBack, l_2 colors, I0.g_2 modifier, J_2 insets, int changed, int defaults) {
        this.$title = title;
        this.$showNavigation = showNavigation;
        this.$showActions = showActions;
        this.$showDivider = showDivider;
        this.$onBack = onBack;
        this.$colors = colors;
        this.$modifier = modifier;
        this.$insets = insets;
        this.$changed = changed;
        this.$default = defaults;
    }

    /**
     * obj is cast to k_2 and obj2 to Integer, so arguments of other types fail with
     * ClassCastException before restart is reached.
     */
    @Override
    public final Object r(Object obj, Object obj2) {
        return RouteInformation.restart(this.$title, this.$showNavigation, this.$showActions, this.$showDivider, this.$onBack, this.$colors, this.$modifier, this.$insets, this.$changed, this.$default, (k_2) obj, (Integer) obj2);
    }
}
