/*
 * Captures every argument of one UpgradeItem call, including its two change-flag words and its
 * defaults mask, so that the call can be repeated later with a fresh composer and change value.
 * invoke casts those two new arguments and returns whatever UpgradeItem returns.
 */
package ticketing.flow.widget;

import androidx.compose.ui.Modifier;

import app.ticketing.Text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class BundleItemLambda implements Function2 {
    /**
     * $$changed and $$changed1 are stored and forwarded as they are. invoke's own changedArg goes
     * after them as a separate final argument.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Text $badge;
    public final boolean $highlighted;
    /**
     * Same type, sh.c_2, as the features and details lists in BundleItem.
     */
    public final sh.c_2 $includedComponents;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onDetailsClick;
    public final Text $subtitle;
    public final Text $title;

    /**
     * Argument order must match UpgradeItem exactly, because invoke forwards the fields positionally.
     */
    public BundleItemLambda(Text title, Text subtitle, sh.c_2 includedComponents, Text badge, boolean isEnabled, boolean isSelected, boolean highlighted, boolean isLoading, Function0 onClick, Function0 onDetailsClick, Modifier modifier, int changed, int changed1, int defaults) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$includedComponents = includedComponents;
        this.$badge = badge;
        this.$isEnabled = isEnabled;
        this.$isSelected = isSelected;
        this.$highlighted = highlighted;
        this.$isLoading = isLoading;
        this.$onClick = onClick;
        this.$onDetailsClick = onDetailsClick;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each call passes the same captured fields, so repeated invocations differ only in the
        // composer and the trailing Integer. A null changedArg would fail when unboxed into the
        // int parameter.
        return UpgradeModelKt.UpgradeItem(this.$title, this.$subtitle, this.$includedComponents, this.$badge, this.$isEnabled, this.$isSelected, this.$highlighted, this.$isLoading, this.$onClick, this.$onDetailsClick, this.$modifier, this.$$changed, this.$$changed1, this.$$default, (Composer) composerArg, (Integer) changedArg);
    }
}
