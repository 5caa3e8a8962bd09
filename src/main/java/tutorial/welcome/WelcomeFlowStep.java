/*
 * Two ordered stages, Welcome then OnBoarding. getEntries returns one list, built once when the
 * enum class initializes.
 */
package tutorial.welcome;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WelcomeFlowStep {
    Welcome,
    OnBoarding;

    private static final EnumEntries ENTRIES;

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
