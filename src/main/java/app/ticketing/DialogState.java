/*
 * Defines four states a dialog or action can show, with or merging two of them into one.
 */
package app.ticketing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum DialogState {
    DEFAULT,
    IN_PROGRESS,
    SUCCESS,
    ERROR;

    private static final EnumEntries<DialogState> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DialogState> getEntries() {
        return entries;
    }

    public final DialogState or(DialogState right) {
        Intrinsics.checkNotNullParameter(right, "right");
        // With ERROR on the left, the result is always DEFAULT. Otherwise, IN_PROGRESS on either
        // side wins, then SUCCESS on either side, and an ERROR on the right counts as DEFAULT. So
        // or never returns ERROR and is not symmetric: SUCCESS or ERROR is SUCCESS, but ERROR or
        // SUCCESS is DEFAULT.
        return (this == DEFAULT && right == DEFAULT) ? DEFAULT : (this == DEFAULT && right == ERROR) ? DEFAULT : this == DEFAULT && right == IN_PROGRESS ? IN_PROGRESS : (this == DEFAULT && right == SUCCESS) ? SUCCESS : (this == IN_PROGRESS && right == DEFAULT) ? IN_PROGRESS : (this == IN_PROGRESS && right == ERROR) ? IN_PROGRESS : (this == IN_PROGRESS && right == IN_PROGRESS) ? IN_PROGRESS : (this == IN_PROGRESS && right == SUCCESS) ? IN_PROGRESS : (this == SUCCESS && right == DEFAULT) ? SUCCESS : (this == SUCCESS && right == ERROR) ? SUCCESS : (this == SUCCESS && right == IN_PROGRESS) ? IN_PROGRESS : (this == SUCCESS && right == SUCCESS) ? SUCCESS : DEFAULT;
    }
}
