/*
 * Checks YearMinDateLambda.isSelectableDate against UTC-midnight epoch milliseconds: a past date
 * and today are accepted, and tomorrow is refused.
 */
package app.datepicker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZoneOffset;

import org.junit.Test;

/** The birthday picker offers only dates up to now, taken at UTC midnight. */
public class BirthdayPickerDialogTest {

    private static long utcMidnight(LocalDate date) {
        // For example, 1990-05-17 is 7441 days after the epoch, which gives 642902400000 ms.
        return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    @Test
    public void onlyDatesUpToNowAreSelectable() {
        BirthdayPickerDialogKt.YearMinDateLambda dates = new BirthdayPickerDialogKt.YearMinDateLambda();
        // Today is taken in UTC so that it agrees with the UTC midnights passed in.
        LocalDate today = LocalDate.now(ZoneOffset.UTC);

        assertTrue(dates.isSelectableDate(utcMidnight(LocalDate.of(1990, 5, 17))));
        assertTrue(dates.isSelectableDate(utcMidnight(today)));
        assertFalse(dates.isSelectableDate(utcMidnight(today.plusDays(1))));
    }
}
