/*
 * Immutable footer model holding two actions, a list of switch entries and an optional special
 * text, with value equality over all four fields. The main constructor rejects null actions and a
 * null list. The defaults constructor fills omitted fields with new Action instances, an empty
 * list and null, and copy$default rebuilds an instance while keeping selected fields.
 */
package at.mobility.ui.widget;

import app.ticketing.Action;
import app.ticketing.Text;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class FooterData {

    @NotNull
    public final Action primaryAction;
    @NotNull
    public final Action secondaryAction;
    @NotNull
    public final List switchData;
    @Nullable
    public final Text specialText;

    /**
     * Only the three non-null parameters are checked; specialText may be null.
     */
    public FooterData(@NotNull Action primaryAction, @NotNull Action secondaryAction, @NotNull List switchData, @Nullable Text specialText) {
        Intrinsics.checkNotNullParameter(primaryAction, "primaryAction");
        Intrinsics.checkNotNullParameter(secondaryAction, "secondaryAction");
        Intrinsics.checkNotNullParameter(switchData, "switchData");
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.switchData = switchData;
        this.specialText = specialText;
    }

    /**
     * Each mask bit marks an omitted argument: 1 for primary, 2 for secondary, 4 for switchData
     * (empty list) and 8 for specialText (null). Each omitted action is a fresh Action, so two
     * defaulted footers share no action instance. In new Action(...), mask 247 leaves only bit 3
     * clear, so only the 8 is passed.
     */
    public /* synthetic */ FooterData(Action dialogButton, Action dialogButton2, List list, Text text, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? new Action(null, false, false, 8, null, null, false, null, 247, null) : dialogButton, (i & 2) != 0 ? new Action(null, false, false, 8, null, null, false, null, 247, null) : dialogButton2, (i & 4) != 0 ? CollectionsKt.emptyList() : list, (i & 8) != 0 ? null : text);
    }

    /**
     * Here a set bit keeps the current value. For example, mask 7 with a null specialText keeps
     * both actions and the list and clears the special text.
     */
    public static final /* synthetic */ FooterData copy$default(FooterData data, Action primaryAction, Action secondaryAction, List switchData, Text specialText, int mask, Object marker)
    {
        return data.copy((mask & 1) != 0 ? data.primaryAction : primaryAction, (mask & 2) != 0 ? data.secondaryAction : secondaryAction, (mask & 4) != 0 ? data.switchData : switchData, (mask & 8) != 0 ? data.specialText : specialText);
    }

    public final FooterData copy(Action primaryAction, Action secondaryAction, List switchData, Text specialText) {
        Intrinsics.checkNotNullParameter(primaryAction, "primaryAction");
        Intrinsics.checkNotNullParameter(secondaryAction, "secondaryAction");
        Intrinsics.checkNotNullParameter(switchData, "switchData");
        return new FooterData(primaryAction, secondaryAction, switchData, specialText);
    }

    public final Action getPrimaryAction() {
        return this.primaryAction;
    }

    public final Action getSecondaryAction() {
        return this.secondaryAction;
    }

    @Nullable
    public final Text getSpecialText() {
        return this.specialText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FooterData)) {
            return false;
        }
        FooterData that = (FooterData) other;
        // Fields are compared one by one with the null-safe areEqual. switchData uses List
        // equality, so element order matters.
        if (!Intrinsics.areEqual(this.primaryAction, that.primaryAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryAction, that.secondaryAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.switchData, that.switchData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.specialText, that.specialText)) {
            return false;
        }
        return true;
    }

    public final List getSwitchData() {
        return this.switchData;
    }

    /**
     * A 31-multiplier hash over the same four fields as equals. A null specialText adds 0, so
     * equal instances always have equal hashes.
     */
    public int hashCode() {
        int result = this.primaryAction.hashCode();
        result = 31 * result + this.secondaryAction.hashCode();
        result = 31 * result + this.switchData.hashCode();
        Text specialTextValue = this.specialText;
        return 31 * result + (specialTextValue == null ? 0 : specialTextValue.hashCode());
    }

    public String toString() {
        Action primaryActionValue = this.primaryAction;
        Action secondaryActionValue = this.secondaryAction;
        List switchDataValue = this.switchData;
        Text specialTextValue = this.specialText;
        return "DefaultFooterData(primaryAction=" + primaryActionValue + ", secondaryAction=" + secondaryActionValue + ", switchData=" + switchDataValue + ", specialText=" + specialTextValue + ")";
    }
}
