/*
 * Builds and fills DialogActions. buildActions creates an empty holder and lets a builder function
 * set its buttons through the setPrimaryAction and setSecondaryAction helpers. The $default
 * variants take a bit mask whose set bits replace the matching argument with a fixed default, and
 * the other methods are aliases that forward to them unchanged. copyActions swaps each existing
 * action for a copy of itself.
 */
package app.ticketing;

import app.resources2.StringResourceIds;

import app.ui.columns.IconSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogActionsKt {
    /**
     * Each non-null action is replaced by the result of Action.copy$default with all eight mask
     * bits set (255). A missing action stays null, so the holder keeps the same set of buttons.
     */
    public static final void copyActions(DialogActions dialogActions) {
        Intrinsics.checkNotNullParameter(dialogActions, "<this>");
        Action btn = dialogActions.getPrimaryAction();
        dialogActions.setPrimaryAction(btn == null ? null : Action.copy$default(btn, null, false, false, 0, null, null, false, null, 255, null));
        Action btn2 = dialogActions.getSecondaryAction();
        dialogActions.setSecondaryAction(btn2 != null ? Action.copy$default(btn2, null, false, false, 0, null, null, false, null, 255, null) : null);
    }

    /**
     * The builder receives the same holder that is returned. Whatever it sets, through the helpers
     * below or directly, is what the caller gets, and buttons it leaves alone stay null.
     */
    public static final DialogActions buildActions(Function1 builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        DialogActions dialogActions = new DialogActions(null, null);
        builder.invoke(dialogActions);
        return dialogActions;
    }

    /**
     * Always replaces the current primary action, so calling it twice keeps only the second
     * button.
     */
    public static final void setPrimaryAction(DialogActions dialogActions, Text title, boolean enabled, boolean dismissAfter, int count, DialogState state, IconSpec iconStyle, boolean mainActionStyle, Function0 clickAction) {
        Intrinsics.checkNotNullParameter(dialogActions, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(iconStyle, "iconStyle");
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        dialogActions.setPrimaryAction(new Action(title, enabled, dismissAfter, count, state, iconStyle, mainActionStyle, clickAction));
    }

    /**
     * Bit 1 defaults the title to the action_ok string, 2 sets enabled to true, 4 sets
     * dismissAfter to false, 8 sets count to 0, 16 sets state to DEFAULT, 32 sets the icon to
     * BlankIcon and 64 sets mainActionStyle to false. clickAction has no bit and must always be
     * given. For example, mask 17 (1 + 16) uses the OK title and DEFAULT state and keeps every
     * other argument as passed. The marker argument is ignored.
     */
    public static void setPrimaryAction$default(DialogActions dialogActions, Text text, boolean enabled, boolean dismissAfter, int count, DialogState dialogState, IconSpec iconSpec, boolean mainActionStyle, Function0 clickAction, int mask, Object marker) {
        setPrimaryAction(dialogActions, (mask & 1) != 0 ? new Text.ResourceTitle(StringResourceIds.action_ok, null, 2, null) : text, (mask & 2) != 0 ? true : enabled, (mask & 4) != 0 ? false : dismissAfter, (mask & 8) != 0 ? 0 : count, (mask & 16) != 0 ? DialogState.DEFAULT : dialogState, (mask & 32) != 0 ? IconSpec.BlankIcon.INSTANCE : iconSpec, (mask & 64) != 0 ? false : mainActionStyle, clickAction);
    }

    /** {@link #setPrimaryAction$default} under the names some callers give it. */
    public static void setPrimaryAction(DialogActions dialogActions, Text text, boolean enabled, boolean dismissAfter, int count, DialogState dialogState, IconSpec iconSpec, boolean mainActionStyle, Function0 clickAction, int mask, Object marker) {
        setPrimaryAction$default(dialogActions, text, enabled, dismissAfter, count, dialogState, iconSpec, mainActionStyle, clickAction, mask, marker);
    }

    /**
     * Forwards like the overloaded setPrimaryAction above: the mask and arguments go to
     * setPrimaryAction$default untouched.
     */
    public static void setPrimaryActionDefaults(DialogActions dialogActions, Text text, boolean enabled, boolean dismissAfter, int count, DialogState dialogState, IconSpec iconSpec, boolean mainActionStyle, Function0 clickAction, int mask, Object marker) {
        setPrimaryAction$default(dialogActions, text, enabled, dismissAfter, count, dialogState, iconSpec, mainActionStyle, clickAction, mask, marker);
    }

    /**
     * Another forward to setPrimaryAction$default. Despite its name, it adds no defaults beyond
     * that method's mask rules.
     */
    public static void setPrimaryActionWithDefaults$default(DialogActions dialogActions, Text text, boolean enabled, boolean dismissAfter, int count, DialogState dialogState, IconSpec iconSpec, boolean mainActionStyle, Function0 clickAction, int mask, Object marker) {
        setPrimaryAction$default(dialogActions, text, enabled, dismissAfter, count, dialogState, iconSpec, mainActionStyle, clickAction, mask, marker);
    }

    /**
     * Unlike the primary helper, this takes no style flag: a secondary action is always built with
     * mainActionStyle false.
     */
    public static final void setSecondaryAction(DialogActions dialogActions, Text title, boolean enabled, boolean dismissAfter, int count, DialogState state, IconSpec iconStyle, Function0 clickAction) {
        Intrinsics.checkNotNullParameter(dialogActions, "<this>");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(iconStyle, "iconStyle");
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        dialogActions.setSecondaryAction(new Action(title, enabled, dismissAfter, count, state, iconStyle, false, clickAction));
    }

    /**
     * Uses the same mask bits 1 to 32 and the same defaults as setPrimaryAction$default. There is
     * no bit 64 because the style is fixed.
     */
    public static void setSecondaryAction$default(DialogActions dialogActions, Text text, boolean enabled, boolean dismissAfter, int count, DialogState dialogState, IconSpec iconSpec, Function0 clickAction, int mask, Object marker) {
        setSecondaryAction(dialogActions, (mask & 1) != 0 ? new Text.ResourceTitle(StringResourceIds.action_ok, null, 2, null) : text, (mask & 2) != 0 ? true : enabled, (mask & 4) != 0 ? false : dismissAfter, (mask & 8) != 0 ? 0 : count, (mask & 16) != 0 ? DialogState.DEFAULT : dialogState, (mask & 32) != 0 ? IconSpec.BlankIcon.INSTANCE : iconSpec, clickAction);
    }

    /** Adds the footer's action: [setPrimaryAction$default] under the name the GPS step calls it by. */
    public static void addAction$default(DialogActions dialogActions, Text text, boolean enabled, boolean dismissAfter, int count, DialogState dialogState, IconSpec iconSpec, boolean mainActionStyle, Function0 clickAction, int mask, Object marker) {
        setPrimaryAction$default(dialogActions, text, enabled, dismissAfter, count, dialogState, iconSpec, mainActionStyle, clickAction, mask, marker);
    }

    /** [addAction$default] under the name the seat reservation step calls it by. */
    public static void addAction(DialogActions dialogActions, Text text, boolean enabled, boolean dismissAfter, int count, DialogState dialogState, IconSpec iconSpec, boolean mainActionStyle, Function0 clickAction, int mask, Object marker) {
        // Goes through addAction$default, so it ends in setPrimaryAction$default and overwrites
        // any primary action already set.
        addAction$default(dialogActions, text, enabled, dismissAfter, count, dialogState, iconSpec, mainActionStyle, clickAction, mask, marker);
    }

    /** {@link #setPrimaryAction$default} under the name the route results call it by. */
    public static void primaryAction$default(DialogActions dialogActions, Text text, boolean enabled, boolean dismissAfter, int count, DialogState dialogState, IconSpec iconSpec, boolean mainActionStyle, Function0 clickAction, int mask, Object marker) {
        setPrimaryAction$default(dialogActions, text, enabled, dismissAfter, count, dialogState, iconSpec, mainActionStyle, clickAction, mask, marker);
    }

    /** {@link #setSecondaryAction$default} under the name the route results call it by. */
    public static void secondaryAction$default(DialogActions dialogActions, Text text, boolean enabled, boolean dismissAfter, int count, DialogState dialogState, IconSpec iconSpec, Function0 clickAction, int mask, Object marker) {
        setSecondaryAction$default(dialogActions, text, enabled, dismissAfter, count, dialogState, iconSpec, clickAction, mask, marker);
    }
}
